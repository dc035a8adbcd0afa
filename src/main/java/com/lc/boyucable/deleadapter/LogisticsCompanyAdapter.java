/*
 * Shows one logistics company in a single row. A tap passes the company to
 * LogisticsCompanyActivity's static callback, if one is set, and then closes the page.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.LogisticsCompanyActivity;
import com.lc.boyucable.recycler.item.Company;

/**
 * 一家物流公司, 点击选中并关闭页面
 */
public class LogisticsCompanyAdapter extends OneRowAdapter {

    private final Company company;

    public LogisticsCompanyAdapter(final Activity activity, final Company company) {
        super(activity, R.layout.item_logistics_company);
        this.company = company;
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.logistics_text, company.name);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LogisticsCompanyActivity.companyCallBack != null) LogisticsCompanyActivity.companyCallBack.onAddress(company);
                ((Activity) context).finish();
            }
        });
    }
}
