/*
 * Single-choice popup list under a tab. load rebuilds one text row per MultipleView and colours
 * the chosen one with the app's main colour. A tap marks only that item as chosen in the caller's
 * list, reports it and closes the popup. The chosen flag lives in the caller's objects, so the
 * next load shows the new choice.
 */
package com.lc.boyucable.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.boyucable.entity.MultipleView;
import com.lc.boyucable.utils.ChangeUtils;

import java.util.List;

/**
 * 页签下方弹出的单选列表: 点一项即选中它、回调并收起
 */
public class ClassilyTabPopup extends PopupWindow {

    public interface OnItemClickCallBack {
        void onItemClick(MultipleView multipleView);
    }

    private final Context context;
    private final OnItemClickCallBack callBack;
    private final LinearLayout list;

    public ClassilyTabPopup(Context context, OnItemClickCallBack callBack) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.callBack = callBack;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xffffffff);
        setContentView(list);
        // A non-null transparent background is set together with setOutsideTouchable so that taps
        // outside the window dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
    }

    public void load(final List<MultipleView> items) {
        // Old rows are cleared so that repeated loads do not stack. Padding is 1/25 of the screen
        // width, with half of it used vertically: at 1080 px that is 43 px sideways and 21 px
        // (integer division) top and bottom.
        list.removeAllViews();
        int padding = context.getResources().getDisplayMetrics().widthPixels / 25;
        for (final MultipleView item : items) {
            TextView row = new TextView(context);
            row.setText(item.title);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setTextColor(item.isChoose ? ChangeUtils.getMainColor(context) : 0xff333333);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comparison is by identity, so two equal-looking items are not both
                    // marked chosen.
                    for (MultipleView other : items)
                        other.isChoose = other == item;
                    callBack.onItemClick(item);
                    dismiss();
                }
            });
            list.addView(row);
        }
    }
}
