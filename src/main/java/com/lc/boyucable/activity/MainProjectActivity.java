/*
 * Lists the platform's main project categories and returns the tapped one to the page that opened
 * this list. StartActivity stores the caller's callback in a static field. The classify request
 * fills the item list and the adapter's titles in the same order. A tap passes the item at that
 * position to the callback and finishes, and onDestroy clears the callback.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.PlatformClassifyPost;
import com.lc.boyucable.recycler.item.ClassilyItem;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择店铺的主营项目, 选中的通过回调交给打开它的页面
 */
public class MainProjectActivity extends BaseActivity {

    private static CompanyCallBack companyCallBack;
    /**
     * Runs in parallel with the adapter: entry i here is the item whose title is row i, so the two
     * must always grow together.
     */
    private final List<ClassilyItem> list = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    private PlatformClassifyPost platformClassifyPost = new PlatformClassifyPost(new AsyCallBack<PlatformClassifyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PlatformClassifyPost.Info info) throws Exception {
            if (info.code == 0) {
                // Items and titles are appended in one pass over the same answer, which keeps
                // positions aligned.
                list.addAll(info.list);
                for (ClassilyItem item : info.list) {
                    adapter.add(item.title);
                }
            }
        }
    });

    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        // A later call replaces any callback still waiting.
        MainProjectActivity.companyCallBack = companyCallBack;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_main_project);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.zyxm));
        ListView listView = findViewById(R.id.main_project_list);
        listView.setAdapter(adapter = new ArrayAdapter<>(this, R.layout.item_main_project));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without a callback the choice is dropped, but the page still closes.
                if (companyCallBack != null) {
                    companyCallBack.onAddress(list.get(position));
                }
                finish();
            }
        });
        platformClassifyPost.execute();
    }

    @Override
    protected void onDestroy() {
        // Cleared so that the caller's callback is not held after this page is gone.
        companyCallBack = null;
        super.onDestroy();
    }

    public interface CompanyCallBack {
        void onAddress(ClassilyItem classilyItem);
    }
}
