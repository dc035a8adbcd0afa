// Stand-in for the unserved com.zcx.helper library: an image that toggles a checked state on click.
package com.zcx.helper.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Each click toggles the checked state; a drawable with state_checked follows it. The listener
 * hears every change.
 */
public class AppCheck extends AppCompatImageView implements Checkable {

    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public interface OnCheckChangeListener {
        void onCheckChange(View child, boolean isCheck);
    }

    private boolean checked;

    private OnCheckChangeListener onCheckChangeListener;

    public AppCheck(Context context) {
        this(context, null);
    }

    public AppCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        onCheckChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked)
            return;
        this.checked = checked;
        refreshDrawableState();
        if (onCheckChangeListener != null)
            onCheckChangeListener.onCheckChange(this, checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked)
            mergeDrawableStates(state, CHECKED_STATE);
        return state;
    }
}
