/*
 * Binds each bank card entry to a row that shows the bank name and a masked card number.
 */
package com.lc.boyucable.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.BankCardItem;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    public BandCardAdapter(Context context, @Nullable List<BankCardItem> data) {
        super(R.layout.item_bank_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        helper.setText(R.id.item_bank_name_tv,item.card_bank_name);
        // The number is shown as three masked groups followed by card_number_enc exactly as it
        // arrives, with no further masking applied here.
        helper.setText(R.id.item_bank_cardId_tv,"**** **** **** "+item.card_number_enc);
    }
}
