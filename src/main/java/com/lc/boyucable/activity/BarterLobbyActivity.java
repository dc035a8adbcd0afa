/*
 * Lists exchange items page by page, with search, sort tabs and category filtering. getListData
 * copies the current search text, category id and sort order onto one shared ExchangeListPost and
 * runs it. Type 0 restarts from page 1 and replaces the list; any other type requests the next
 * page and appends to it. A side drawer shows categories that are fetched only while its adapter
 * is empty, and picking a category reloads the list. A BarterLobbyEvent from the bus clears the
 * search and reloads. The request callbacks toggle load-more, close the drawer and show an empty
 * view.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.BarterLobbyAdapter;
import com.lc.boyucable.adapter.basequick.BarterLobbyRightAdapter;
import com.lc.boyucable.conn.ExchangeClassifyPost;
import com.lc.boyucable.conn.ExchangeListPost;
import com.lc.boyucable.entity.BarterLobbyItem;
import com.lc.boyucable.eventbus.BarterLobbyEvent;
import com.lc.boyucable.httpresult.ExchangeClassifyResult;
import com.lc.boyucable.httpresult.ExchangeListResult;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.ConverUtils;
import com.lc.boyucable.utils.PropertyUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类描述：交换大厅
 */
public class BarterLobbyActivity extends BaseActivity {

