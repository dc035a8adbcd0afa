/*
 * Shows the user's favourites in two tabs, goods and exchange items, each a fragment switched
 * within one content area. The layout is set asynchronously, and setup happens in onAsyLayoutInit,
 * which registers for EventBus events that onDestroy unregisters. Tapping a tab shows its fragment
 * and posts a CollactionItem carrying the tab index. Any BaseCarAdapter event that holds items
 * becomes the target of the right title button's edit toggle.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.deleadapter.BaseCarAdapter;
import com.lc.boyucable.eventbus.CollactionItem;
import com.lc.boyucable.fragment.CollectExChangeFragment;
import com.lc.boyucable.fragment.CollectGoodFragment;
import com.lc.boyucable.view.OrderFiveTabBar2;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewCollectActivity extends BaseActivity {
    @BindView(R.id.tab_bar)
    OrderFiveTabBar2 tab_bar;
    private NavigationManager navigationManager;
    public List<String> list = new ArrayList<>();
    /**
     * Adapter whose delete mode the right title button toggles. It is set only from an adapter
     * event that holds items.
     */
    private BaseCarAdapter currentAppCarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_collect);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        navigationManager = NavigationManagerFactory.createV4(this, R.id.my_collect_content);

        navigationManager.addFragment(new Class[]{CollectGoodFragment.class, CollectExChangeFragment.class});
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // The right title starts empty until an adapter event supplies a label.
        this.setRightName("");
        list.add("商品收藏");
        list.add("换物收藏");
        tab_bar.setOnOrderFunctionCallBack(new OrderFiveTabBar2.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                navigationManager.show(CollectGoodFragment.class);
                // The index identifies the list now shown: 0 here and 1 in the second tab.
                EventBus.getDefault().post(new CollactionItem(0));
            }

            @Override
            public void onClick2() {
                navigationManager.show(CollectExChangeFragment.class);
                EventBus.getDefault().post(new CollactionItem(1));
            }

            @Override
            public void onClick3() {

            }

            @Override
            public void onClick4() {

            }

            @Override
            public void onClick5() {

            }

            @Override
            public void onClick6() {

            }
        });
        // Passes 1, one less than the number of labels.
        tab_bar.initTab(list, list.size() - 1);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onRightClick(View view) {
        if (currentAppCarAdapter != null) {
            // Flips the adapter's delete mode. Nothing happens until a non-empty adapter has
            // arrived.
            currentAppCarAdapter.deleteType(!currentAppCarAdapter.isDeleteType());
        }
    }

    public void showRight(boolean show) {
        // Hides or shows the right title. Showing it also resets the label to 编辑, even when delete
        // mode is on.
        findViewById(R.id.title_right_name).setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setRightName("编辑");
        }
    }


    @Subscribe
    public void onAdapter(BaseCarAdapter baseCarAdapter) {
        // An empty adapter is ignored, so the previous adapter and label stay in place.
        if (baseCarAdapter.getList().size() > 0) {
            this.currentAppCarAdapter = baseCarAdapter;
            setRightName(baseCarAdapter.isDeleteType() ? "完成" : "编辑");
        }
    }
}
