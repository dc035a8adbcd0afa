/*
 * Loads a list of logistics companies and shows it as a sectioned list. onCreate builds a
 * VirtualLayoutManager and a DelegateAdapter, then starts ExpressListPost. Its success callback
 * appends one sub-adapter per item, either a letter heading or a company entry. A caller hands in
 * a CompanyCallBack through StartActivity; it is kept in a static field and cleared when the
 * activity finishes.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ExpressListPost;
import com.lc.boyucable.deleadapter.LogisticsCompanyAdapter;
import com.lc.boyucable.deleadapter.LogisticsLetterAdapter;
import com.lc.boyucable.recycler.item.Company;
import com.lc.boyucable.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager virtualLayoutManager;

    public DelegateAdapter delegateAdapter;

    /**
     * The callback uses delegateAdapter, which is only created in onCreate, so execute must not
     * run before that point. Results are ignored unless info.code is 0. Each entry that is not a
     * Letter is cast to Company, so an entry of any other type would throw ClassCastException.
     */
    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            if (info.code==0) {
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this,(Letter) info.list.get(i)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));
        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Caps the shared pool at ten recycled views for view type 0; other view types keep the
        // pool's default limit.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);
        // Pull-to-refresh and load-more are both off, so the list comes only from the single
        // request below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        expressListPost.execute();
    }

    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        // The callback passes through a static field rather than the Intent, so only the latest
        // caller's callback is held, until the activity finishes.
        LogisticsCompanyActivity.companyCallBack = companyCallBack;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));
    }

    public static CompanyCallBack companyCallBack;

    @Override
    protected void onDestroy() {
        // Cleared only when the activity is really finishing, so the callback survives a
        // recreation such as a rotation.
        if (isFinishing())
            companyCallBack = null;
        super.onDestroy();
    }

    /**
     * One-method callback that receives a Company item.
     */
    public interface CompanyCallBack {

        void onAddress(Company item);

    }
}
