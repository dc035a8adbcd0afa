package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.FeedBackPost;

/**
 * 意见反馈; 带 exchange_id 打开时是举报这条换物
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText content;

    private FeedBackPost feedBackPost = new FeedBackPost(new SubmitCallBack(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_feedback);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        feedBackPost.exchange_id = getIntent().getStringExtra("exchange_id");
        setTitleName(getString(feedBackPost.exchange_id == null ? R.string.feedback : R.string.report));
        content = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        feedBackPost.content = content.getText().toString().trim();
        if (feedBackPost.content.isEmpty()) {
            ToastUtils.showShort(content.getHint());
            return;
        }
        feedBackPost.execute();
    }
}
