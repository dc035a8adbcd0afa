/*
 * Base for fragments whose list is a vlayout RecyclerView driven by one DelegateAdapter.
 * initRecyclerview must run first, because setList and the go-to-top click use the fields it sets.
 * setList swaps in a single adapter and, for a visible BaseCarAdapter, posts that adapter on
 * EventBus. setLinearLayoutManager ties a go-to-top button and a cart button to scrolling.
 */
package com.lc.boyucable.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.deleadapter.BaseCarAdapter;
import com.zcx.helper.fragment.AppV4Fragment;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

/**
 * 带 vlayout 列表的 Fragment 基类(布局的加载、缩放和绑定在 AppV4Fragment 里)
 */
public abstract class RecBaseFragment extends AppV4Fragment {

    private RecyclerView recyclerView;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;

    /**
     * 购物车角标: 没有数量时不显示, 加入购物车的动画落下后加上数量
     */
    public void setNumber(TextView number, RelativeLayout car) {
        String text = number.getText().toString();
        number.setVisibility(text.isEmpty() || text.equals("0") ? View.GONE : View.VISIBLE);
    }

    public void initRecyclerview(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * 列表只显示这一个 adapter
     */
    public void setList(final DelegateAdapter.Adapter adapter) {
        delegateAdapter.setAdapters(Collections.singletonList(adapter));
        delegateAdapter.notifyDataSetChanged();
        // 显示中的可编辑列表在数据填好后交给页面(标题栏的编辑按钮)
        if (adapter instanceof BaseCarAdapter && !isHidden()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(adapter);
                }
            });
        }
    }

    /**
     * 滑过一屏后显示回到顶部按钮; 滑动时收起购物车按钮, 停下后再显示
     */
    public void setLinearLayoutManager(RecyclerView recyclerView, final VirtualLayoutManager layoutManager,
                                       final ImageView goTop, final RelativeLayout car) {
        goTop.setVisibility(View.GONE);
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecBaseFragment.this.recyclerView.scrollToPosition(0);
                goTop.setVisibility(View.GONE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                goTop.setVisibility(layoutManager.getOffsetToStart() > rv.getHeight() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                car.setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
            }
        });
    }
}
