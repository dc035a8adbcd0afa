/*
 * Shows a bottom dialog that lists the given service tags in a vertical RecyclerView through
 * ServiceTagAdapter. A button-styled text view dismisses it, and touching outside cancels it too.
 * The list reference is kept in mList and passed to the adapter.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.ServiceTagAdapter;
import com.lc.boyucable.entity.TagEntity;
import com.lc.boyucable.utils.ChangeUtils;

import java.util.List;

public class ServiceTagDialog extends BaseDialog {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;
    private List<TagEntity> mList;

    public ServiceTagDialog(Context context, List<TagEntity> list) {
        super(context);
        setContentView(R.layout.dialog_service_tag);
        // Binding comes right after setContentView and before rv and tv are used.
        ButterKnife.bind(this);
        mList=list;
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        rv.setLayoutManager(new LinearLayoutManager(context));
        ServiceTagAdapter adapter = new ServiceTagAdapter(R.layout.item_service_tag_dialog_rv_layout, mList);
        rv.setAdapter(adapter);
        // The lambda only dismisses; the tags are shown for reading and nothing is returned from
        // the list.
        tv.setOnClickListener(view -> dismiss());

        ChangeUtils.setViewBackground(tv);
    }
}
