// Stand-in for the unserved com.zcx.helper library: a container that can cover its content with an "empty" placeholder.
package com.zcx.helper.view.asy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout whose placeholder (image, title, optional subtitle) is shown for a key, the
 * request class whose answer was empty, and hidden again by hideNothing(key). Http hides the
 * placeholder of a request class whenever that request succeeds, before its onSuccess runs.
 */
public class AsyViewLayout extends FrameLayout {

    /**
     * What the placeholder shows: for comeType "1", list holds an image resource id, a title
     * (string resource id or text) and optionally a subtitle.
     */
    public static class AsyList {
        public String comeType;
        public List<Object> list = new ArrayList<>();
    }

    private static final List<WeakReference<AsyViewLayout>> LIVE = new ArrayList<>();

    private Class<?> nothingKey;

    private View nothingView;

    public AsyViewLayout(Context context) {
        this(context, null);
    }

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        synchronized (LIVE) {
            LIVE.add(new WeakReference<>(this));
        }
    }

    /**
     * Shows the placeholder in the layout of this kind (AsyViewLayout or a subclass) that belongs
     * to the context's activity: the one already showing this key, else a visible one, else the
     * newest one.
     */
    public static void showNothing(Class<? extends AsyViewLayout> kind, Context context, Class<?> key, AsyList list) {
        Activity activity = activityOf(context);
        AsyViewLayout chosen = null;
        for (AsyViewLayout layout : live()) {
            if (!kind.isInstance(layout) || (activity != null && activityOf(layout.getContext()) != activity))
                continue;
            if (key != null && key.equals(layout.nothingKey)) {
                chosen = layout;
                break;
            }
            if (chosen == null || layout.isShown() || !chosen.isShown())
                chosen = layout;
        }
        if (chosen != null)
            chosen.showNothing(key, list);
    }

    /**
     * Hides every placeholder shown for this key.
     */
    public static void hideNothing(Class<?> key) {
        for (AsyViewLayout layout : live()) {
            if (key != null && key.equals(layout.nothingKey))
                layout.hideNothing();
        }
    }

    /**
     * Covers the content with the placeholder described by list, kept under key.
     */
    public void showNothing(Class<?> key, AsyList list) {
        hideNothing();
        nothingKey = key;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.WHITE);
        box.setClickable(true);
        List<Object> items = list != null ? list.list : new ArrayList<Object>();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (i == 0 && item instanceof Integer) {
                ImageView image = new ImageView(getContext());
                image.setImageResource((Integer) item);
                box.addView(image);
            } else if (item != null) {
                TextView text = new TextView(getContext());
                text.setGravity(Gravity.CENTER);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 1 ? 15 : 13);
                text.setTextColor(i == 1 ? 0xff333333 : 0xff999999);
                text.setPadding(0, 16, 0, 0);
                if (item instanceof Integer)
                    text.setText((Integer) item);
                else
                    text.setText(String.valueOf(item));
                box.addView(text);
            }
        }
        nothingView = box;
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hideNothing() {
        if (nothingView != null)
            removeView(nothingView);
        nothingView = null;
        nothingKey = null;
    }

    private static List<AsyViewLayout> live() {
        List<AsyViewLayout> list = new ArrayList<>();
        synchronized (LIVE) {
            for (int i = LIVE.size() - 1; i >= 0; i--) {
                AsyViewLayout layout = LIVE.get(i).get();
                if (layout == null)
                    LIVE.remove(i);
                else
                    list.add(0, layout);
            }
        }
        return list;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
