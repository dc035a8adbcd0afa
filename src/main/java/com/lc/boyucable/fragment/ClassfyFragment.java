/*
 * Shows the goods category screen, with a header holding QR scan, search and a message badge. The
 * body is either a two-column grid of first-level categories, or a left menu plus a right list
 * built from typed sections. onActivityCreated registers for EventBus, sets up the layout managers
 * and fires the left-menu request, and also the message-count request when a token is stored. The
 * left-menu callback picks the layout from the response level; in the menu layout, picking an
 * entry fills the shared right-list request and runs it, and that request's callback rebuilds the
 * DelegateAdapter. Login-state events refresh or hide the badge, and onDestroy unregisters.
 */
package com.lc.boyucable.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.activity.MessageActivity;
import com.lc.boyucable.activity.ScanQRCodeActivity;
import com.lc.boyucable.activity.SearchResultActivity;
import com.lc.boyucable.conn.GoodsTypeLeftListGet;
import com.lc.boyucable.conn.GoodsTypeTwoThreeListGet;
import com.lc.boyucable.conn.MessageTypeNumberPost;
import com.lc.boyucable.deleadapter.CLasfyTwoTitleView;
import com.lc.boyucable.deleadapter.ClasifyHotAdapter;
import com.lc.boyucable.deleadapter.ClassilyLeftAdapter;
import com.lc.boyucable.deleadapter.ClssfyHotGlideView;
import com.lc.boyucable.deleadapter.ClssfyImageView;
import com.lc.boyucable.deleadapter.ClssfyThreeItemView;
import com.lc.boyucable.deleadapter.ClssfyThreeTitleView;
import com.lc.boyucable.entity.ClassfyFragmentInfo;
import com.lc.boyucable.entity.ClassfyOneItem;
import com.lc.boyucable.entity.ClassfyRightInfo;
import com.lc.boyucable.eventbus.UserInfo;
import com.lc.boyucable.recycler.item.ClssfyHotBrandItemItem;
import com.lc.boyucable.recycler.item.ClssfyImageItem;
import com.lc.boyucable.recycler.item.ClssfyThreeItemItem;
import com.lc.boyucable.recycler.item.ClssfyThreeTitleItem;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.ConverUtils;
import com.lc.boyucable.utils.MoneyUtils;
import com.lc.boyucable.utils.PropertyUtils;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassfyFragment extends AppV4Fragment {
    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;//分类的主要界面列表
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;//右侧的二级分类列表
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;//分类左侧的列表
    @BindView(R.id.classfy_message_number)
    TextView messageNumber;//分类的消息数量
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;//一级分类的界面
    public ClasifyHotAdapter cLassfyOneItemAdapter;//一级分类界面的适配器
    public List<ClassfyOneItem> list = new ArrayList<>();
    public List<ClassfyFragmentInfo> info = new ArrayList<>();
    /**
     * The right list's manager; the DelegateAdapter is built on this same instance, so the two
     * must stay paired.
     */
    public VirtualLayoutManager virtualLayoutManager;
    public ClassilyLeftAdapter classilyLeftAdapter;//左侧的适配器
    public DelegateAdapter adapter;//右侧列表的适配器
    /**
     * Latest successful left-menu response. The menu's item callback reads its level when
     * requesting the right list, so it is set before that adapter is created.
     */
    public ClassfyFragmentInfo currentInfo;
    @BindView(R.id.title_bar_high9)
    View titleBarHigh9;


    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy, so onEvent is only delivered between these two
        // calls.
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh9, PropertyUtils.getNoticeHeight(getContext()));
        // The first-level grid shows two categories per row.
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A LayoutManager can belong to only one RecyclerView, so the left menu and the right list
        // each get their own VirtualLayoutManager.
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerviewRight.setLayoutManager(virtualLayoutManager);
        mRecyclerviewRight.setAdapter(adapter);
        // The left-menu request runs on every call here; its callback decides which of the two
        // layouts becomes visible.
        goodsTypeLeftListGet.execute(getContext(), true);

        // Without a stored token, the badge is hidden and no count is fetched; a later state 2
        // event in onEvent fetches it.
        if (!TextUtils.isEmpty(BaseApplication.basePreferences.getToken())) {
            messageTypeNumberPost.execute(getContext(), false);
        } else {
            messageNumber.setVisibility(View.GONE);
        }
        ChangeUtils.setViewColor(messageNumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.classfy_qr, R.id.classfy_search, R.id.classfy_message})
    public void onClick(View view) {
        // One handler serves the three header views, told apart by id.
        switch (view.getId()) {
            case R.id.classfy_qr:
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.classfy_search:
                // Search opens with status 0 and empty goods_name and goods_classify_id extras.
                startActivity(new Intent(getContext(), SearchResultActivity.class)
                        .putExtra("status", 0)
                        .putExtra("goods_name", "")
                        .putExtra("goods_classify_id", ""));
                break;
            case R.id.classfy_message:
                // The message screen is started from inside the LoginCallBack given to
                // CheckLoginStartActivity, not directly from the click.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
        }
    }

    //分类右侧的列表请求数据
    private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        // listitem is the menu entry passed as the third argument to execute. It is put into the
        // returned list so that its title renders as the second-level heading.
        @Override
        public void onSuccess(String toast, int what, Object listitem, ClassfyRightInfo rightInfo) throws Exception {
            // A non-zero code leaves the previous right list on screen.
            if (rightInfo.code == 0) {
                // All section adapters are dropped first, so a new selection replaces the right
                // list instead of adding to it.
                adapter.clear();
                // items is the same list object as rightInfo.list, so the insert below is seen by
                // the loop.
                List<Item> items = rightInfo.list;
                // If the list starts with an image banner, the entry goes after it; otherwise it
                // goes first. For example, [image, threeTitle] becomes [image, entry, threeTitle],
                // while [threeTitle] becomes [entry, threeTitle].
                if (!items.isEmpty() && items.get(0) instanceof ClssfyImageItem) {
                    rightInfo.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem) listitem);
                } else {
                    rightInfo.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem) listitem);
                }
                // Each item becomes its own sub-adapter in list order, chosen by its runtime type;
                // an item of any other type adds nothing.
                for (int i = 0; i < rightInfo.list.size(); i++) {
                    if (rightInfo.list.get(i) instanceof ClssfyImageItem) {//图片
                        adapter.addAdapter(new ClssfyImageView(getActivity(), (ClssfyImageItem) rightInfo.list.get(i)));
                    } else if (rightInfo.list.get(i) instanceof ClassfyFragmentInfo.ClassFyOneItem) {//二级标题的适配器
                        adapter.addAdapter(new CLasfyTwoTitleView(getActivity(), (ClassfyFragmentInfo.ClassFyOneItem) rightInfo.list.get(i)));
                    } else if (rightInfo.list.get(i) instanceof ClssfyThreeTitleItem) {
                        adapter.addAdapter(new ClssfyThreeTitleView(getActivity(), (ClssfyThreeTitleItem) rightInfo.list.get(i)));
                    } else if (rightInfo.list.get(i) instanceof ClssfyThreeItemItem) {
                        if (rightInfo.list.size() != 0)
                            adapter.addAdapter(new ClssfyThreeItemView(getActivity(), (ClssfyThreeItemItem) rightInfo.list.get(i)));
                    } else if (rightInfo.list.get(i) instanceof ClssfyHotBrandItemItem) {
                        adapter.addAdapter(new ClssfyHotGlideView(getActivity(), (ClssfyHotBrandItemItem) rightInfo.list.get(i)));
                    }
                }
                // Refreshes the view once, after the whole set of sub-adapters is in place.
                adapter.notifyDataSetChanged();
            }
        }
    });

    //分类的左侧菜单列表
    private GoodsTypeLeftListGet goodsTypeLeftListGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int what, ClassfyFragmentInfo classfyFragmentInfo) throws Exception {
            // A non-zero code leaves the current layout and currentInfo unchanged.
            if (classfyFragmentInfo.code == 0) {
                currentInfo = classfyFragmentInfo;
                //0为一级分类
                if (classfyFragmentInfo.level.equals("0")) {
                    // Level "0" shows the scrolling grid and hides the menu layout; any other
                    // level does the reverse.
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    cLassfyOneItemAdapter = new ClasifyHotAdapter(getActivity(), classfyFragmentInfo.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(cLassfyOneItemAdapter);
                } else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    // On a menu pick, the entry's adv_id and goods_classify_id and the current
                    // level are copied into the shared request. The request then runs with the
                    // entry as the extra argument, which comes back to onSuccess as listitem.
                    mListView.setAdapter(classilyLeftAdapter = new ClassilyLeftAdapter(getActivity(), classfyFragmentInfo.classFyOneItems, new ClassilyLeftAdapter.OnItemSeletcCallBack() {
                        @Override
                        public void onItemClick(ClassfyFragmentInfo.ClassFyOneItem data, boolean bImage) {
                            goodsTypeTwoThreeListGet.classify_adv_id = data.adv_id;
                            goodsTypeTwoThreeListGet.parent_id = data.goods_classify_id;
                            goodsTypeTwoThreeListGet.type = currentInfo.level;
                            goodsTypeTwoThreeListGet.execute(getContext(), true, data);
                        }
                    }));
                    // Selecting the first entry at once fills the right list without a tap;
                    // classFyOneItems must hold at least one entry here.
                    classilyLeftAdapter.selectItem(classfyFragmentInfo.classFyOneItems.get(0), true);
                }
            }

        }
    });

    //消息数量的请求
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            // A non-zero code leaves the badge as it was.
            if (info.code == 0) {
                // The badge gets the sum of three counts that arrive as strings; for example,
                // common "2", express "0" and activity "3" give 5.
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
            }
        }
    });

    /**
     * POSTING delivers on the poster's thread, and the handler touches views, so the event must be
     * posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        Log.e("onEvent: ", "classfy" + info.state);
        // State 2 carries a new token, which is handed to the request before the count is fetched
        // again. State 0 hides the badge, and any other state is ignored.
        if (info.state == 2) {
            messageTypeNumberPost.refreshToken(info.token);
            messageTypeNumberPost.execute(getContext(), false);
        } else if (info.state == 0) {
            messageNumber.setVisibility(View.GONE);
        }
    }
}
