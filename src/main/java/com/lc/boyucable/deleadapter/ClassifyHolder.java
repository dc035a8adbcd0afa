/*
 * Serves as the view holder shared by the classify adapters: it inflates the given layout through
 * the scale helper and looks up an image and a title by fixed ids. bind fills them and wires a tap
 * to open(), which starts SearchResultActivity with status 0, a keyword and a category id.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.SearchResultActivity;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 分类页的一格(图片在上, 名称在下)或一行文字
 */
public class ClassifyHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public ClassifyHolder(ViewGroup parent, int layout) {
        super(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)));
        // findViewById returns null when the layout lacks the view, so image is null for text-only
        // layouts and must be checked before use.
        image = itemView.findViewById(R.id.item_classify_image);
        title = itemView.findViewById(R.id.item_classify_title);
    }

    /**
     * 显示一格, 点击打开该分类(或关键词)的商品列表
     */
    public void bind(String img, String text, final String classifyId, final String keyword) {
        if (image != null) {
            GlideLoader.getInstance().get(itemView.getContext(), img, image);
        }
        title.setText(text);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(v.getContext(), classifyId, keyword);
            }
        });
    }

    public static void open(Context context, String classifyId, String keyword) {
        // Both extras are always sent; the shown callers pass an empty string for whichever of id
        // or keyword does not apply.
        context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0)
                .putExtra("goods_name", keyword).putExtra("goods_classify_id", classifyId));
    }
}
