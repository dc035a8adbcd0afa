/*
 * Shows the signed-in user's avatar and nickname and builds the "mine" menu at run time, one row
 * per entry in ROWS. The row labels come from R.array.mine_rows, in the same order as ROWS. Every
 * click goes through open, which runs the navigation only from the login check's callback. The
 * profit row first fetches the user's distributor info, and its callback then starts the page. The
 * fragment registers with EventBus in onActivityCreated and unregisters in onDestroy; between
 * those calls, profile events refresh the header.
 */
package com.lc.boyucable.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.BankCardActivity;
import com.lc.boyucable.activity.BrowseHistoryActivity;
import com.lc.boyucable.activity.CouponActivity;
import com.lc.boyucable.activity.CustomerServiceActivity;
import com.lc.boyucable.activity.EnhanceMemberActivity;
import com.lc.boyucable.activity.HelpCenterActivity;
import com.lc.boyucable.activity.LoginActivity;
import com.lc.boyucable.activity.MyEvaluateActivity;
import com.lc.boyucable.activity.MyLaunchBarterActivity;
import com.lc.boyucable.activity.MyParticipateBarterActivity;
import com.lc.boyucable.activity.NewCollectActivity;
import com.lc.boyucable.activity.OrderSearchResaultActivity;
import com.lc.boyucable.activity.PersonalInfoActivity;
import com.lc.boyucable.activity.ProfitActivity;
import com.lc.boyucable.activity.SearchOrderActivity;
import com.lc.boyucable.activity.SettingActivity;
import com.lc.boyucable.conn.DistriInfomationPost;
import com.lc.boyucable.entity.DistriInfomationList;
import com.lc.boyucable.eventbus.MyInfomationChange;
import com.lc.boyucable.eventbus.UserInfo;
import com.lc.boyucable.im.ConversationListActivity;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的: 头像和昵称(点击看个人信息), 下面每行打开一个账户页面; 都要先登录
 */
public class MineFragment extends AppV4Fragment {

    /**
     * 各行打开的页面, 与 R.array.mine_rows 的顺序相同
     */
    private static final Class<?>[] ROWS = {SettingActivity.class, SearchOrderActivity.class, OrderSearchResaultActivity.class,
            MyLaunchBarterActivity.class, MyParticipateBarterActivity.class, NewCollectActivity.class, BrowseHistoryActivity.class,
            MyEvaluateActivity.class, BankCardActivity.class, CouponActivity.class, ProfitActivity.class,
            EnhanceMemberActivity.class, CustomerServiceActivity.class, HelpCenterActivity.class, ConversationListActivity.class};

    private ImageView avatar;
    private TextView nickname;

    /**
     * 收益页要自己的分销商 id
     */
    private final DistriInfomationPost distriInfomationPost = new DistriInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList info) throws Exception {
            String id = info.data == null || info.data.cur == null ? null : info.data.cur.distribution_id;
            startActivity(new Intent(getContext(), ProfitActivity.class).putExtra("id", id));
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        View view = getView();
        avatar = view.findViewById(R.id.mine_avatar);
        nickname = view.findViewById(R.id.mine_nickname);
        view.findViewById(R.id.mine_header).setOnClickListener(v -> open(PersonalInfoActivity.class));
        ViewGroup rows = view.findViewById(R.id.mine_rows);
        String[] names = getResources().getStringArray(R.array.mine_rows);
        // Each row is inflated detached (attachToRoot false) and scaled before it is added.
        // Capturing ROWS[i] in the final local cls binds each listener to its own page.
        for (int i = 0; i < ROWS.length; i++) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_mine_row, rows, false);
            ScaleScreenHelperFactory.getInstance().loadView(row);
            row.setText(names[i]);
            final Class<?> cls = ROWS[i];
            row.setOnClickListener(v -> open(cls));
            rows.addView(row);
        }
        showUser();
    }

    private void open(final Class<?> cls) {
        // The target page is started only inside the login callback, so nothing opens before the
        // login check passes.
        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String uid) {
                // The profit page is never started directly here; it is started from
                // distriInfomationPost's callback once the distributor id has been fetched.
                if (cls == ProfitActivity.class) {
                    distriInfomationPost.execute();
                } else {
                    startActivity(new Intent(getContext(), cls));
                }
            }
        }, 200);
    }

    /**
     * 保存的登录信息: 退出登录后为空
     */
    private void showUser() {
        nickname.setText(BaseApplication.basePreferences.readNickname());
        GlideLoader.getInstance().get(getContext(), BaseApplication.basePreferences.readAvatar(), avatar, R.mipmap.my_default_big);
    }

    /**
     * Updates only the nickname, taken from the event itself; the avatar is left as it is. With
     * EventBus's default POSTING mode both handlers run on the poster's thread, and they touch
     * views.
     */
    @Subscribe
    public void onEvent(MyInfomationChange info) {
        nickname.setText(info.nickname);
    }

    /**
     * Ignores the event's contents and rereads both fields from preferences.
     */
    @Subscribe
    public void onEvent(UserInfo info) {
        showUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
