/*
 * Shows the about screen: after the layout is set, it sets the title and fills the version label
 * with this app's own versionName, read from the package manager.
 */
package com.lc.boyucable.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lc.boyucable.R;

/**
 * 关于我们: 应用名称和版本
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_about_us);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.about_us));
        // The label reads "V" followed by versionName; if the package lookup fails, the stack
        // trace is printed and the label keeps its layout text.
        try {
            ((TextView) findViewById(R.id.about_version)).setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
