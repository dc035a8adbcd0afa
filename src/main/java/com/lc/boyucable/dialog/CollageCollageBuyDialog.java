/*
 * Group-buy variant of the spec picker that uses its own layout in BUY mode with no animation view
 * and adds a label with the group size.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.GoodDetailsPost;

/**
 * 拼团购买: 同规格选择, 价格为拼团价, 显示几人成团, 确认后去确认订单
 */
public class CollageCollageBuyDialog extends GoodAttributeDialog {

    LinearLayout ren;

    public CollageCollageBuyDialog(Context context, GoodDetailsPost.Goods goods) {
        super(context, R.layout.dialog_collage_collage_buy, goods, BUY, null);
        TextView number = new TextView(context);
        number.setText(goods.group_number + "人成团");
        ren.addView(number);
    }

    @Override
    protected void showProduct(String message) {
        super.showProduct(message);
        // Runs after the base method so the group price replaces the spec price it just set.
        mGoodAttributePrice.setText("拼团价 ¥" + goods.group_price);
    }
}
