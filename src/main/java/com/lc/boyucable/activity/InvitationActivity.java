/*
 * Shows a list of invitation entries and opens a share dialog whenever an InvitationTitleItem
 * event arrives on EventBus. The layout is set asynchronously; onAsyLayoutInit then binds views,
 * registers for events, attaches the adapter and starts two requests. webLogoGet stores logo on
 * success, and invitationPost replaces the adapter's list on success. The dialog built in onEvent
 * combines a link carrying a stored preference value with logo, so the shared image depends on
 * whether the logo request has already succeeded. onDestroy unregisters from EventBus, pairing the
 * registration made at layout init.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.InvitationAdapter;
import com.lc.boyucable.conn.IntegralGoodListPost;
import com.lc.boyucable.conn.InvitationPost;
import com.lc.boyucable.conn.WebLogoGet;
import com.lc.boyucable.dialog.NormalShareDialog;
import com.lc.boyucable.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请新人页面
 */
public class InvitationActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created in onAsyLayoutInit and null before that; invitationPost's success callback uses it,
     * which works because the first request is started only after the adapter exists.
     */
    public InvitationAdapter invitationAdapter;

    /**
     * A new dialog instance is built for every share event.
     */
    public NormalShareDialog normalShareDialog;
    public IntegralGoodListPost.Info currentInfo;
    /**
     * Stays null until webLogoGet returns code 0; failures leave it unset, and a dialog opened
     * before success receives null.
     */
    public String logo;


    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {

        @Override
        public void onSuccess(String toast, int type, WebLogoGet.Info info) throws Exception {
            // Only code 0 is treated as success; message carries the logo value passed to the
            // share dialog.
            if (info.code == 0) {
                logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {

        // Closes both the refresh and load-more indicators when a request ends, so a refresh
        // started through onRefresh stops spinning.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, InvitationPost.Info info) throws Exception {
            if (info.code == 0) {
                // A non-zero code leaves the list already shown unchanged.
                invitationAdapter.setList(info.list);
            }
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first, because the following lines use mTitleName, recyclerview and
        // smartRefreshLayout.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.yxr));
        // Enables delivery to onEvent; it is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));

        // Both pull gestures are off; the listener below still sets the behaviour. Load-more only
        // closes the indicators, and refresh runs invitationPost again.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);


        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invitationPost.execute();
            }
        });

        // The logo request starts before the list request, but both are asynchronous, so either
        // may complete first.
        webLogoGet.execute(false);


        invitationPost.execute();

    }

    /**
     * Delivered on the main thread because it builds and shows a dialog. The event object's
     * contents are not read; its arrival alone triggers the share.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem invitationTitleItem) {
        normalShareDialog = new NormalShareDialog(InvitationActivity.this, "https://app.invite-host.example/v2.0/register/invite?token=" + BaseApplication.basePreferences.getParamter(), logo, "邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        normalShareDialog.setPlatformActionListener(InvitationActivity.this);
        normalShareDialog.show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Share results from the dialog are received through these three callbacks but not acted on.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {


    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
