// Stand-in for the unserved com.zcx.helper library: scales design sizes (750 wide) to the screen.
package com.zcx.helper.scale;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Layouts and sizes are given in pixels of a design 750 pixels wide. One design pixel is
 * screenWidth / 750 * scale screen pixels (the portrait width, the shorter side).
 */
public class ScaleScreenHelper {

    public static final int DESIGN_WIDTH = 750;

    private final float factor;

    ScaleScreenHelper(DisplayMetrics metrics, float scale) {
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        factor = width / (float) DESIGN_WIDTH * scale;
    }

    /**
     * Design pixels to screen pixels; a non-zero value never becomes 0. Negative values stay
     * negative.
     */
    public int getWidthHeight(int design) {
        int px = Math.round(design * factor);
        if (px == 0 && design != 0)
            px = design > 0 ? 1 : -1;
        return px;
    }

    /**
     * A text size in screen pixels, for setTextSize(TypedValue.COMPLEX_UNIT_PX, ...).
     */
    public float getSize(int design) {
        return design * factor;
    }

    /**
     * Scales the fixed sizes, margins, paddings and text sizes of the whole tree, then returns the
     * same group. Call it once per inflated tree.
     */
    public ViewGroup loadViewGroup(ViewGroup group) {
        loadView(group);
        return group;
    }

    /**
     * Scales the view, and the tree below it when it is a group; once per inflated view.
     */
    public void loadView(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (lp.width > 0)
                lp.width = scale(lp.width);
            if (lp.height > 0)
                lp.height = scale(lp.height);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.setMargins(scale(mlp.leftMargin), scale(mlp.topMargin), scale(mlp.rightMargin), scale(mlp.bottomMargin));
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(scale(view.getPaddingLeft()), scale(view.getPaddingTop()), scale(view.getPaddingRight()), scale(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * factor);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                loadView(group.getChildAt(i));
        }
    }

    private int scale(int px) {
        return px == 0 ? 0 : getWidthHeight(px);
    }

    /**
     * Sets the padding; the values are screen pixels already.
     */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /**
     * Keeps the view's height at most the scaled design height.
     */
    public void loadViewMaxHeight(final View view, int design) {
        final int max = getWidthHeight(design);
        if (view instanceof TextView) {
            ((TextView) view).setMaxHeight(max);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setMaxHeight(max);
        } else {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    if (b - t > max && lp != null && lp.height != max) {
                        lp.height = max;
                        v.setLayoutParams(lp);
                    }
                }
            });
        }
    }
}
