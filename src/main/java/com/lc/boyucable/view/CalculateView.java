/*
 * Builds a quantity stepper in code from three TextView cells (minus, number, plus) and keeps an
 * integer value between 1 and max. Taps go through step, which rejects any move outside that
 * range. With no OnChange set, step applies the new value itself. With one set, it only reports
 * the proposed value and the change, and the listener must call setNumber for the display to
 * change.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 数量加减: [-] 数量 [+], 在 1 和上限(库存)之间
 */
public class CalculateView extends LinearLayout {

    public interface OnChange {
        void onChange(int number, int by);
    }

    public final TextView reduce, number, add;
    /**
     * value starts at 1 to match the number cell's initial text, and max has no practical limit
     * until setMax is called.
     */
    private int value = 1, max = Integer.MAX_VALUE;
    private OnChange onChange;

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        reduce = cell("-");
        number = cell("1");
        add = cell("+");
        reduce.setOnClickListener(v -> step(-1));
        add.setOnClickListener(v -> step(1));
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        // The minimum width is scaled from a 60-unit design size by the screen helper, while the
        // text size and margin are raw pixels.
        t.setMinWidth(ScaleScreenHelperFactory.getInstance().getWidthHeight(60));
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
        t.setTextColor(0xff333333);
        t.setBackgroundColor(0xfff2f2f2);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.leftMargin = 2;
        addView(t, lp);
        return t;
    }

    private void step(int by) {
        // The proposed value is checked, not the current one. With value 1, a −1 tap would give 0
        // and is ignored; with value 5 and max 5, a +1 tap is ignored.
        if (value + by < 1 || value + by > max) {
            return;
        }
        if (onChange != null) {
            onChange.onChange(value + by, by);
        } else {
            setNumber(value + by);
        }
    }

    /**
     * 设置了监听时, 点击只通知, 由监听方决定是否 setNumber
     */
    public void setOnChange(OnChange onChange) {
        this.onChange = onChange;
    }

    public void setMax(int max) {
        this.max = max;
        // Lowering max pulls the current value down but never below 1, so setMax(0) with value 3
        // shows 1.
        if (value > max) {
            setNumber(Math.max(max, 1));
        }
    }

    /**
     * No range check is done here, so a caller may store any value, and later taps compare against
     * it.
     */
    public void setNumber(int value) {
        this.value = value;
        number.setText(String.valueOf(value));
    }

    public int getNumber() {
        return value;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        add.setEnabled(enabled);
        reduce.setEnabled(enabled);
    }
}
