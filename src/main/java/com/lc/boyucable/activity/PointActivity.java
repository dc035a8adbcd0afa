/*
 * Shows the points mall: a two-column grid of goods, topped by a header that holds a login or
 * sign-in panel, a horizontal category strip and an optional ad image. onCreate sets up the grid
 * and fires the category request. Its success builds the category list, inflates the header, then
 * either loads member info (when a token is stored) or goes straight to the goods list. The
 * member-info response picks which header panel to show and then loads the goods. The goods
 * response refills the grid and attaches the header. A successful sign-in or login re-enters this
 * chain.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.GoodPointAdapter;
import com.lc.boyucable.adapter.basequick.PointClassifyAdapter;
import com.lc.boyucable.conn.IntegralHomePost;
import com.lc.boyucable.conn.PointClassfyPost;
import com.lc.boyucable.conn.PointGoodListPost;
import com.lc.boyucable.conn.SignInPost;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.entity.IntegralHomeInfo;
import com.lc.boyucable.entity.PointClassfyModel;
import com.lc.boyucable.entity.PointGoodListModel;
import com.lc.boyucable.view.CircleImageView;
import com.lc.boyucable.view.PointTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class PointActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;


    @BindView(R.id.integral_rec)
    RecyclerView rv;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View headerView;
    private CircleImageView civ;//签到头像
    /**
     * Header child views, assigned by initHeaderView. They stay null until the first successful
     * category response.
     */
    private TextView tv_point_num, tv_sign, tv_points, tv_tomorrow, tv_has_sign;
    private RelativeLayout rlLogin, rlNoSign, rlSign;
    /**
     * Backing list of the header's category adapter. Index 0 is the synthetic "全部" entry added in
     * the category callback, so server entries start at index 1.
     */
    private List<PointClassfyModel.ResultBean> classifyList = new ArrayList<>();
    private RecyclerView rv_classify;
    private ImageView iv_adv;
    /**
     * Backing list of GoodPointAdapter. It is cleared and refilled in place so the adapter keeps
     * the same list reference.
     */
    private List<PointGoodListModel.ResultBean.DataBean> mList = new ArrayList<>();

    private GoodPointAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.integral));
        mTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(context, "积分说明", "https://app.cable-shop.example/v2.0/html/article_view?article_id=27");
            }
        });
        // Pull-to-refresh is off. The load-more callback below only ends the loading indicator, so
        // the grid holds just what the latest goods response returned.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
            }
        });
        adapter = new GoodPointAdapter(mList);
        rv.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // Starts the request chain. The header and goods appear only after this returns code 0.
        pointClassfyPost.execute();
    }

    //初始化头部
    private void initHeaderView() {
        // Inflated with no parent so it can be added as an adapter header later. Each call builds
        // a fresh header and replaces every header field and listener.
        headerView = LayoutInflater.from(this).inflate(R.layout.point_recycler_head_layout, null);
        civ = headerView.findViewById(R.id.civ);
        tv_point_num = headerView.findViewById(R.id.tv_point_num);
        tv_sign = headerView.findViewById(R.id.tv_sign);
        rlLogin = headerView.findViewById(R.id.rl_login);
        rlNoSign = headerView.findViewById(R.id.rl_no_sign);
        rlSign = headerView.findViewById(R.id.rl_sign);
        tv_points = headerView.findViewById(R.id.tv_points);
        tv_tomorrow = headerView.findViewById(R.id.tv_tomorrow);
        tv_has_sign = headerView.findViewById(R.id.tv_has_sign);
        rv_classify = headerView.findViewById(R.id.rv_classify);
        iv_adv = headerView.findViewById(R.id.iv_adv);
        PointTabView pointTabView = headerView.findViewById(R.id.tab_view);
        pointTabView.setListener(new PointTabView.OnTabSelectListener() {
            @Override
            public void select(int positon) {

            }
        });
        // The header starts in the logged-out state. The member-info callback later swaps in one
        // of the two sign panels.
        rlLogin.setVisibility(View.VISIBLE);
        rlNoSign.setVisibility(View.GONE);
        rlSign.setVisibility(View.GONE);
        rv_classify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // This local adapter shadows the goods adapter field and drives only the category strip.
        PointClassifyAdapter adapter = new PointClassifyAdapter(R.layout.item_classify_tab_layout, classifyList);
        rv_classify.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: with four entries, tapping position 2 leaves the flags false,
                // false, true, false.
                for (int i = 0; i < classifyList.size(); i++) {
                    classifyList.get(i).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
                // The leading entry's id is the empty string set in the category callback.
                pointGoodListPost.integral_classify_id = classifyList.get(position).getIntegral_classify_id();
                pointGoodListPost.execute(false);
            }
        });
        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback re-runs the category request. That rebuilds the header and, once a
                // token is stored, takes the member-info path.
                LoginActivity.CheckLoginStartActivity(PointActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String s) {
                        pointClassfyPost.execute();
                    }
                }, 200);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private PointClassfyPost pointClassfyPost = new PointClassfyPost(new AsyCallBack<PointClassfyModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointClassfyModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            // A nonzero code changes nothing on screen: no header is built and no goods load.
            if (model.getCode() == 0) {
                classifyList.clear();
                List<PointClassfyModel.ResultBean> result = model.getResult();
                // Synthetic "all" entry, selected by default and placed before the server's
                // categories.
                PointClassfyModel.ResultBean resultBean = new PointClassfyModel.ResultBean();
                resultBean.setSelect(true);
                resultBean.setIntegral_classify_id("");
                resultBean.setTitle("全部");
                classifyList.add(resultBean);
                classifyList.addAll(result);

                // Runs on every success, so a reload after login replaces headerView, and the
                // goods callback must attach the new one.
                initHeaderView();
                if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
                    integralHomePost.execute(false);
                } else {
                    pointGoodListPost.integral_classify_id = "0";
                    pointGoodListPost.execute(false);
                }
            }
        }
    });
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String toast, int type, IntegralHomeInfo info) throws Exception {
            if (info.code == 0) {
                // The ad image stays hidden unless a non-empty file path arrives.
                if (!(info.adv.file == null || TextUtils.isEmpty(info.adv.file))) {
                    iv_adv.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().get(info.adv.file, iv_adv);
                }
                if (info.memberInfo.sign_state.equals("0")) {
                    //未签到
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.VISIBLE);
                    rlSign.setVisibility(View.GONE);

                    // Falls back to the default big avatar image when the member avatar cannot be
                    // loaded.
                    GlideLoader.getInstance().get(info.memberInfo.avatar, civ, R.mipmap.my_default_big);
                    tv_point_num.setText(info.memberInfo.integral);
                    // A successful sign-in reloads member info. When sign_state is no longer "0",
                    // the signed panel replaces this one.
                    tv_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            signInPost.execute(false);
                        }
                    });
                } else {
                    //已经签到
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.GONE);
                    rlSign.setVisibility(View.VISIBLE);

                    // For example, pay_points "120" shows "120>" and continuous_days "3" shows
                    // "已经连续签到3天".
                    tv_points.setText(info.memberInfo.pay_points + ">");
                    tv_has_sign.setText("已经连续签到" + info.memberInfo.continuous_days + "天");
                    tv_tomorrow.setText("明天+" + info.memberInfo.integral);
                }
                //积分商城列表
                pointGoodListPost.integral_classify_id = "0";
                pointGoodListPost.execute(false);
            }
        }

        // Overridden without calling super, so the base class's end-of-request handling does not
        // run for this request.
        @Override
        public void onEnd(String toast, int type) throws Exception {

        }
    });
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is toasted whatever the code. Only code 0 refreshes the header.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                integralHomePost.execute(context, false);
            }
        }
    });
    private PointGoodListPost pointGoodListPost = new PointGoodListPost(new AsyCallBack<PointGoodListModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointGoodListModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            if (model.getCode() == 0) {
                // mList is cleared before adding, so each response replaces the grid contents
                // rather than appending to them.
                List<PointGoodListModel.ResultBean.DataBean> data = model.getResult().getData();
                mList.clear();
                mList.addAll(data);
                // the header may already be attached when the list is reloaded; one rebuilt after a
                // login replaces the old one
                if (headerView.getParent() == null) {
                    adapter.removeAllHeaderView();
                    adapter.addHeaderView(headerView);
                }
                // One full refresh covers both the possibly swapped header and the new data.
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }


    });
}
