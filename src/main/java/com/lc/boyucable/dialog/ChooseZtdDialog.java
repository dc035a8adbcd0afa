/*
 * Bottom sheet listing a store's pick-up points: each show sends TakeListPost for the store id
 * fixed at construction, and the reply rebuilds the list, marking the row whose id matches the
 * order's current take_id. Tapping a row hands that point to onComplete and closes the dialog.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.TakeListPost;
import com.lc.boyucable.entity.SelfLiftingItem;
import com.lc.boyucable.recycler.item.OrderBottomItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 选择自提点: 店铺的自提点(goods/take_list), 当前的一个标出, 点一个回调 onComplete
 */
public abstract class ChooseZtdDialog extends BaseDialog {

    private final OrderBottomItem item;
    /**
     * The callback reads item only when a reply arrives, and item is assigned in the constructor
     * before any request can be sent.
     */
    private final TakeListPost takeListPost = new TakeListPost(new AsyCallBack<List<SelfLiftingItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<SelfLiftingItem> list) throws Exception {
            ViewGroup rows = findViewById(R.id.choose_ztd_list);
            // Old rows are cleared so showing the dialog again does not append a second copy of
            // the list.
            rows.removeAllViews();
            for (final SelfLiftingItem point : list) {
                TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_plain_row, rows, false);
                row.setText(point.name + "\n" + point.province + point.city + point.area + point.address);
                // point.id must be non-null; a null take_id just leaves every row unselected.
                row.setSelected(point.id.equals(item.take_id));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onComplete(point);
                        dismiss();
                    }
                });
                rows.addView(row);
            }
        }
    });

    public ChooseZtdDialog(Context context, String storeId, OrderBottomItem item) {
        super(context);
        this.item = item;
        takeListPost.store_id = storeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_ztd);
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        findViewById(R.id.choose_ztd_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // super.show runs first so onCreate has set the content view and choose_ztd_list exists
        // before the reply is handled.
        super.show();
        takeListPost.execute(getContext(), false);
    }

    public abstract void onComplete(SelfLiftingItem item);
}
