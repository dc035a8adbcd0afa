/*
 * Requests the shop's licences once when the layout is ready, then appends a title and image for
 * each to license_list. The business licence comes first, then each other licence in server order.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.BusinessLicensePost;
import com.lc.boyucable.entity.BusinessLicenseList;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 版权登记(商城资质): 营业执照和其它许可证
 */
public class ShopIdentificationActivity extends BaseActivity {

    private BusinessLicensePost businessLicensePost = new BusinessLicensePost(new AsyCallBack<BusinessLicenseList>() {
        @Override
        public void onSuccess(String toast, int type, BusinessLicenseList list) throws Exception {
            // A non-zero code or missing data leaves the list empty.
            if (list.code != 0 || list.data == null) {
                return;
            }
            LinearLayout licences = findViewById(R.id.license_list);
            add(licences, getString(R.string.business_license), list.data.business_license);
            // other_licence may be null; then only the business licence is shown.
            if (list.data.other_licence != null) {
                for (BusinessLicenseList.DataBean.OtherLicenceBean other : list.data.other_licence) {
                    add(licences, other.name, other.path);
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_identification);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.copyright));
        businessLicensePost.execute(context, true);
    }

    /**
     * Appends views, so a second response would add a second set; only the one request in
     * onAsyLayoutInit fills the list.
     */
    private void add(LinearLayout licences, String name, String path) {
        TextView title = new TextView(context);
        title.setText(name);
        licences.addView(title);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        // Full width, with a fixed height of 400 scaled by the screen helper; setAdjustViewBounds
        // lets the image keep its aspect ratio within that box.
        licences.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScaleScreenHelperFactory.getInstance().getWidthHeight(400)));
        GlideLoader.getInstance().get(context, path, image);
    }
}
