/*
 * Collects bank name, owner and card number from three text fields and submits them through
 * AddBankCardPost. On completion it posts a BankCardEvent on the default EventBus, so a registered
 * card list such as BankCardActivity reloads its first page.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.AddBankCardPost;
import com.lc.boyucable.eventbus.BankCardEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡: 开户行、持卡人、卡号
 */
public class AddBankCardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * onDone is called from SubmitCallBack, which handles the rest of the reply.
     */
    private AddBankCardPost addBankCardPost = new AddBankCardPost(new SubmitCallBack(this) {
        @Override
        protected void onDone() {
            EventBus.getDefault().post(new BankCardEvent());
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_add_bank_card);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.add_bankcard));
        findViewById(R.id.add_card_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The fields are read again on every tap, so the post carries the current text.
        addBankCardPost.card_bank_name = textOf(R.id.add_card_bank);
        addBankCardPost.card_bank_owner = textOf(R.id.add_card_owner);
        addBankCardPost.card_number = textOf(R.id.add_card_number);
        addBankCardPost.execute();
    }

    /**
     * Trims surrounding whitespace; the id must belong to an EditText or the cast fails.
     */
    private String textOf(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
