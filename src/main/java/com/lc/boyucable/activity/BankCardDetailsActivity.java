/*
 * Shows one bank card passed in the starting intent and lets the user unbind it. After the layout
 * is set, onAsyLayoutInit binds the views and fills them from the "card_item" extra. A click on
 * the delete view sends that card's id through a single shared request object. When the server
 * returns code 0, the activity shows a success toast, posts a BankCardEvent so subscribers can
 * react, and closes. Any other code shows the server's message and leaves the screen open.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.DeleteBankCardPost;
import com.lc.boyucable.entity.BankCardItem;
import com.lc.boyucable.entity.BaseModle;
import com.lc.boyucable.eventbus.BankCardEvent;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class BankCardDetailsActivity extends BaseActivity {

    @BindView(R.id.details_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.details_bank_cardId_tv)
    TextView bankCardIdTv;
    @BindView(R.id.delete_band_tv)
    TextView deleteBandTv;

    /**
     * Set in onAsyLayoutInit and read by onViewClicked, so a delete click depends on layout init
     * having run first.
     */
    private BankCardItem card_item;

    private DeleteBankCardPost deleteBankCardPost = new DeleteBankCardPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            // Any non-zero code counts as failure; the screen stays open so the user can retry.
            if (baseModle.code == 0) {
                ToastUtils.showShort("银行卡解绑成功");
                EventBus.getDefault().post(new BankCardEvent());
                finish();
            } else {
                ToastUtils.showShort(baseModle.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_delete_bankcard_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle mBundle) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.bankcard));
        card_item = (BankCardItem) getIntent().getSerializableExtra("card_item");
        bankNameTv.setText(card_item.card_bank_name);
        // Only the last part of the number is shown, after three masked groups; for example,
        // card_number_enc "1234" displays as "**** **** **** 1234".
        bankCardIdTv.setText("**** **** **** " + card_item.card_number_enc);
    }

    @OnClick(R.id.delete_band_tv)
    public void onViewClicked() {
        // The id is copied onto the shared request just before each execute, so repeated taps
        // resend the same card's id.
        deleteBankCardPost.id = card_item.card_id;
        deleteBankCardPost.execute();
    }
}
