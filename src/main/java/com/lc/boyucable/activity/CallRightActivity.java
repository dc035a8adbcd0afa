/*
 * Collects a contact offer for an exchange from five text fields, checks each one, and posts it as
 * JSON. When the server answers with code 0, it toasts the message, posts BarterLobbyDetailEvent
 * so subscribers can refresh, and closes. Any other code leaves the screen open with the input
 * kept.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ExchangeContactPost;
import com.lc.boyucable.entity.ExchangeContactItem;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.BarterLobbyDetailEvent;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class CallRightActivity extends BaseActivity {

    @BindView(R.id.article_et)
    EditText article_et;

    @BindView(R.id.price_et)
    EditText price_et;

    @BindView(R.id.num_et)
    EditText num_et;

    @BindView(R.id.mobile_et)
    EditText mobile_et;

    @BindView(R.id.note_et)
    EditText note_et;

    @BindView(R.id.confirm_tv)
    TextView confirm_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_right);
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.call_right));

        // Applies the shared theme color to the confirm button.
        ChangeUtils.setViewColor(confirm_tv);
    }

    @OnClick(R.id.confirm_tv)
    public void onClick(View view) {
        // Fields are checked in order, and the first one left empty after trimming shows its own
        // hint as a toast and stops the submit. Whitespace-only input counts as empty.
        if (view.getId() == R.id.confirm_tv) {
            String article = article_et.getText().toString().trim();
            String price = price_et.getText().toString().trim();
            String num = num_et.getText().toString().trim();
            String mobile = mobile_et.getText().toString().trim();
            String note = note_et.getText().toString().trim();

            if (TextUtils.isEmpty(article)) {
                ToastUtils.showLong(article_et.getHint());
                return;
            }

            if (TextUtils.isEmpty(price)) {
                ToastUtils.showLong(price_et.getHint());
                return;
            }

            if (TextUtils.isEmpty(num)) {
                ToastUtils.showLong(num_et.getHint());
                return;
            }

            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showLong(mobile_et.getHint());
                return;
            }

            if (TextUtils.isEmpty(note)) {
                ToastUtils.showLong(note_et.getHint());
                return;
            }

            ExchangeContactItem exchangeContactItem = new ExchangeContactItem();
            // The member id comes from stored preferences, and exchange_id comes from the
            // launching intent. If that extra was not passed, getStringExtra returns null.
            exchangeContactItem.member_id = BaseApplication.basePreferences.readUid();
            exchangeContactItem.exchange_id = getIntent().getStringExtra("exchange_id");
            exchangeContactItem.exchange_num = num;
            exchangeContactItem.exchange_contact_title = article;
            exchangeContactItem.exchange_contact_price = price;
            exchangeContactItem.exchange_contact_tel = mobile;
            exchangeContactItem.exchange_contact_intro = note;

            // The whole item is serialized by Gson into one JSON string in a single request field.
            mExchangeContactPost.exchange_contact = new Gson().toJson(exchangeContactItem);


            mExchangeContactPost.execute();
        }
    }

    ExchangeContactPost mExchangeContactPost = new ExchangeContactPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The parent callback runs first, before the code is checked.
            super.onSuccess(toast, type, info);
            if (info.code == 0) {
                ToastUtils.showLong(info.message);
                // The event is posted before finish, so subscribers such as a detail screen can
                // reload while this activity closes.
                EventBus.getDefault().post(new BarterLobbyDetailEvent());


                finish();
            }
        }
    });
}
