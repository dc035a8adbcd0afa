/*
 * Shows one bargain ("cut") the user started, loaded once by the id passed in the intent and
 * loaded again whenever the screen restarts. Each successful response goes through show(), which
 * fills the prices, the helper count, the progress bar and the helper list. It also picks which
 * status sections are visible and starts the countdown only while the bargain is running. show()
 * stores the item in current. The share, rule and pay clicks read current and do nothing until the
 * first response has arrived.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.conn.CutDetailsPost;
import com.lc.boyucable.dialog.NormalShareDialog;
import com.lc.boyucable.dialog.RedPocketGzDialog;
import com.lc.boyucable.entity.CutItem;
import com.lc.boyucable.view.CircleImageView;
import com.lc.boyucable.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 我的砍价详情(extra "id"): 价格, 已砍/还差和进度, 砍价中的倒计时, 帮砍的好友, 成功或失败的状态。
 */
public class CutDetailsActivity extends BaseActivity {

    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.cut_details_haspay)
    TextView haspay;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;
    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;
    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;

    /**
     * Stays null until a response with code 0 has been shown; every click handler checks it first.
     */
    private CutItem current;

    /**
     * There is no onEnd here and a non-zero code is ignored, so a failed reload leaves the
     * previously shown data on screen.
     */
    private final CutDetailsPost cutDetailsPost = new CutDetailsPost(new AsyCallBack<CutDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutDetailsPost.Info info) throws Exception {
            if (info.code == 0) {
                show(info.data);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText(R.string.kjxq);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The id stays on the post, so the later execute(false) in onRestart asks for the same
        // bargain.
        cutDetailsPost.id = getIntent().getStringExtra("id");
        cutDetailsPost.execute();
        mCutDetailsFxhy.setOnClickListener(v -> {
            if (current != null) {
                // The shared link is Conn.HELP_CUT followed by this bargain's cut_activity_id,
                // with the product image and title.
                new NormalShareDialog(context, Conn.HELP_CUT + current.cut_activity_id, current.file, current.title).show();
            }
        });
    }

    /**
     * 买完回来时刷新(已购买)
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        cutDetailsPost.execute(false);
    }

    private void show(CutItem cut) {
        current = cut;
        mCutDetailsTznickname.setText(getString(R.string.cut_owner, cut.nickname));
        GlideLoader.getInstance().get(cut.avatar, mCutDetailsAvatar, R.mipmap.my_default_big);
        GlideLoader.getInstance().get(cut.file, mCutDetailsPic);
        mCutDetailsTitle.setText(cut.title);
        mCutDetailsDjprice.setText("底价¥" + cut.floor_price);
        mCutDetailsYjprice.setText("原价¥" + cut.shop_price);
        mCutDetailsXjprice.setText("现价¥" + cut.current_price);
        mCutDetailsRen.setText(getString(R.string.cut_helpers, cut.helpers.size()));
        mCutDetailsYkmoney.setText("已砍¥" + cut.cut_money);
        mCutDetailsHcmoney.setText("还差¥" + cut.need_money);
        mCutDetailsYjgray2.setText("¥" + cut.shop_price);
        mCutDetailsDjgray2.setText("¥" + cut.floor_price);
        // The bar works in hundredths so prices fit an int. With shop_price "99.00" and
        // floor_price "59.00", max = 4000; cut_money "12.50" gives progress 1250, so the bar is
        // about 31% full. Math.round absorbs double error such as 0.29 * 100 = 28.999999999999996.
        // All three prices must be numeric strings, or parseDouble throws.
        mCutDetailsPb.setMax((int) Math.round((Double.parseDouble(cut.shop_price) - Double.parseDouble(cut.floor_price)) * 100));
        mCutDetailsPb.setProgress((int) Math.round(Double.parseDouble(cut.cut_money) * 100));
        // status "1" means in progress and "2" means succeeded; "3" shows the failure message, and
        // any other value hides all three sections. status must not be null here.
        boolean cutting = cut.status.equals("1");
        boolean success = cut.status.equals("2");
        cuttime.setVisibility(cutting ? View.VISIBLE : View.GONE);
        ll_cut_money_msg.setVisibility(cutting ? View.VISIBLE : View.GONE);
        rl_cut_success_msg.setVisibility(success ? View.VISIBLE : View.GONE);
        tv_cut_fail_message.setVisibility(cut.status.equals("3") ? View.VISIBLE : View.GONE);
        haspay.setVisibility("1".equals(cut.is_pay) ? View.VISIBLE : View.GONE);
        // The pay button appears only when the bargain succeeded and is_pay is not "1"; once
        // is_pay is "1", the paid label shows instead.
        mCutDetailsPay.setVisibility(success && !"1".equals(cut.is_pay) ? View.VISIBLE : View.GONE);
        if (cutting) {
            // The countdown starts only while the bargain is running, from the remain value the
            // server sent.
            mCutDetailsCutview.start(cut.remain);
        }
        // A new adapter is built on every show(), so a reload after onRestart replaces the helper
        // list instead of appending to it.
        recyclerView.setAdapter(new BaseQuickAdapter<CutItem.Helper, BaseViewHolder>(R.layout.item_cut_helper, cut.helpers) {
            @Override
            protected void convert(BaseViewHolder helper, CutItem.Helper item) {
                GlideLoader.getInstance().get(item.avatar, helper.getView(R.id.helper_avatar), R.mipmap.my_default_big);
                helper.setText(R.id.helper_name, item.nickname);
                helper.setText(R.id.helper_money, "砍掉¥" + item.money);
            }
        });
    }

    /**
     * The gz button shows the bargain rules text in a dialog; the pay button opens order
     * confirmation for the bargained product.
     */
    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    public void onClick(View view) {
        if (view.getId() == R.id.cut_details_gz && current != null) {
            new RedPocketGzDialog(this, getString(R.string.kjgz), current.rule).show();
        } else if (view.getId() == R.id.cut_details_pay && current != null) {
            // order_type "3": 砍价订单, 按砍到的现价买一件
            startActivity(new Intent(context, ConfirmOrderActivity.class).putExtra("goods_id", current.goods_id)
                    .putExtra("products_id", current.products_id).putExtra("number", "1").putExtra("order_type", "3"));
        }
    }
}
