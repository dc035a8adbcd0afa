package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.utils.ChangeUtils;

/**
 * 编辑列表底部的操作条: 全选 + 操作按钮(删除)
 */
public class CollectionBarBottomView extends RelativeLayout {

    public interface OnCollectAllCallBack {
        void onCheckChange(boolean select);

        void onDelete();
    }

    private CheckView check;
    private TextView bottom;
    private OnCollectAllCallBack callBack;

    public CollectionBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_collection_bar, this);
        check = findViewById(R.id.collection_bar_check);
        bottom = findViewById(R.id.collection_bar_bottom);
        ChangeUtils.setViewColor(bottom);
        check.setOnCheckChangeListener(new CheckView.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View child, boolean isCheck) {
                if (callBack != null) {
                    callBack.onCheckChange(isCheck);
                }
            }
        });
        findViewById(R.id.collection_bar_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                check.performClick();
            }
        });
        bottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onDelete();
                }
            }
        });
    }

    public void setBottomText(String text) {
        bottom.setText(text);
    }

    /**
     * 只改勾选状态, 不回调
     */
    public void setCheck(boolean select) {
        check.setCheck(select, false);
    }

    public void setOnCollectAllCallBack(OnCollectAllCallBack callBack) {
        this.callBack = callBack;
    }
}
