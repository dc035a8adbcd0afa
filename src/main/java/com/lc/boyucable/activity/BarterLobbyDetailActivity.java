/*
 * Shows one barter listing, loaded by the exchange_id intent extra, and lets the user collect it,
 * share it, call the poster, report it or start an exchange. onCreate binds views, registers with
 * EventBus, sets up the banner and participant list, then sends ExchangeChangeViewPost. Its
 * success callback fills the header views, banner and list, and caches the ids and flags that
 * onClick reads later (collect, click_is, is_pay, mobile). A BarterLobbyDetailEvent resends the
 * same request. Collect and cancel requests change collect and the icon only when the server
 * returns code 0. Calling goes through the CALL_PHONE permission, then a confirm dialog, then the
 * dialer.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.BarterLobbyDetailBottomAdapter;
import com.lc.boyucable.adapter.viewholder.MyImageLoader;
import com.lc.boyucable.conn.CancelCollectGoodPost;
import com.lc.boyucable.conn.CollectGoodPost;
import com.lc.boyucable.conn.ExchangeChangeViewPost;
import com.lc.boyucable.dialog.AffirmDialog;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.BarterLobbyDetailEvent;
import com.lc.boyucable.httpresult.ExchangeChangeViewResult;
import com.lc.boyucable.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.HashMap;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BarterLobbyDetailActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ImageView emptyImg;
    private TextView emptyTv;
    /**
     * headerView is added as the list adapter's header; emptyView replaces the list only after a
     * request ends with no participants.
     */
    private View emptyView, headerView;
    private BarterLobbyDetailBottomAdapter listAdapter;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.avatar_img)
    ImageView avatarImg;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.nike_name_tv)
    TextView nike_name_tv;
    @BindView(R.id.create_time_tv)
    TextView create_time_tv;
    @BindView(R.id.exchange_title_tv)
    TextView exchange_title_tv;
    @BindView(R.id.want_description_tv)
    TextView want_description_tv;
    //运送范围
    @BindView(R.id.exchange_way_tv)
    TextView exchange_way_tv;
    @BindView(R.id.description_tv)
    TextView description_tv;
    @BindView(R.id.collect_tv)
    TextView collect_tv;
    /**
     * Taken from the response rather than the intent, and used as the id for the collect, share,
     * exchange and report actions, so it stays null until a load succeeds.
     */
    private String exchange_id;
    /**
     * Empty or null means not collected; a successful collect stores the sent goods id here, and a
     * successful cancel sets it back to an empty string.
     */
    private String collect; // 是否收藏
    /**
     * Also blocks the exchange button in onClick, since the poster cannot exchange with their own
     * listing.
     */
    private String click_is;//为"yes"时可查看参与人员详情
    private String multiple_file = ""; //分享图片地址
    private String mobile;//电话
    /**
     * These three values come from each response and are passed to the list adapter along with the
     * participants.
     */
    public String is_star;//是否星空会员
    public String is_star_goodsname;
    public String is_star_goodsprice;
    /**
     * Any non-empty value blocks a second exchange submission in onClick.
     */
    private String is_pay = "";//是否已参与换购


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barter_lobby_detail);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. POSTING delivery runs initData on
        // whichever thread posted the event.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.barter_lobby_detail));
        // Banner and list are prepared before initData so the response callback finds them ready
        // to fill.
        initBanner();
        initRecyclerView();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(BarterLobbyDetailEvent event) {
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initBanner() {
        //设置banner样式
        banner.isAutoPlay(false);
        // Style 0 with autoplay off; the click listener below is empty, so tapping an image does
        // nothing.
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new MyImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }


    private void initRecyclerView() {
        headerView = LayoutInflater.from(context).inflate(R.layout.barter_lobby_detail_header_view, null);

        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout, null);
        emptyView.findViewById(R.id.empty_data_ll).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyTv.setText("暂无参与人员～");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(false);
        recyclerView.setNestedScrollingEnabled(false);//去掉滑动
        listAdapter = new BarterLobbyDetailBottomAdapter(new ArrayList());
        listAdapter.addHeaderView(headerView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only when click_is is "yes" can a participant row open PersonnelDetailActivity;
                // the tapped position indexes the adapter's data to get the contact id.
                if ("yes".equals(click_is)) {
                    startActivity(new Intent(context, PersonnelDetailActivity.class)
                            .putExtra("click_is",click_is)
                            .putExtra("exchange_contact_id",listAdapter.getData().get(position).exchange_contact_id));
                }
            }
        });
        recyclerView.setAdapter(listAdapter);

        //关闭下拉刷新和加载更多
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    private void initData() {
        // Reads the id from the intent on each call, so every reload fetches the same listing; one
        // request object is reused for every load.
        mExchangeChangeViewPost.exchange_id = getIntent().getStringExtra("exchange_id");
        mExchangeChangeViewPost.execute();

    }

    private ExchangeChangeViewPost mExchangeChangeViewPost = new ExchangeChangeViewPost(new AsyCallBack<ExchangeChangeViewResult>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeChangeViewResult result) throws Exception {
            super.onSuccess(toast, type, result);
            // Only code 0 updates the screen; any other code leaves the previously shown values in
            // place.
            if (result.code == 0) {
                is_star = result.is_star;
                is_star_goodsname = result.is_star_goodsname;
                is_star_goodsprice = result.is_star_goodsprice;
                exchange_id = result.data.exchange_id;//网络请求时候要用
                collect = result.data.collect; //是否收藏


                // The avatar URL doubles as the image for the mini program share.
                multiple_file = result.data.avatar; //分享
                if (!TextUtils.isEmpty(result.data.avatar))
                    GlideLoader.getInstance().get(context, result.data.avatar, avatarImg, R.mipmap.my_default_big);

                click_is = result.data.click_is;
                is_pay = result.data.is_pay;
                mobile = result.data.phone;
                // Text and icon come from the same status code. For example, "2" shows 审核中 with
                // the shz icon, while an unknown code shows empty text and icon 0, meaning no
                // drawable.
                status_tv.setText(getStringByStatus(result.data.status));
                status_tv.setCompoundDrawablesWithIntrinsicBounds(getResourceByStatus(result.data.status), 0, 0, 0);
                nike_name_tv.setText(TextUtils.isEmpty(result.data.username) ? "-" : result.data.username);
                create_time_tv.setText("发布于" + (TextUtils.isEmpty(result.data.create_time) ? "-" : result.data.create_time));
                exchange_title_tv.setText(result.data.exchange_title);//换购标题
                exchange_way_tv.setText("运送范围:\t" + result.data.exchange_way);
                description_tv.setText(result.data.description);//换购物
                want_description_tv.setText(result.data.want_description);//期望换得
                // An empty collect shows xz_xqb3 (not collected); any other value shows xz_xqb6
                // (collected).
                collect_tv.setCompoundDrawablesWithIntrinsicBounds(null,
                                                                   getResources().getDrawable(TextUtils.isEmpty(collect) ?
                                                                                                      R.drawable.xz_xqb3 : R.drawable.xz_xqb6),
                                                                   null, null);
                banner.setImages(result.data.multiple_file);
                banner.start();
                // Replaces the participant list and passes along the three member values read
                // above.
                listAdapter.setNewData(result.data.people, is_star, is_star_goodsname, is_star_goodsprice);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // Stops any refresh or load indicator, and sets the empty view when the list ends up
            // with no items, so an empty load shows the empty layout instead of a blank area.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (listAdapter.getData().size() == 0) {
                listAdapter.setEmptyView(emptyView);
            }
        }
    });


    /**
     * One handler for five views, chosen by view id.
     */
    @OnClick({R.id.relay_tv, R.id.immediately, R.id.collect_tv, R.id.push_to_talk, R.id.report_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relay_tv:  //转发
                ToastUtils.showLong("转发");

                //小程序分享：
                shareToXiaoChengXu();

                break;
            case R.id.collect_tv:  //收藏
                // Which request runs depends on the cached collect state. Both send the listing id
                // with type "2", and only their callbacks change the icon.
                if (TextUtils.isEmpty(collect)) {
                    collectGoodPost.goods_id = exchange_id;
                    collectGoodPost.type = "2";
                    collectGoodPost.execute();
                } else {
                    cancelCollectGoodPost.goods_id = exchange_id;
                    cancelCollectGoodPost.type = "2";
                    cancelCollectGoodPost.execute();
                }
                break;
            case R.id.immediately:// 立即换购
                // Two checks run in order: the poster cannot exchange on their own listing, and a
                // user whose is_pay is non-empty has already joined and cannot submit again.
                if ("yes".equals(click_is)) {
                    ToastUtils.showLong("自己的换物请留给别人吧~");
                    return;
                }

                if (!TextUtils.isEmpty(is_pay)) {
                    ToastUtils.showLong("已参与过换物，不可重复提交哦~");
                    return;
                }

                startActivity(new Intent(context, CallRightActivity.class)
                                      .putExtra("exchange_id", exchange_id));


                break;
            case R.id.push_to_talk:// 一键对讲
                // Request 103 is answered through onRequestPermissionsResult, which hands the
                // result to PermissionGen; when the permission is granted it calls callPhone.
                if (!TextUtil.isNull(mobile)) {
                    PermissionGen.with(this).addRequestCode(103).permissions("android.permission.CALL_PHONE").request();
                } else {
                    ToastUtils.showShort("暂无联系方式");
                }

                break;
            case R.id.report_tv:  //举报
                startActivity(new Intent(context, FeedBackActivity.class)
                        .putExtra("exchange_id", exchange_id));
                break;
        }


    }

    private void shareToXiaoChengXu() {
        //打开微信小程序
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(11);
        // The URL and page path both carry the listing id. For example, id 15 gives
        // /changeThings/exchange-detail/exchange-detail?id=15.
        sp.setUrl("/changeThings/exchange-detail/exchange-detail?id=" + exchange_id);
        sp.setWxMiniProgramType(2);
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");//原始id
        sp.setWxPath("/changeThings/exchange-detail/exchange-detail?id=" + exchange_id);//小程序页面路径
        // The title is read from the screen and the image from the last response, so sharing
        // before a load sends an empty title.
        sp.setTitle(exchange_title_tv.getText().toString().trim());  // 标题
        sp.setImageUrl(multiple_file);   //网络图片url

        Log.i("i", "shareToXiaoChengXu: " + exchange_title_tv.getText().toString().trim() + "&&" + multiple_file);


        // Shared through the WeChat platform; each outcome (complete, error, cancel) only shows a
        // toast.
        Platform wxPlat = ShareSDK.getPlatform(Wechat.NAME);

        wxPlat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("分享取消");
            }
        });

        wxPlat.share(sp);
    }


    /**
     * Maps the status code to a label: "0" rejected, "1" awaiting exchange, "2" under review, "3"
     * completed; any other value gives empty text.
     */
    private String getStringByStatus(String status) {
        switch (status) {
            case "0":
                return "已驳回";
            case "1":
                return "等待置换";
            case "2":
                return "审核中";
            case "3":
                return "已成交";
            default:
                return "";
        }
    }

    /**
     * Uses the same codes as getStringByStatus. status must not be null, and any other value
     * returns 0, which shows no icon.
     */
    private int getResourceByStatus(String status) {
        switch (status) {
            case "0":
                return R.drawable.bh;
            case "1":
                return R.drawable.dd;
            case "2":
                return R.drawable.shz;
            case "3":
                return R.drawable.cj;
            default:
                return 0;
        }
    }

    //运行权限回调
    @PermissionSuccess(requestCode = 103)
    public void callPhone() {

        showDialog();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void showDialog() {
        AffirmDialog mAffirmDialog = new AffirmDialog(context, "确认拨打联系电话？") {
            @Override
            public void onAffirm() {
                //用intent打开拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                startActivity(intent);
            }
        };
        mAffirmDialog.setAffirmName("拨打");
        mAffirmDialog.show();
    }


    /**
     * The server message is shown whatever the code. On code 0 the icon switches to collected and
     * collect takes the sent id, so the next tap sends a cancel.
     */
    public CollectGoodPost collectGoodPost = new CollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                collect_tv.setCompoundDrawablesWithIntrinsicBounds(null,
                                                                   getResources().getDrawable(R.drawable.xz_xqb6),
                                                                   null, null);//收藏了
                collect = collectGoodPost.goods_id;

            }
        }
    });


    /**
     * On code 0 the icon reverts and collect is emptied, so the next tap on collect_tv sends a
     * collect request again.
     */
    public CancelCollectGoodPost cancelCollectGoodPost = new CancelCollectGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                collect_tv.setCompoundDrawablesWithIntrinsicBounds(null,
                                                                   getResources().getDrawable(R.drawable.xz_xqb3),
                                                                   null, null);//没有收藏
                collect = "";
            }
        }
    });


}
