// Stand-in for the unserved Android-PickerView 4.x library: a dialog with the caller's layout on top and up to
// three linked wheels (platform NumberPickers) below it; returnData() reports the wheel positions.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final OnOptionsSelectListener mListener;
    private final boolean mIsDialog;
    private final Dialog mDialog;
    private final LinearLayout mContainer;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, int textColorCenter, int bgColor,
                             int contentTextSize, boolean isDialog) {
        mListener = listener;
        mIsDialog = isDialog;
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, mContainer, false);
            mContainer.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(bgColor);
        for (int i = 0; i < mWheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextColor(textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheel.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        mWheels[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLinkedWheels();
            }
        });
        mWheels[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillLinkedWheels();
            }
        });
        mContainer.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContainer);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!isDialog) {
                window.setGravity(Gravity.BOTTOM);
            }
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions2 = options2;
        mOptions3 = options3;
        fill(mWheels[0], options1);
        mWheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        mWheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fillLinkedWheels();
    }

    /** The second wheel lists options2[first], the third options3[first][second]. */
    private void fillLinkedWheels() {
        int first = mWheels[0].getValue();
        if (mOptions2 != null) {
            fill(mWheels[1], first < mOptions2.size() ? mOptions2.get(first) : null);
        }
        if (mOptions3 != null) {
            int second = mWheels[1].getValue();
            List<List<T>> level = first < mOptions3.size() ? mOptions3.get(first) : null;
            fill(mWheels[2], level != null && second < level.size() ? level.get(second) : null);
        }
    }

    private void fill(NumberPicker wheel, List<T> items) {
        int count = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(1, count)];
        labels[0] = "";
        for (int i = 0; i < count; i++) {
            T item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int value = Math.min(wheel.getValue(), labels.length - 1);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
    }

    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /** Calls the select listener with the current wheel positions. */
    public void returnData() {
        if (mListener != null) {
            int options2 = mOptions2 != null ? mWheels[1].getValue() : 0;
            int options3 = mOptions3 != null ? mWheels[2].getValue() : 0;
            mListener.onOptionsSelect(mWheels[0].getValue(), options2, options3, null);
        }
    }

    /** The dialog holding the picker in dialog mode, otherwise null. */
    public Dialog getDialog() {
        return mIsDialog ? mDialog : null;
    }

    /** The picker's root view (caller layout plus wheels) inside the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
