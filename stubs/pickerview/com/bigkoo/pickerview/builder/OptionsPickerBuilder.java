// Stand-in for the unserved Android-PickerView 4.x library: collects the options of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private int mLayoutRes;
    private CustomListener mCustomListener;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mBgColor = 0xFFFFFFFF;
    private int mContentTextSize = 18;
    private boolean mIsDialog;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /** The layout shown above the wheels; customListener gets it once inflated. */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        mLayoutRes = layoutRes;
        mCustomListener = customListener;
        return this;
    }

    /** Accepted for the callers' chains: the platform wheels draw their own divider. */
    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        return this;
    }

    /** Accepted for the callers' chains: the platform wheels keep their own row spacing. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        return this;
    }

    /** Background of the wheel row. */
    public OptionsPickerBuilder setBgColor(int bgColor) {
        mBgColor = bgColor;
        return this;
    }

    /** Wheel text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        mContentTextSize = contentTextSize;
        return this;
    }

    /** true: the caller places the dialog (getDialog, getDialogContainerLayout); false: it opens at the bottom. */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        mIsDialog = isDialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mListener, mLayoutRes, mCustomListener,
                mTextColorCenter, mBgColor, mContentTextSize, mIsDialog);
    }
}
