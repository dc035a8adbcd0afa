/*
 * Shows the user's growth value and its validity period, followed by a list of tasks that earn
 * growth value, grouped in three collapsible sections. One EnhanceMemberPost fills everything, and
 * each task row is drawn by the showTask helper shared with IntegralTaskActivity, passing the
 * growth unit. The screen reloads on pull-to-refresh and every time it restarts. Section headers
 * expand or collapse their group, and each task row or complete button opens the screen where that
 * task is done.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.EnhanceMemberPost;
import com.lc.boyucable.conn.IntegralTaskPost;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import static com.lc.boyucable.activity.IntegralTaskActivity.showTask;
import static com.lc.boyucable.activity.IntegralTaskActivity.toggle;

/**
 * 提升成长值: 我的成长值和有效期, 与积分任务相同的任务(值为成长值)加上月度、年度消费和充值。
 */
public class EnhanceMemberActivity extends BaseActivity {

    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;

    /**
     * The response type is the integral task Info, which lets IntegralTaskActivity's showTask draw
     * these rows as well.
     */
    private final EnhanceMemberPost enhanceMemberPost = new EnhanceMemberPost(new AsyCallBack<IntegralTaskPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralTaskPost.Info info) throws Exception {
            if (info.code == 0) {
                value.setText(info.growth_value);
                starttime.setText(info.start_time);
                endtime.setText(info.end_time);
                // Every row gets the same unit label, so values read as growth value rather than
                // points.
                String unit = getString(R.string.growth_unit);
                // Each call pairs a task key from the response with that task's value label and
                // completion label; the eleven keys cover the profile, binding, shopping, sign-in,
                // comment, share and browse tasks plus month, year and balance.
                showTask(info, "wsgrxx", mTaskWsgrxxJf, mTaskWsgrxxComplete, unit);
                showTask(info, "bdsjh", mTaskBdsjhJf, mTaskBdsjhComplete, unit);
                showTask(info, "bddsfzh", mTaskBddsfzhJf, mTaskBddsfzhComplete, unit);
                showTask(info, "shopping", mTaskShoppingJf, mTaskShoppingComplete, unit);
                showTask(info, "sign", mTaskSignJf, mTaskSignComplete, unit);
                showTask(info, "comment", mTaskCommentJf, mTaskCommentComplete, unit);
                showTask(info, "share", mTaskShareJf, mTaskShareComplete, unit);
                showTask(info, "browse", mTaskBrowseJf, mTaskBrowseComplete, unit);
                showTask(info, "month", month, monthComplete, unit);
                showTask(info, "year", year, yearComplete, unit);
                showTask(info, "balance", balance, balanceComplete, unit);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the refresh spinner from onEnd, so it also stops when the code is non-zero.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_enhance_member);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.tsczz));
        // The data is a single response with no pages, so only pull-to-refresh is enabled, and it
        // reloads everything.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> enhanceMemberPost.execute(false));
        enhanceMemberPost.execute();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back to the front, for example after one of the task
        // screens opened in onClick.
        enhanceMemberPost.execute(false);
    }

    @OnClick({R.id.enhance_complete_account, R.id.enhance_wsgrxx, R.id.enhance_bdsjh, R.id.enhance_bddsfzh, R.id.enhance_consumption,
            R.id.enhance_shopping, R.id.enhance_more, R.id.enhance_sign, R.id.enhance_comment_complete, R.id.enhance_comment,
            R.id.enhance_share_complete, R.id.enhance_browse_complete, R.id.enhance_month_complete, R.id.enhance_year_complete,
            R.id.enhance_balance_complete})
    public void onClick(View view) {
        // The three section headers toggle groups mTask1 to mTask3, passing null as toggle's
        // second argument. The comment row and its complete button both open the pending-review
        // list with status "0". Shopping, share, browse, month and year all lead to MainActivity.
        switch (view.getId()) {
            case R.id.enhance_complete_account:
                toggle(mTask1, null);
                break;
            case R.id.enhance_consumption:
                toggle(mTask2, null);
                break;
            case R.id.enhance_more:
                toggle(mTask3, null);
                break;
            case R.id.enhance_sign:
                startActivity(new Intent(this, PointActivity.class));
                break;
            case R.id.enhance_wsgrxx:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.enhance_bdsjh:
                startActivity(new Intent(this, SecurityActivity.class));
                break;
            case R.id.enhance_bddsfzh:
                startActivity(new Intent(this, AccountAssociationActivity.class));
                break;
            case R.id.enhance_comment:
            case R.id.enhance_comment_complete:
                startActivity(new Intent(this, EvaluateSuccessActivity.class).putExtra("status", "0"));
                break;
            case R.id.enhance_balance_complete:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.enhance_shopping:
            case R.id.enhance_share_complete:
            case R.id.enhance_browse_complete:
            case R.id.enhance_month_complete:
            case R.id.enhance_year_complete:
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }
}
