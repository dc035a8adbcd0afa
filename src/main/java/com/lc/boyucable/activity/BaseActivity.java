/*
 * Base for every screen here. setContentView inflates the layout, scales the view tree and wires
 * the shared title bar, and setContentViewAsy adds a call to onAsyLayoutInit, where subclasses set
 * up their views. It also checks login before opening a screen, sends the in-app refresh
 * broadcast, keeps a vlayout RecyclerView whose helpers need initRecyclerview to run first, and
 * drives a cart badge and button.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.CarNumberNoLoginPost;
import com.lc.boyucable.conn.CarNumberPost;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有页面的基类: 标题栏(title_back / title_name / title_right_name / title_right_name2 /
 * title_right_delete)、登录校验跳转、vlayout 列表的公共方法。
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 页面刷新广播, setBroad(type) 发出, type 放在 "type" 里。
     */
    public static final String BROAD_ACTION = "com.lc.boyucable.REFRESH";

    /**
     * The activity itself, set in onCreate; subclasses pass it wherever a Context is needed.
     */
    public Context context;

    /**
     * Kept from onCreate so setContentViewAsy can hand it to onAsyLayoutInit; it is null on a
     * fresh start.
     */
    private Bundle savedInstanceState;
    private RecyclerView recyclerView;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;
    /**
     * The same list is passed to DelegateAdapter on every change, so it holds all sections in
     * display order.
     */
    private final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * 布局按 750 宽的设计稿(px)缩放到屏幕。
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Scaling runs on the content root before the title is wired, so every view in the layout
        // is scaled.
        ScaleScreenHelperFactory.getInstance().loadViewGroup(findViewById(android.R.id.content));
        // Title wiring happens here so subclasses get it through either setContentView or
        // setContentViewAsy.
        initTitle();
    }

    /**
     * 设置布局, 然后回调 onAsyLayoutInit。
     */
    public void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        // Runs in the same call, right after the layout is set, so onAsyLayoutInit can find its
        // views.
        onAsyLayoutInit(savedInstanceState);
    }

    /**
     * 接上标题栏的点击。
     */
    private void initTitle() {
        onClickOf(R.id.title_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        onClickOf(R.id.title_right_name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick(v);
            }
        });
        onClickOf(R.id.title_right_name2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick2(v);
            }
        });
        onClickOf(R.id.title_right_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearchDelete(v);
            }
        });
    }

    private void onClickOf(int id, View.OnClickListener listener) {
        // Layouts that lack a given title view are skipped instead of failing.
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    public void setTitleName(String title) {
        TextView titleName = findViewById(R.id.title_name);
        if (titleName != null) {
            titleName.setText(title);
        }
    }

    public void setRightName(String name) {
        setTextOf(R.id.title_right_name, name);
    }

    public void setRightName2(String name) {
        setTextOf(R.id.title_right_name2, name);
    }

    private void setTextOf(int id, String text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
            // Besides setting the text, this makes the view visible.
            textView.setVisibility(View.VISIBLE);
        }
    }

    public void onRightClick(View view) {
    }

    public void onRightClick2(View view) {
    }

    public void onSearchDelete(View view) {
    }

    /**
     * 已登录直接打开, 未登录先去登录, 登录成功后再打开。
     */
    public void startVerifyActivity(final Class<?> cls) {
        // A non-empty stored token counts as logged in.
        if (!BaseApplication.basePreferences.getToken().equals("")) {
            startActivity(new Intent(this, cls));
        } else {
            LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                @Override
                public void login(String uid) {
                    // Runs only after login succeeds, then opens the screen that was asked for.
                    startActivity(new Intent(context, cls));
                }
            }, 200);
        }
    }

    /**
     * 通知其它页面刷新。
     */
    public void setBroad(int type) {
        // setPackage limits delivery to receivers inside this app.
        sendBroadcast(new Intent(BROAD_ACTION).setPackage(getPackageName()).putExtra("type", type));
    }

    public void initRecyclerview(RecyclerView recyclerView) {
        // Stored for setLinearLayoutManager, which scrolls this same view.
        this.recyclerView = recyclerView;
        virtualLayoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        // Each call creates a fresh pool, which getViewPool hands out.
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /**
     * 列表只显示这一个 adapter。
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        // Removes all earlier sections; addList then installs the new one and redraws.
        adapters.clear();
        addList(adapter);
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        adapters.add(adapter);
        // Needs initRecyclerview first, otherwise delegateAdapter is still null.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * 滑过一屏后显示回到顶部按钮, 点击回到顶部。
     */
    public void setLinearLayoutManager(final VirtualLayoutManager layoutManager, final ImageView gotop) {
        gotop.setVisibility(View.GONE);
        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also needs initRecyclerview, which set the recyclerView scrolled here.
                recyclerView.scrollToPosition(0);
                gotop.setVisibility(View.GONE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The button shows only after scrolling past one list height: with a 1000 px tall
                // list, an offset of 1200 shows it and an offset of 800 hides it.
                gotop.setVisibility(layoutManager.getOffsetToStart() > rv.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 购物车按钮: 角标显示购物车里的件数(会员按账号, 游客按设备), 点击回到首页框架的购物车标签。
     */
    public void setCarNumber(final TextView number, RelativeLayout car) {
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens tab 2 of MainActivity; CLEAR_TOP with SINGLE_TOP closes the screens above
                // an existing MainActivity and reuses it.
                startActivity(new Intent(context, MainActivity.class).putExtra("tab", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
        AsyCallBack<CarNumberPost.Info> callBack = new AsyCallBack<CarNumberPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, CarNumberPost.Info info) throws Exception {
                number.setText(String.valueOf(info.number));
                // The count text is always set, but the badge shows only when code is 0 and the
                // count is above zero.
                number.setVisibility(info.code == 0 && info.number > 0 ? View.VISIBLE : View.GONE);
            }
        };
        // Hidden until the reply arrives, so nothing shows before the count is known.
        number.setVisibility(View.GONE);
        // Guests are counted by the device UUID read from preferences; logged-in users go through
        // CarNumberPost.
        if (BaseApplication.basePreferences.getToken().equals("")) {
            CarNumberNoLoginPost post = new CarNumberNoLoginPost(callBack);
            post.unique_id = BaseApplication.basePreferences.readUUID();
            post.execute(false);
        } else {
            new CarNumberPost(callBack).execute(false);
        }
    }

    /**
     * 关联账号(推送别名等)的钩子, 默认不做事。
     */
    public void onRelationID() {
    }

    /**
     * 滑动时隐藏购物车按钮, 停下后再显示。
     */
    public void setRecyclerView(RecyclerView recyclerView, final RelativeLayout car) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Any dragging or flinging hides the button; it comes back only at
                // SCROLL_STATE_IDLE.
                car.setVisibility(newState == RecyclerView.SCROLL_STATE_IDLE ? View.VISIBLE : View.GONE);
            }
        });
    }
}
