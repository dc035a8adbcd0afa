/*
 * Shows the points tasks in three collapsible groups. A single IntegralTaskPost request fills the
 * avatar and, for each of eight named tasks, its reward text and done state. It runs when the
 * layout is ready, on pull-to-refresh and whenever the screen restarts, and every answer ends the
 * refresh spinner. Tapping a group header opens or closes that group with its arrow. Tapping a
 * task opens the screen where that task is done.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.IntegralTaskPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

/**
 * 积分任务: 新手任务、购物任务和每日任务, 每个任务的积分和是否完成; 点组名展开或收起, 点任务去完成它。
 */
public class IntegralTaskActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onAsyLayoutInit, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View arrow1;
    @BindView(R.id.task_complete_view2)
    View arrow2;
    @BindView(R.id.task_complete_view3)
    View arrow3;

    private final IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            // On a nonzero code nothing changes, and the values from the last good answer stay on
            // screen.
            if (info.code == 0) {
                GlideLoader.getInstance().get(info.avatar, headPic, R.mipmap.my_default_big);
                String unit = getString(R.string.integral_unit);
                // Each key is looked up in info.task and its fields are read directly, so the keys
                // must match the task names the server returns.
                showTask(info, "wsgrxx", mTaskWsgrxxJf, mTaskWsgrxxComplete, unit);
                showTask(info, "bdsjh", mTaskBdsjhJf, mTaskBdsjhComplete, unit);
                showTask(info, "bddsfzh", mTaskBddsfzhJf, mTaskBddsfzhComplete, unit);
                showTask(info, "shopping", mTaskShoppingJf, mTaskShoppingComplete, unit);
                showTask(info, "sign", mTaskSignJf, mTaskSignComplete, unit);
                showTask(info, "comment", mTaskCommentJf, mTaskCommentComplete, unit);
                showTask(info, "share", mTaskShareJf, mTaskShareComplete, unit);
                showTask(info, "browse", mTaskBrowseJf, mTaskBrowseComplete, unit);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure alike, so the spinner always stops.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * 一个任务: "+积分(成长值)", 完成的显示 "已完成" 且不能点。
     */
    static void showTask(IntegralTaskPost.Info info, String name, TextView value, TextView complete, String unit) {
        IntegralTaskPost.Task task = info.task.get(name);
        // Only a state of "1" counts as done; any other value, including null, leaves the task
        // open.
        boolean done = "1".equals(task.state);
        // A task value of 20 shows as "+20" followed by the unit string passed in.
        value.setText("+" + task.value + unit);
        complete.setText(done ? R.string.ywc : R.string.qwc);
        complete.setEnabled(!done);
    }

    /**
     * 展开或收起一组任务, 箭头跟着选中
     */
    static void toggle(View group, View arrow) {
        // Any state other than VISIBLE, INVISIBLE included, counts as closed, so the tap opens the
        // group.
        boolean open = group.getVisibility() != View.VISIBLE;
        group.setVisibility(open ? View.VISIBLE : View.GONE);
        // The arrow may be null for callers without one; every call in this screen passes one.
        if (arrow != null) {
            arrow.setSelected(open);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText(R.string.jfrw);
        // The list has pull-to-refresh only; loading more is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh passes false, while the first load below uses the no-argument execute().
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> integralTaskPost.execute(false));
        integralTaskPost.execute();
    }

    /**
     * 做完任务回来时刷新
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart is skipped when the screen is first shown, so it does not repeat the request
        // already started in onAsyLayoutInit.
        integralTaskPost.execute(false);
    }

    @OnClick({R.id.task_headpic, R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_consumption,
            R.id.task_shopping, R.id.task_more, R.id.task_sign, R.id.task_comment, R.id.task_share, R.id.task_browse})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each of the three headers toggles only its own group and arrow.
            case R.id.task_complete_account:
                toggle(mTask1, arrow1);
                break;
            case R.id.task_consumption:
                toggle(mTask2, arrow2);
                break;
            case R.id.task_more:
                toggle(mTask3, arrow3);
                break;
            case R.id.task_sign:
                startActivity(new Intent(this, PointActivity.class));
                break;
            case R.id.task_wsgrxx:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.task_bdsjh:
                startActivity(new Intent(this, SecurityActivity.class));
                break;
            case R.id.task_bddsfzh:
                startActivity(new Intent(this, AccountAssociationActivity.class));
                break;
            case R.id.task_comment:
                startActivity(new Intent(this, EvaluateSuccessActivity.class).putExtra("status", "0"));
                break;
            // Shopping, share and browse have no screen of their own and all open the main screen.
            case R.id.task_shopping:
            case R.id.task_share:
            case R.id.task_browse:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }
}
