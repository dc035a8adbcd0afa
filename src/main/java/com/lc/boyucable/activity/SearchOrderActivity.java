/*
 * Order search page: the user types a keyword or taps one stored under the history key "order".
 * OrderSearchResaultActivity then opens with that keyword plus the "status" extra this activity
 * was started with, passed on unchanged. Taps on the search text and on the delete icon reach
 * onClick through ButterKnife's @OnClick binding. setHistory rebuilds the tag layout from storage
 * and is called after each save or clear, so the tags match what is stored.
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
import butterknife.OnClick;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.utils.TextUtil;
import com.lc.boyucable.view.flowlayout.MyFlowLayout;
import com.lc.boyucable.view.flowlayout.MyTagAdapter;
import com.lc.boyucable.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * @describe 搜索页面
 */

public class SearchOrderActivity extends BaseActivity {


    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;

    /**
     * The same key is passed to getHistory, putHistory and clearHistory, so reading, saving and
     * clearing all act on one stored history.
     */
    public String order = "order";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
        setTitleName("");
        setHistory();
    }

    private void setHistory() {
        List<String> list = BaseApplication.basePreferences.getHistory(order);

        mSearchOrderList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout myFlowLayout, int position, String text, int matchWidth) {
                TextView textView = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(textView, ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9), ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                textView.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                textView.setTextColor(getResources().getColor(R.color.s20));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                // Tags display the trimmed text, while the stored entry, which is what a tap sends
                // on, keeps any surrounding spaces.
                textView.setText(text.trim());
                return textView;
            }
        });
        // The list given to the adapter is local, so the tap handler reads storage again at tap
        // time. The position matches the tapped tag as long as nothing was stored since the last
        // setHistory.
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // Tapping a tag opens the results for the tapped entry.
                String keyword = (String) BaseApplication.basePreferences.getHistory(order).get(position);
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class)
                        .putExtra("status",  getIntent().getStringExtra("status"))
                        .putExtra("keyword", keyword));
                return true;
            }
        });
    }

    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search:
                // Only the emptiness check trims; the raw text is what gets saved and sent, so "
                // cable " keeps its spaces. Blank input is not saved, but the results screen still
                // opens with it.
                String key = mSearchOrderEd.getText().toString();
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    BaseApplication.basePreferences.putHistory(key, order, 20);
                    setHistory();
                }
                startActivity(new Intent(this, OrderSearchResaultActivity.class)
                        .putExtra("status", getIntent().getStringExtra("status"))
                        .putExtra("keyword", key));
                break;
            case R.id.search_order_delete:
                // Removes only the entries under the "order" key, and setHistory then reloads the
                // tags from storage.
                BaseApplication.basePreferences.clearHistory(order);
                setHistory();
                break;
            default:
                break;
        }
    }

}
