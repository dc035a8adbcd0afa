/*
 * Shows a bottom-anchored dialog that lists goods in a RecyclerView laid out by vlayout's
 * VirtualLayoutManager through a DelegateAdapter. That adapter holds a single DynamicDialogView
 * sub-adapter built from the goods list. The constructor sets the layout, binds the views and then
 * sizes the background: it caps the height, and fixes the height when the list has more than three
 * items.
 */
package com.lc.boyucable.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.R;
import com.lc.boyucable.deleadapter.DynamicDialogView;
import com.lc.boyucable.entity.HotDetailsBean;
import com.lc.boyucable.view.MyRecyclerview;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 *  动态页相关商品选择
 */

public class DynamicGoodsDialog extends BaseDialog {
    @BindView(R.id.dynamic_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.dynamic_good_bg)
    LinearLayout bg;


    public DelegateAdapter adapter;

    public DynamicGoodsDialog(@NonNull Activity context,  List<HotDetailsBean.ResultBean.GoodsBean> goodsDatas) {
        super(context);
        setContentView(R.layout.dynamic_good_dia);
        // 窗口显示在底部
        Window dialogwindow = getWindow();
        dialogwindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // Must run after setContentView, because bg and recyclerView are null until it binds them.
        ButterKnife.bind(this);

        // Caps bg's height at the value the screen helper scales from 884.
        ScaleScreenHelperFactory.getInstance().loadViewMaxHeight(bg,884);

        //生成open layout lib 里面的VirtualLayoutManager对象
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        //设置recycledViewPool，让多个recyclerView共享item
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to ten recycled views of view type 0 in the pool.
        viewPool.setMaxRecycledViews(0, 10);

        adapter = new DelegateAdapter(layoutManager);

        recyclerView.setAdapter(adapter);
        adapter.addAdapter(new DynamicDialogView(context,goodsDatas));
        // 商品超过3个时固定弹窗高度
        try {
            // With 4 goods the background gets a fixed scaled height, and with 3 or fewer it keeps
            // the capped height set above. Any exception, such as bg's params not being
            // RelativeLayout params or a null list, is swallowed.
            if(goodsDatas.size()>3){
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bg.getLayoutParams();
                lp.height = ScaleScreenHelperFactory.getInstance().getWidthHeight(884);
                bg.setLayoutParams(lp);
            }
        }catch (Exception e){

        }

    }


}
