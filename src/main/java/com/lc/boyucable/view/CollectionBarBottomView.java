/*
 * Builds an edit-mode bottom bar in code. On the left is a weighted select-all area holding a
 * CheckView and a label; on the right is a fixed-width action button tinted by ChangeUtils.
 * Tapping the select-all area flips the check and reports the new value through onCheckChange, and
 * tapping the button calls onDelete. The owner sets the button label with setBottomText and keeps
 * the check in step with its list through setCheck, which fires no callback.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.utils.ChangeUtils;

/**
 * 编辑模式下的底部栏: 左边"全选", 右边按钮(删除、取消关注等, setBottomText 设置文字)
 */
public class CollectionBarBottomView extends LinearLayout {

    /**
     * Callbacks for the two taps; each tap does nothing beyond the visual change while no callback
     * is set.
     */
    public interface OnCollectAllCallBack {
        void onCheckChange(boolean isChecked);

        void onDelete();
    }

    private final CheckView checkView;
    private final TextView bottomText;
    private OnCollectAllCallBack callBack;

    public CollectionBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xffffffff);
        LinearLayout all = new LinearLayout(context);
        all.setId(R.id.collection_bar_all);
        all.setGravity(Gravity.CENTER_VERTICAL);
        all.setPadding(30, 0, 30, 0);
        // The CheckView gets no attributes and a fixed 40×40 px size; all sizes and paddings in
        // this bar are raw pixels, not scaled.
        checkView = new CheckView(context, null);
        all.addView(checkView, new LayoutParams(40, 40));
        TextView allText = new TextView(context);
        allText.setText(R.string.select_all);
        allText.setTextColor(0xff333333);
        allText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
        allText.setPadding(16, 0, 0, 0);
        all.addView(allText);
        // Width 0 with weight 1 lets the select-all area take all the room left by the 220 px
        // button.
        addView(all, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        bottomText = new TextView(context);
        bottomText.setId(R.id.collection_bar_delete);
        bottomText.setGravity(Gravity.CENTER);
        bottomText.setTextColor(0xffffffff);
        bottomText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 28);
        ChangeUtils.setViewColor(bottomText);
        addView(bottomText, new LayoutParams(220, LayoutParams.MATCH_PARENT));
        all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped first, so the callback receives the value after the flip.
                setCheck(!checkView.isCheck());
                if (callBack != null)
                    callBack.onCheckChange(checkView.isCheck());
            }
        });
        bottomText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.onDelete();
            }
        });
    }

    public void setBottomText(String text) {
        bottomText.setText(text);
    }

    /**
     * Only updates the check mark and does not call onCheckChange, so list code can sync the bar
     * without starting another round of callbacks.
     */
    public void setCheck(boolean check) {
        checkView.setCheck(check, false);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack callBack) {
        this.callBack = callBack;
    }
}
