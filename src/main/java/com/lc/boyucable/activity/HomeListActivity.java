/*
 * Base for screens that show a title and one server list. A subclass gives the request path and
 * the title. On layout init the request runs, and an answer with code 0 becomes either a
 * two-column goods view, parsed from the whole answer as GoodListInfo, or a simple text list.
 * Subclasses may override which array holds the rows, the text of each row and what a row tap
 * does.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.HomeListPost;
import com.lc.boyucable.deleadapter.ClassifyHolder;
import com.lc.boyucable.deleadapter.TwoListGoodsView;
import com.lc.boyucable.entity.GoodListInfo;
import com.lc.boyucable.view.AsyActivityView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 标题加一个列表的页面: 打开时请求 path(), 商品显示成两列, 其它每行一段文字
 */
public abstract class HomeListActivity extends BaseActivity {
    /**
     * Built during field initialization, so path() runs before the subclass's own fields are set;
     * an override of path() must not depend on them.
     */
    protected HomeListPost post = new HomeListPost(path(), new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject answer) throws Exception {
            if (answer.optInt("code") != 0) {
                return;
            }
            JSONArray rows = rows(answer);
            // An empty list shows the no-results placeholder, and setList below still runs with
            // the empty data.
            if (rows.length() == 0) {
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.no_search);
                asyList.list.add(R.string.home_list_empty);
                AsyActivityView.nothing(context, HomeListPost.class, asyList);
            }
            // The goods view parses the entire answer, not the rows array, so rows() affects only
            // the text list and the empty check.
            setList(goods() ? new TwoListGoodsView(context, new Gson().fromJson(answer.toString(), GoodListInfo.class).list) : new Rows(rows));
        }
    });

    protected abstract String path();

    protected abstract int titleName();

    /** 列表的每一项 */
    protected JSONArray rows(JSONObject answer) {
        return answer.optJSONArray("list");
    }

    protected boolean goods() {
        return false;
    }

    /** 一行的文字 */
    protected String text(JSONObject row) {
        // optString gives an empty string when "title" is missing, so such rows show blank.
        return row.optString("title");
    }

    /**
     * Does nothing by default, so rows do nothing when tapped unless a subclass overrides this.
     */
    protected void onRow(JSONObject row) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_home_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(titleName()));
        initRecyclerview(findViewById(R.id.home_list_rec));
        post.execute(true);
    }

    private class Rows extends DelegateAdapter.Adapter<ClassifyHolder> {
        private final JSONArray rows;

        Rows(JSONArray rows) {
            this.rows = rows;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper(1);
        }

        @Override
        public ClassifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ClassifyHolder(parent, R.layout.item_home_list);
        }

        @Override
        public void onBindViewHolder(ClassifyHolder holder, int position) {
            // The row is captured final so the click handler passes the same row that was bound to
            // this position.
            final JSONObject row = rows.optJSONObject(position);
            holder.title.setText(text(row));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRow(row);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.length();
        }
    }
}
