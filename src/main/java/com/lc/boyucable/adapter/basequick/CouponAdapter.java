/*
 * Fills a coupon row and its one button, unwrapping CouponFiveItem and CouponSixItem to the
 * CouponItem they carry. The button text is chosen in this order: CouponFiveItem, then
 * CouponSixItem, then is_get when present, then state. The button is enabled only for texts that
 * start with "立即" or equal "去使用", and its clicks go to the adapter's child-click listener.
 */
package com.lc.boyucable.adapter.basequick;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.CouponFiveItem;
import com.lc.boyucable.recycler.item.CouponItem;
import com.lc.boyucable.recycler.item.CouponSixItem;
import com.lc.boyucable.utils.MoneyUtils;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

/**
 * 优惠券行。按钮: 可兑换的积分券 "立即兑换", 兑完的 "已兑完"; 领券中心 "立即领取"/"已领取";
 * 我的优惠券 "去使用"/"已使用"/"已过期"。只有前者可点。
 */
public class CouponAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public CouponAdapter() {
        super(R.layout.item_coupon, new ArrayList<Item>());
    }

    public static CouponItem coupon(Item item) {
        if (item instanceof CouponFiveItem) {
            return ((CouponFiveItem) item).couponItem;
        }
        // Any other Item must itself be a CouponItem, or the cast throws.
        return item instanceof CouponSixItem ? ((CouponSixItem) item).couponItem : (CouponItem) item;
    }

    /**
     * 金额、使用条件和名称; 积分券再加兑换所需积分
     */
    public static void show(View row, CouponItem coupon) {
        ((TextView) row.findViewById(R.id.coupon_price)).setText("¥" + MoneyUtils.clearD(coupon.actual_price));
        ((TextView) row.findViewById(R.id.coupon_condition)).setText("满" + MoneyUtils.clearD(coupon.price) + "可用");
        ((TextView) row.findViewById(R.id.coupon_title)).setText(coupon.title);
        ((TextView) row.findViewById(R.id.coupon_note)).setText(coupon.integral == null ? "" : coupon.integral + "积分兑换");
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        CouponItem coupon = coupon(item);
        show(helper.itemView, coupon);
        String button;
        if (item instanceof CouponFiveItem) {
            button = "立即兑换";
        } else if (item instanceof CouponSixItem) {
            button = "已兑完";
        } else if (coupon.is_get != null) {
            // Only the exact string "1" counts as taken; any other value offers the coupon.
            button = coupon.is_get.equals("1") ? "已领取" : "立即领取";
        } else {
            // state must be "0", "1" or "2", which index the three texts; anything else throws.
            button = new String[]{"去使用", "已使用", "已过期"}[Integer.parseInt(coupon.state)];
        }
        helper.setText(R.id.coupon_button, button);
        // For example, "立即领取" and "去使用" stay enabled, while "已领取" and "已兑完" are disabled.
        helper.getView(R.id.coupon_button).setEnabled(button.startsWith("立即") || button.equals("去使用"));
        helper.addOnClickListener(R.id.coupon_button);
    }
}
