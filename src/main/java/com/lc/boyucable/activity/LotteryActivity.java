/*
 * Shows the prize grid and the cost of one draw, runs a draw once the user is signed in, and
 * matches the drawn prize back to the grid to open a result dialog. The home request fills the
 * title, the cost text and the adapter. The draw button goes through
 * LoginActivity.CheckLoginStartActivity, so a signed-out user draws right after logging in. The
 * result callback searches the adapter's data, so the home list must have arrived for any dialog
 * to appear.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.LotteryHomePost;
import com.lc.boyucable.conn.LotteryResultPost;
import com.lc.boyucable.dialog.LetteryGoodDialog;
import com.lc.boyucable.dialog.LotteryCouponDialog;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 大转盘: 奖品列表, 抽一次(先登录), 抽中实物弹出填地址的弹窗, 其它奖品弹出奖品弹窗; 右上角是我的奖品。
 */
public class LotteryActivity extends BaseActivity {

    private BaseQuickAdapter<LotteryHomePost.Prize, BaseViewHolder> adapter;

    private final LotteryHomePost lotteryHomePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryHomePost.Info info) throws Exception {
            // On a non-zero code the title, cost and grid stay as they were, and no message is
            // shown.
            if (info.code == 0) {
                setTitleName(info.title);
                ((TextView) findViewById(R.id.lottery_cost)).setText(getString(R.string.lottery_cost, info.cost));
                adapter.setNewData(info.list);
            }
        }
    });

    private final LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryResultPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // Each grid prize whose id equals the drawn id opens a dialog: type "1" gets the goods
            // dialog and any other type gets the coupon dialog. If no grid entry matches, nothing
            // opens.
            for (LotteryHomePost.Prize prize : adapter.getData()) {
                if (prize.prize_id.equals(info.prize_id)) {
                    if (info.prize_type.equals("1")) {
                        new LetteryGoodDialog(LotteryActivity.this, info, prize).show();
                    } else {
                        new LotteryCouponDialog(LotteryActivity.this, info, prize).show();
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery);
        setRightName(getString(R.string.wdjp));
        RecyclerView recyclerView = findViewById(R.id.lottery_rec);
        // Three prizes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<LotteryHomePost.Prize, BaseViewHolder>(R.layout.item_prize, new ArrayList<LotteryHomePost.Prize>()) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryHomePost.Prize item) {
                GlideLoader.getInstance().get(item.file, helper.getView(R.id.prize_iv));
                helper.setText(R.id.prize_title, item.prize_title);
            }
        };
        recyclerView.setAdapter(adapter);
        // Code 200 goes to the login page as its "code" extra; the draw request runs only after a
        // login is confirmed.
        findViewById(R.id.lottery_draw).setOnClickListener(v ->
                LoginActivity.CheckLoginStartActivity(this, uid -> lotteryResultPost.execute(), 200));
        lotteryHomePost.execute();
    }

    @Override
    public void onRightClick(View view) {
        startVerifyActivity(MyLuckDrawActivity.class);
    }
}
