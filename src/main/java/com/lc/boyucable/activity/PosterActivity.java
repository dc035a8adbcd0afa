/*
 * Draws a shareable poster for one product entirely from intent extras: image, name, price, a
 * background and sales line chosen by good_type, and a QR code encoding the "file" extra. The
 * layout is set through setContentViewAsy, and all binding and filling happens in onAsyLayoutInit.
 */
package com.lc.boyucable.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.utils.MoneyUtils;
import com.lc.boyucable.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PosterActivity extends BaseActivity {
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are bound only in onAsyLayoutInit, so nothing here may touch them.
        setContentViewAsy(R.layout.activity_poster);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, getIntent().getStringExtra("imagePath"), mPosterGoodImage);
        mPosterGoodTitle.setText(getIntent().getStringExtra("name"));
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + getIntent().getStringExtra("price"), 0.75f));
        // Switching on a null String throws NullPointerException, so good_type must be present. A
        // value outside "0" to "3" sets no background and no sales text.
        switch (getIntent().getStringExtra("good_type")) {
            case "0":
                // 普通商品
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
            case "1":
                // 秒杀商品
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);
                mPosterGoodSales.setText("已抢" + getIntent().getStringExtra("message") + "件");
                break;
            // Here "message" must have the form "sold-groupSize". For example, "15-3" shows "3人拼"
            // on the badge and "已拼15件". Without a "-", index 1 throws.
            case "2":
                // 拼团商品
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView) mPosterGoodGroup.getChildAt(0)).setText(getIntent().getStringExtra("message").split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodSales.setText("已拼" + getIntent().getStringExtra("message").split("-")[0] + "件");
                break;
            case "3":
                // 砍价商品
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);
                mPosterGoodSales.setText("已售" + getIntent().getStringExtra("message") + "件");
                break;
        }

        try {
            // The QR is 210 by 210 in the screen-scaled units of ScaleScreenHelperFactory. Any
            // failure is only logged and leaves the QR image empty.
            Bitmap bitmap = QRCodeUtil.Create2DCode(getIntent().getStringExtra("file"), ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mPosterGoodQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
