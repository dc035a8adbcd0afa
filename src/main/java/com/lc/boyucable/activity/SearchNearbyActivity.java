/*
 * Lets the user type a shop keyword or tap one from a stored history, then opens
 * SearchShopResultActivity with that keyword in the "goods_name" extra. History is kept in
 * BaseApplication.basePreferences. setHistory copies it into the public list field and into a
 * fresh tag adapter. Each change to storage, whether saving on search or clearing through the
 * delete icon, is followed by setHistory, so the tags, the tag clicks and the delete icon agree
 * with what is stored. setHistory reads bound views, so it may run only after ButterKnife.bind in
 * onCreate.
 */
package com.lc.boyucable.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.utils.TextUtil;
import com.lc.boyucable.view.flowlayout.MyFlowLayout;
import com.lc.boyucable.view.flowlayout.MyTagAdapter;
import com.lc.boyucable.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 搜索页面
 */

public class SearchNearbyActivity extends BaseActivity {

    /**
     * The fields below are bound by ButterKnife.bind after setContentView.
     */
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;
    @BindView(R.id.title_keyword)
    EditText title;

    @BindView(R.id.title_right_delete)
    ImageView ivDelete;

    /**
     * Tag clicks read list.get(position), so this must be the same list the current adapter was built
     * from. setHistory reassigns both together.
     */
    public List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_shop_search);
        ButterKnife.bind(this);
        setRightName("搜索");
        ivDelete.setVisibility(View.VISIBLE);
        setTitleName("搜索店铺");
        setHistory();
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing storage alone would leave the old tags on screen, so setHistory
                // rebuilds the adapter from the now-empty store and hides the delete icon.
                BaseApplication.basePreferences.clearNearbyHistory();
                setHistory();
            }
        });
    }
    @Override
    public void onSearchDelete(View view) {
        title.setText("");
    }

    private void setHistory() {
        list = BaseApplication.basePreferences.getNearbyHistory();
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout myFlowLayout, int position, String text, int matchWidth) {
                TextView textView = new TextView(context);
                // Tags are TextViews built in code. Padding 18/9/18/9 and size 24 pass through
                // ScaleScreenHelperFactory first, and COMPLEX_UNIT_PX means the size it returns is
                // applied as raw pixels.
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                textView.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                textView.setTextColor(getResources().getColor(R.color.s20));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                textView.setText(text);
                return textView;
            }
        });
        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name",list.get(position)));
                return true;
            }
        });
        // Visibility is decided by a second read of storage: after clearNearbyHistory the size is
        // 0 and the icon becomes GONE, so it takes no space.
        if (BaseApplication.basePreferences.getNearbyHistory().size() == 0) {
            mHistoryDelete.setVisibility(View.GONE);
        } else {
            mHistoryDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRightClick(View view) {
        // A non-blank trimmed keyword is saved only while fewer than 10 entries are stored: with 9
        // stored it is added and the tags refresh, with 10 nothing is saved. The results screen
        // opens in every case with the trimmed text, even when that text is empty.
        if (!TextUtil.isNull(title.getText().toString().trim())) {
            list = BaseApplication.basePreferences.getNearbyHistory();
            if (list != null  && list.size() < 10) {
                BaseApplication.basePreferences.putNearbyShopHistory(title.getText().toString().trim(), 100);
                setHistory();
            }
        }
        startActivity(new Intent(context, SearchShopResultActivity.class).putExtra("goods_name",title.getText().toString().trim()));
    }
}