    @BindView(R.id.title_bar_high5)
    View title_bar_high5;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.sgoods_type_layout1)
    LinearLayout typeLayout1;
    @BindView(R.id.sgoods_type_layout2)
    LinearLayout typeLayout2;
    @BindView(R.id.sgoods_type_layout3)
    LinearLayout typeLayout3;
    @BindView(R.id.sgoods_type_layout4)
    LinearLayout typeLayout4;

    @BindView(R.id.sgoods_type_title_tv1)
    TextView typeTitleTv1;
    @BindView(R.id.sgoods_type_title_tv2)
    TextView typeTitleTv2;
    @BindView(R.id.sgoods_type_title_tv3)
    TextView typeTitleTv3;
    @BindView(R.id.sgoods_type_title_tv4)
    TextView typeTitleTv4;
    @BindView(R.id.sgoods_type4_img)
    ImageView type4Img;

    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_resault_right)
    LinearLayout rightView;

    private BarterLobbyRightAdapter barterLobbyRightAdapter;
    private BarterLobbyAdapter listAdapter;
    private View headerView;
    private View emptyView;
    private TextView emptyTv;
    private ImageView emptyImg;
    /**
     * The sort code sent with every request. Each of the first three tabs toggles within its own
     * pair: tapping tab 1 while order is "1" gives "2", and tapping tab 2 next gives "3".
     */
    private String order = "1";
    /**
     * Empty until a drawer category is picked; it then stays applied to every later search, sort
     * and page.
     */
    private String exchange_classify_id = "";
    private ExchangeListPost listPost = new ExchangeListPost(new AsyCallBack<ExchangeListResult>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeListResult result) throws Exception {
            if (result.code == 0) {
                // Closing the drawer on success means a category picked in the drawer closes it
                // once its list arrives.
                if (drawerLayout.isDrawerOpen(rightView))
                    drawerLayout.closeDrawer(rightView);

                // Load-more stays enabled only while pages remain. For example, current 2 of last
                // 5 enables it, while 5 of 5, or a last_page of 0, disables it.
                if (result.data.current_page == result.data.last_page || result.data.last_page <= 0) {
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    smartRefreshLayout.setEnableLoadMore(true);
                }
                // type is the value passed through getListData: 0 replaces the list, anything else
                // appends a page.
                if (type == 0) {
                    listAdapter.setNewData(result.data.data);
                } else {
                    listAdapter.addData(result.data.data);
                }
            }
        }

        // A failed load-more steps the page back, so the next one asks for the same page again.
        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type != 0)
                listPost.page = listPost.page - 1;
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run whichever gesture started the request, so any active indicator
            // is stopped, including after a failure.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // When a load leaves no items, the list is reset and the empty view with its "no
            // goods" text is attached.
            if (listAdapter.getData().size() == 0) {
                listAdapter.setNewData(null);
                listAdapter.setEmptyView(emptyView);
            }
        }
    });
    private ExchangeClassifyPost exchangeClassifyPost = new ExchangeClassifyPost(new AsyCallBack<ExchangeClassifyResult>() {
        @Override
        public void onSuccess(String toast, int type, ExchangeClassifyResult result) throws Exception {
            if (result.code == 0) {
                // Once this fills the adapter, later taps on tab 4 skip the request and only
                // toggle the drawer.
                barterLobbyRightAdapter.setNewData(result.data);
                openRightLayout();
            }
        }
    });

    @OnClick({R.id.search_button, R.id.sgoods_type_layout1, R.id.sgoods_type_layout2, R.id.sgoods_type_layout3, R.id.sgoods_type_layout4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_button:
                getListData(true, 0);
                break;
            case R.id.sgoods_type_layout1:
                order = order.equals("1") ? "2" : "1";
                setTextSelected(1);
                getListData(true, 0);
                break;
            case R.id.sgoods_type_layout2:
                setTextSelected(2);
                order = order.equals("3") ? "4" : "3";
                getListData(true, 0);
                break;
            // Tab 3 does not call getListData here; the reload happens inside setTextSelected(3),
            // so order has to change before that call.
            case R.id.sgoods_type_layout3:
                order = order.equals("5") ? "6" : "5";
                setTextSelected(3);
                break;
            case R.id.sgoods_type_layout4:
                // Tab 4 resets order to "1" without reloading; the new order goes out with the
                // next request.
                order = "1";
                setTextSelected(4);
                if (barterLobbyRightAdapter.getData().size() == 0) {
                    exchangeClassifyPost.execute();
                }else openRightLayout();
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        startVerifyActivity(ReleaseBarterActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription made in onCreate, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(final BarterLobbyEvent event) {
        // With POSTING, this runs on the poster's thread, and it touches views, so the event has
        // to be posted from the main thread. The reload runs without a dialog.
        searchEt.setText("");
        getListData(false, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barter_lobby);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.barter_lobby));
        setRightName(getResources().getString(R.string.release_barter));
        initRecyclerView();
        initOtherViews();
        initRight();
        // Tab 1 is highlighted to match the starting order "1" before the first page loads with a
        // dialog.
        setTextSelected(1);
        getListData(true, 0);
    }

    private void initRecyclerView() {
        // The header and empty views are inflated once and reused; onEnd reattaches emptyView
        // whenever a load leaves the list empty.
        headerView = LayoutInflater.from(context).inflate(R.layout.barter_header,null);
        emptyView = LayoutInflater.from(context).inflate(R.layout.empty_data_layout,null);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyImg = emptyView.findViewById(R.id.empty_data_iv);
        emptyTv.setText("暂无商品～");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new BarterLobbyAdapter(context, new ArrayList<BarterLobbyItem>());
        listAdapter.addHeaderView(headerView);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(context, BarterLobbyDetailActivity.class).putExtra("exchange_id", listAdapter.getData().get(position).exchange_id));
            }
        });
        recyclerView.setAdapter(listAdapter);
        // Load-more starts off and is turned on only by a response that reports further pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Refresh and load-more gestures load without a dialog; type 1 moves to the next
                // page.
                getListData(false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(false, 0);
            }
        });
    }

    private void initOtherViews() {
        // The watcher does nothing, so typing alone never searches; a search runs only from the
        // button or the keyboard's search action.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, by returning true; other editor actions fall
                // through to the default handling.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    getListData(true, 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * This toggles rather than opens, so tapping tab 4 again while the drawer is open closes it.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    private void initRight() {
        ConverUtils.setStatusBarHeight(title_bar_high5, PropertyUtils.getNoticeHeight(context));
        // Locked closed so it cannot be swiped open; it moves only through the openDrawer and
        // closeDrawer calls in this class.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        barterLobbyRightAdapter = new BarterLobbyRightAdapter(context, new ArrayList<>());
        barterLobbyRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's text view select a category; the reload then uses that
                // category's id without a dialog.
                if (view.getId() == R.id.item_hot_search_tv) {
                    barterLobbyRightAdapter.selectItemByPosition(position);
                    exchange_classify_id = barterLobbyRightAdapter.getCurrentId();
                    getListData(false, 0);
                }
            }
        });
        rightRecyclerView.setAdapter(barterLobbyRightAdapter);

    }

    /**
     * The page counter lives on the shared request object. For example, after page 3 a load-more
     * sends page 4, while any type-0 call goes back to page 1.
     */
    private void getListData(boolean dialog, int type) {
        if (type == 0) {
            listPost.page = 1;
        } else {
            listPost.page = listPost.page + 1;
        }
        // The filters are read again on every call, so a load-more sends whatever search text,
        // category and order are current at that moment, even if they changed since page 1.
        listPost.search_title = searchEt.getText().toString().trim();
        listPost.exchange_classify_id = exchange_classify_id;
        listPost.order = order;
        listPost.execute(dialog, type);
    }

    /**
     * Resets all four titles and the tab-4 icon to their idle colours, then highlights the chosen
     * tab. Flag 3 also starts a reload with a dialog, which tab 3's click handler relies on.
     */
    private void setTextSelected(int flag) {
        typeTitleTv1.setTextColor(context.getResources().getColor(R.color.text_black));
        typeTitleTv2.setTextColor(context.getResources().getColor(R.color.text_black));
        typeTitleTv3.setTextColor(context.getResources().getColor(R.color.text_black));
        typeTitleTv4.setTextColor(context.getResources().getColor(R.color.text_black));
        ChangeUtils.setImageColorNew(type4Img, R.color.gray99);
        switch (flag) {
            case 1:
                typeTitleTv1.setTextColor(context.getResources().getColor(R.color.main_color));
                break;
            case 2:
                typeTitleTv2.setTextColor(context.getResources().getColor(R.color.main_color));
                break;
            case 3:
                typeTitleTv3.setTextColor(context.getResources().getColor(R.color.main_color));
                getListData(true, 0);
                break;
            case 4:
                typeTitleTv4.setTextColor(context.getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColorNew(type4Img, R.color.main_color);
                break;
        }
    }
}
