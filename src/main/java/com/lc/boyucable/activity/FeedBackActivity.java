/*
 * Collects a feedback or report submission. On layout init it reads an optional "exchange_id"
 * extra and picks the title from whether that extra is present. It then builds a three-column grid
 * of problem types and fetches those types through typePost. Tapping a type marks it in the
 * adapter, and the submit button runs submit(), which needs a chosen type and non-blank text
 * before it fills feedBackPost and sends it. The server's message is always toasted, and the
 * screen closes only on code 0.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.BarterLobbyRightAdapter;
import com.lc.boyucable.conn.ExchangeClassifyPost;
import com.lc.boyucable.conn.FeedBackPost;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.httpresult.ExchangeClassifyResult;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 意见反馈; 从换物详情进来(带 "exchange_id")时为举报这条换物。选一个问题类型, 写上内容后提交。
 */
public class FeedBackActivity extends BaseActivity {

    /**
     * Holds the problem types; its current position stays -1 until the user taps one, which
     * submit() treats as no choice.
     */
    private BarterLobbyRightAdapter typeAdapter;
    private EditText content;

    private ExchangeClassifyPost typePost = new ExchangeClassifyPost(new AsyCallBack<ExchangeClassifyResult>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeClassifyResult result) throws Exception {
            // Any nonzero code leaves the grid empty, so nothing can be chosen and submit() keeps
            // refusing.
            if (result.code == 0)
                typeAdapter.setNewData(result.data);
        }
    });

    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Closing only on code 0 means a failed submission keeps the typed text for another
            // try.
            if (info.code == 0)
                finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_feed_back);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // A null extra means plain feedback: the request then carries no exchange id, and the next
        // line picks the feedback title over the report title.
        feedBackPost.exchange_id = getIntent().getStringExtra("exchange_id");
        setTitleName(getString(feedBackPost.exchange_id == null ? R.string.feedback : R.string.report));
        content = findViewById(R.id.feedback_content);
        RecyclerView types = findViewById(R.id.feedback_type);
        types.setLayoutManager(new GridLayoutManager(this, 3));
        typeAdapter = new BarterLobbyRightAdapter(this, new ArrayList<>());
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection lives in the adapter; submit() later reads it back by position and
                // by id.
                typeAdapter.selectItemByPosition(position);
            }
        });
        types.setAdapter(typeAdapter);
        View submit = findViewById(R.id.feedback_submit);
        ChangeUtils.setViewColor(submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Started last, after typeAdapter exists, because the callback writes straight into that
        // adapter.
        typePost.execute();
    }

    private void submit() {
        // Trimmed so input of only spaces counts as empty and is rejected below.
        String text = content.getText().toString().trim();
        if (typeAdapter.getCurrent_position() == -1) {
            ToastUtils.showShort("请选择问题类型");
        } else if (TextUtils.isEmpty(text)) {
            // The field's hint doubles as the error prompt, so changing the hint in the layout
            // changes this toast.
            ToastUtils.showShort(content.getHint());
        } else {
            // feedBackPost is one reused object, so each tap overwrites the type and content from
            // the previous attempt.
            feedBackPost.type = typeAdapter.getCurrentId();
            feedBackPost.content = text;
            feedBackPost.execute();
        }
    }
}
