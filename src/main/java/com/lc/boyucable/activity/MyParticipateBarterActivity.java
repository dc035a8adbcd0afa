/*
 * Lists the barter exchanges the user takes part in, filtered by a tab bar and paged through a
 * pull-to-refresh list. onCreate builds the tabs and then the list, and the list setup ends by
 * requesting page 1. Every request goes through one shared post object, whose type and page fields
 * getListData sets from the selected tab and the paging direction. Its callback replaces or
 * appends rows, switches load-more on or off, and shows the empty layout when nothing is listed.
 * Because the callback uses listAdapter and smartRefreshLayout, no request may start before
 * initRecyclerView has built them.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.MyParticipateBarterAdapter;
import com.lc.boyucable.conn.MyWantExchangePost;
import com.lc.boyucable.entity.tab.TabEntity;
import com.lc.boyucable.httpresult.MyWantExchangeResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class MyParticipateBarterActivity extends BaseActivity
{

    @BindView(R.id.tab_tablayout)
    CommonTabLayout tablayout;
    /**
     * Index of the selected tab. It starts at 0, and getTypeByPosition turns it into the request's
     * type filter.
     */
    private int tab;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View headerView;
    private View emptyView;//空布局
    private TextView emptyTv;
    private ImageView emptyImg;

    private MyParticipateBarterAdapter listAdapter;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private String[] titles;

    private MyWantExchangePost mMyWantExchangePost = new MyWantExchangePost(new AsyCallBack<MyWantExchangeResult>()
    {
        @Override
        public void onSuccess( String toast, int what, MyWantExchangeResult result ) throws Exception
        {
            super.onSuccess( toast, what, result );
            // More pages exist while the rows fetched so far fall short of the total. With 10 per
            // page and a total of 25, page 2 gives 20 < 25, so load-more stays on; page 3 gives
            // 30, which turns it off.
            smartRefreshLayout.setEnableLoadMore( result.data.current_page * result.data.per_page < result.data.total );
            //设置数据
            if( what == 0 )
            {
                // A what of 0 marks a first-page load and replaces the rows. The load-more path
                // passes 1, so its page is appended instead.
                listAdapter.setNewData( result.data.data );
            } else
            {
                listAdapter.addData( result.data.data );
            }
        }

        @Override
        public void onEnd( String toast, int what ) throws Exception
        {
            super.onEnd( toast, what );
            //关闭头加载
            smartRefreshLayout.finishLoadMore();
            // Both indicators are closed, whichever gesture started the request.
            smartRefreshLayout.finishRefresh();
            // The empty layout is attached only when the adapter holds no rows after the request
            // ends.
            if( listAdapter.getData().size() == 0 )
            {

                listAdapter.setEmptyView( emptyView );
            }
        }
    } );

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_my_launch_barter );
        ButterKnife.bind( this );
        setTitleName( getResources().getString( R.string.my_participate_barter ) );
        initTabBar();
        initRecyclerView();
    }


    private void initTabBar()
    {
        titles = getResources().getStringArray( R.array.participate_barter_titles );
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();

        for( int i = 0; i < titles.length; i++ )
        {
            customTabEntities.add( new TabEntity( titles[i], 0, 0 ) );
        }

        tablayout.setTabData( customTabEntities );
        tablayout.setCurrentTab( tab );
        tablayout.setOnTabSelectListener( new OnTabSelectListener()
        {
            @Override
            public void onTabSelect( int position )
            {
                // Switching tabs stores the new filter and restarts from page 1.
                tab = position;
                getListData( true, 0 );

            }

            @Override
            public void onTabReselect( int position )
            {

            }
        } );
    }

    private void initRecyclerView()
    {
        headerView = LayoutInflater.from( context ).inflate( R.layout.barter_header, null );

        emptyView = LayoutInflater.from( context ).inflate( R.layout.empty_data_layout, null );
        emptyTv = emptyView.findViewById( R.id.empty_data_tv );
        emptyImg = emptyView.findViewById( R.id.empty_data_iv );
        emptyTv.setText( "亲 还没有参与换物哦~" );

        recyclerView.setLayoutManager( new LinearLayoutManager( context ) );
        listAdapter = new MyParticipateBarterAdapter( context, new ArrayList<>() );
        listAdapter.addHeaderView( headerView );

        listAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position )
            {
                // Opens the detail screen for the tapped row and passes its exchange_id as a
                // string.
                startActivity( new Intent( context, BarterLobbyDetailActivity.class ).putExtra( "exchange_id", listAdapter.getData().get( position ).exchange_id + "" ) );
            }
        } );

        recyclerView.setAdapter( listAdapter );


        smartRefreshLayout.setOnRefreshLoadMoreListener( new OnRefreshLoadMoreListener()
        {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout )
            {
                // The 1 marks a load-more request, so getListData advances the page and the
                // callback appends the results.
                getListData( false, 1 );
            }

            @Override
            public void onRefresh( @NonNull RefreshLayout refreshLayout )
            {
                getListData( false, 0 );
            }
        } );


        // First load of page 1 for the default tab. It runs last so that the adapter and refresh
        // listeners exist when the response arrives.
        getListData( false, 0 );
    }

    /**
     * With more set to 0, the page resets to 1 before the request. Otherwise the page is
     * incremented and more is handed to execute as the request code: page 3 becomes 4 and its
     * response is appended.
     */
    private void getListData( boolean ref, int more )
    {
        mMyWantExchangePost.type = getTypeByPosition();
        if( more == 0 )
        {

            mMyWantExchangePost.page = 1;
            mMyWantExchangePost.execute();
        } else
        {
            mMyWantExchangePost.page++;
            mMyWantExchangePost.execute(more);
        }

    }

    private String getTypeByPosition()
    {
        // Maps the tab index to the type string sent with the request. Tab 0 and any index above 4
        // send an empty type; each of the others sends one fixed digit.
        switch( tab )
        {
            case 0:
                return "";

            case 1:
                return "4";

            case 2:
                return "1";

            case 3:
                return "3";

            case 4:
                return "2";

            default:
                return "";
        }
    }

}
