/*
 * Renders the home page's sub-navigation as columns of two entries, one from a top list and one
 * from a bottom list at the same index. Each column is one item of a vlayout linear block. Binding
 * loads each entry's image and title and attaches a click listener per half. A click is routed by
 * onTabClick: type 2 entries open a goods search, and the rest open a screen picked by the entry's
 * name. The "distribution" entry instead sends a request whose reply decides which endorsement
 * screen opens.
 */
package com.lc.boyucable.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.ApplyEndorsementActivity;
import com.lc.boyucable.activity.BarterLobbyActivity;
import com.lc.boyucable.activity.BrandSelectionActivity;
import com.lc.boyucable.activity.CollageActivity;
import com.lc.boyucable.activity.CutPriceActivity;
import com.lc.boyucable.activity.EndorsementActivity;
import com.lc.boyucable.activity.EndorsementGoodActivity;
import com.lc.boyucable.activity.EndorsenmentGoodNewActivity;
import com.lc.boyucable.activity.GetCouponActivity;
import com.lc.boyucable.activity.PointActivity;
import com.lc.boyucable.activity.InvitationActivity;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.activity.MemberInfomationActivity;
import com.lc.boyucable.activity.RandkingListActivity;
import com.lc.boyucable.activity.RechargeActivity;
import com.lc.boyucable.activity.SearchResultActivity;
import com.lc.boyucable.activity.ShopAdmissionActivity;
import com.lc.boyucable.conn.DistributionShareJumpPost;
import com.lc.boyucable.entity.HomeDataBean;
import com.lc.boyucable.entity.Invoke;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 首页子导航数据：两项 横向布局
 */
public class HomeTabHorizontalAdapter extends DelegateAdapter.Adapter<HomeTabHorizontalAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper layoutHelper;
    /**
     * Top and bottom entries are paired by index. The item count comes from mTops alone.
     */
    private List<HomeDataBean.DataBean.NavBean> mTops;
    private List<HomeDataBean.DataBean.NavBean> mBottoms;
    /**
     * The request is built once and reused on each "distribution" click. Its callback acts only
     * when is_open is "1", then opens one of four activities chosen by app_click. An unmatched
     * value opens nothing.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int what, Invoke invoke) throws Exception {
            // Comparing against the literal first means a null is_open or app_click is simply
            // treated as no match.
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));

                } else if ("speaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });


    public HomeTabHorizontalAdapter(Context context, List<HomeDataBean.DataBean.NavBean> mTops, List<HomeDataBean.DataBean.NavBean> mBottoms) {
        mContext = context;
        layoutHelper = new LinearLayoutHelper();
        this.mTops = mTops;
        this.mBottoms = mBottoms;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The item view passes through the screen-scaling helper before the holder binds it.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.home_tab_vertical_item_layout, viewGroup, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) itemView));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Any exception while loading the top entry is swallowed, and the top image and title keep
        // their previous content.
        try {
            GlideLoader.getInstance().get(mTops.get(position).getImg(), viewHolder.ivTop);
            viewHolder.tvTop.setText(mTops.get(position).getTitle());
        } catch (Exception e) {
        }
        // Handled separately so a failure on one half does not skip the other. For example, with 5
        // tops and 3 bottoms, positions 3 and 4 fail mBottoms.get here but still show their top
        // entries.
        try {
            GlideLoader.getInstance().get(mBottoms.get(position).getImg(), viewHolder.ivBottom);
            viewHolder.tvBottom.setText(mBottoms.get(position).getTitle());
        } catch (Exception e) {
        }
        // The listeners capture the position given at bind time, and look the entry up again when
        // clicked.
        viewHolder.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(mTops.get(position));
            }
        });
        viewHolder.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(mBottoms.get(position));
            }
        });
    }

    private void onTabClick(HomeDataBean.DataBean.NavBean navBean) {
        // For type 2 the entry's name is passed as the category id. For example, name "15" opens
        // SearchResultActivity with goods_classify_id "15" and an empty goods_name.
        if (navBean.getType() == 2) {          //跳商品列表
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class).
                    putExtra("status", 0).
                    putExtra("goods_classify_id", navBean.getName()).
                    putExtra("goods_name", ""));
        } else {
            // Other types dispatch on the name string. A name matching no case makes the click do
            // nothing.
            switch (navBean.getName()) {
                // Same search screen as type 2, but with an empty category id.
                case "classify_in":            //分类
                    mContext.startActivity(new Intent(mContext, SearchResultActivity.class).
                            putExtra("status", 0).
                            putExtra("goods_classify_id", "").
                            putExtra("goods_name", ""));
                    break;
                case "exchange_hall":            //积分中心
                    mContext.startActivity(new Intent(mContext, BarterLobbyActivity.class));
                    break;
                case "distribution":            //推广
                    // No screen opens directly here; the request's success callback chooses one.
                    jump.execute(true);
                    break;
                case "sign_in":            //签到
                    mContext.startActivity(new Intent(mContext, PointActivity.class));
                    break;
                case "group":            //拼团
                    mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                    break;
                case "cut":            //砍价
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "coupon":            //优惠券
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case "ranking":            //排行
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                    break;
                case "invit":            //邀请
                    // InvitationActivity is started only from the callback's login method, so
                    // opening it depends on what CheckLoginStartActivity does with the callback.
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uId) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                        }
                    },200);
                    break;
                case "brand":            //品牌
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case "vip":            //会员
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String uId) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    },200);
                    break;
                case "recharge":            //充值
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;
                case "merchant":            //商家入驻
                    mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Column count follows mTops; mBottoms may be shorter or longer without changing it.
        return mTops.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 2, unlike the 3 used by HomeRushGridAdapter.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the six @BindView fields; they stay non-private so the binding class can
            // assign them.
            ButterKnife.bind(this, itemView);
        }
    }
}
