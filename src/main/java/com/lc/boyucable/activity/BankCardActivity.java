/*
 * Shows the user's bank cards as a paged list inside a SmartRefreshLayout. The first load and pull
 * to refresh fetch page 1 and replace the list, and load-more fetches the page after
 * currentData.current_page and appends it. The page is registered on the default EventBus, so a
 * BankCardEvent, which AddBankCardActivity posts after adding a card, reloads page 1. Tapping a
 * card opens BankCardDetailsActivity with the card as the "card_item" extra.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.BandCardAdapter;
import com.lc.boyucable.conn.BankCardListPost;
import com.lc.boyucable.entity.BankCardItem;
import com.lc.boyucable.entity.BankCardResult;
import com.lc.boyucable.eventbus.BankCardEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

/**
 * 我的银行卡: 分页列表, 点一张看详情(可解绑), 添加银行卡
 */
public class BankCardActivity extends BaseActivity {

    @BindView(R.id.bank_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bank_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.add_band_tv)
    TextView addBandTv;

    private BandCardAdapter adapter;
    /**
     * Paging state from the last successful reply; load-more reads its current_page to choose the
     * next page.
     */
    private BankCardResult.BankCardData currentData;

    /**
     * type 0 换成第一页, 1 接在后面
     */
    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult result) throws Exception {
            // A non-zero code or a missing result or data leaves both the list and the paging
            // state unchanged.
            if (result.code == 0 && result.result != null && result.result.data != null) {
                currentData = result.result;
                if (type == 0) {
                    adapter.setNewData(result.result.data);
                } else {
                    adapter.addData(result.result.data);
                }
                // Load-more stays on only while pages remain: on page 2 of 3 it is enabled, and on
                // page 3 of 3 it is turned off.
                smartRefreshLayout.setEnableLoadMore(currentData.current_page < currentData.last_page);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bank_card);
        // Registered in onCreate and unregistered in onDestroy, so events reach the page for as
        // long as it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because the lines below use the injected views.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.bankcard));
        adapter = new BandCardAdapter(context, new ArrayList<BankCardItem>());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                startActivity(new Intent(context, BankCardDetailsActivity.class).putExtra("card_item", adapter.getItem(position)));
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentData is set only in onSuccess, which is also where load-more gets
                // enabled.
                load(currentData.current_page + 1, 1);
            }
        });
        load(1, 0);
    }

    private void load(int page, int type) {
        bankCardListPost.page = page;
        // The last argument comes back to the callback as type, which decides whether the page
        // replaces or extends the list.
        bankCardListPost.execute(context, false, type);
    }

    @Subscribe
    public void onEvent(BankCardEvent event) {
        load(1, 0);
    }

    @OnClick(R.id.add_band_tv)
    public void onViewClicked() {
        startActivity(new Intent(context, AddBankCardActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
