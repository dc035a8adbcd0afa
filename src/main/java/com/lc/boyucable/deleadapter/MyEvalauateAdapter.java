/*
 * Binds evaluation rows on top of ListDelegateAdapter: goods image and name, a star string or a
 * price, optional content and time, and a strip of picture thumbnails rebuilt on each bind.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.MyEvaluateInfo;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 评价列表: 商品图和名称、星级、内容、晒图、时间; 没有评价的(待评价商品)显示价格
 */
public class MyEvalauateAdapter extends ListDelegateAdapter<MyEvaluateInfo.Evaluate> {

    public List<MyEvaluateInfo.Evaluate> evaluateList;

    public MyEvalauateAdapter(Context context, List<MyEvaluateInfo.Evaluate> list, RecyclerView.RecycledViewPool pool) {
        super(context, R.layout.item_my_evaluate, pool);
        this.evaluateList = list;
    }

    @Override
    protected List<MyEvaluateInfo.Evaluate> list() {
        return evaluateList;
    }

    @Override
    protected void bind(View view, MyEvaluateInfo.Evaluate item) {
        GlideLoader.getInstance().get(context, item.thumb_img, view.findViewById(R.id.evaluate_item_image));
        ((TextView) view.findViewById(R.id.evaluate_item_name)).setText(item.goods_name);
        TextView star = view.findViewById(R.id.evaluate_item_star);
        // For star 1 to 5 this takes a five-character window: star 3 gives indices 2 to 7, which
        // is ★★★☆☆. Star 0 or below shows the price instead. Only 1 to 5 give valid indices.
        star.setText(item.star > 0 ? "★★★★★☆☆☆☆☆".substring(5 - item.star, 10 - item.star) : "¥" + item.shop_price);
        setText(view, R.id.evaluate_item_content, item.content);
        setText(view, R.id.evaluate_item_time, item.create_time);
        LinearLayout pictures = view.findViewById(R.id.evaluate_item_pics);
        // Old thumbnails are removed first, or a recycled row would keep pictures from an earlier
        // item.
        pictures.removeAllViews();
        for (String url : item.picArr) {
            ImageView picture = new ImageView(context);
            // Each thumbnail is 160 by 160 with a right margin of 12, both converted by the scale
            // helper.
            int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(160);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = ScaleScreenHelperFactory.getInstance().getWidthHeight(12);
            pictures.addView(picture, params);
            GlideLoader.getInstance().get(context, url, picture);
        }
        // picArr must be non-null; an empty list hides the strip.
        pictures.setVisibility(item.picArr.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static void setText(View view, int id, String text) {
        TextView textView = view.findViewById(id);
        textView.setText(text);
        // A null text hides the view, so missing content or time leaves no blank line.
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
