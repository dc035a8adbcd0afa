/*
 * Loads the review list for the status passed in the intent and shows it as a recycler list. When
 * the list comes back empty, an empty-state image and message are shown as well.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.OrderEvaluateListPost;
import com.lc.boyucable.deleadapter.MyEvalauateAdapter;
import com.lc.boyucable.entity.MyEvaluateInfo;
import com.lc.boyucable.view.AsyActivityView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 待评价: 按 extra "status" 列出买过、等着评价的商品
 */
public class EvaluateSuccessActivity extends BaseActivity {

    private OrderEvaluateListPost orderEvaluateListPost = new OrderEvaluateListPost(new AsyCallBack<MyEvaluateInfo>() {
        @Override
        public void onSuccess(String toast, int type, MyEvaluateInfo info) throws Exception {
            // A non-zero code leaves the screen untouched: no adapter is set and no empty state
            // appears.
            if (info.code != 0) {
                return;
            }
            // The adapter is set even for an empty list, so stale items are replaced before the
            // empty state is shown.
            setList(new MyEvalauateAdapter(context, info.list, getViewPool()));
            if (info.list.isEmpty()) {
                // The empty state is built from an image resource followed by a string resource,
                // in that order, and tied to the OrderEvaluateListPost class.
                AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                list.comeType = "1";
                list.list.add(R.mipmap.evaluate_no);
                list.list.add(R.string.no_wait_evaluate);
                AsyActivityView.nothing(context, OrderEvaluateListPost.class, list);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_simple_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.wait_evaluate));
        initRecyclerview(findViewById(R.id.list_rec));
        // The status must arrive in the intent; it is copied to the post before the single load.
        orderEvaluateListPost.status = getIntent().getStringExtra("status");
        orderEvaluateListPost.execute(context, true);
    }
}
