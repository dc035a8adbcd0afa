/*
 * Message list built on HomeListActivity, supplying the status filter, request path, title and the
 * place of the rows in the answer.
 */
package com.lc.boyucable.activity;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消息列表, extra "status": "0" 全部
 */
public class MessageActivity extends HomeListActivity {
    @Override
    public void onAsyLayoutInit(android.os.Bundle savedInstanceState) {
        // Set before super.onAsyLayoutInit so the status is already on post whatever the base
        // class does next.
        post.status = getIntent().getStringExtra("status");
        super.onAsyLayoutInit(savedInstanceState);
    }

    @Override
    protected String path() {
        return Conn.MESSAGE_LIST;
    }

    @Override
    protected int titleName() {
        return R.string.classify_message;
    }

    @Override
    protected JSONArray rows(JSONObject answer) {
        // The rows sit under result.data in the answer.
        return answer.optJSONObject("result").optJSONArray("data");
    }
}
