package com.lc.boyucable.dialog;

import android.content.Context;

/**
 * 商品规格选择(加入购物车 / 立即购买)。这里只有类型本身, 内容由商品页补全。
 */
public class GoodAttributeDialog extends BaseDialog {

    public GoodAttributeDialog(Context context) {
        super(context);
    }
}
