/*
 * Lists the user's own bargains by swapping in CutMyListPost; tapping a row opens
 * CutDetailsActivity with that item's id.
 */
package com.lc.boyucable.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lc.boyucable.activity.CutDetailsActivity;
import com.lc.boyucable.conn.CutMyListPost;

/**
 * 我的砍价: 点一行看详情
 */
public class CutMyFragment extends CutGoodFragment {

    {
        // Instance initializers run after the superclass field initializers, so loader already
        // exists and the swap is in place before any request is sent.
        cutListPost = new CutMyListPost(loader);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getContext(), CutDetailsActivity.class)
                .putExtra("id", adapter.getItem(position).id)));
    }
}
