/*
 * Share poster for goods: it shows the signed-in user's avatar and nickname from basePreferences,
 * the goods image, name, price and sales, and a QR code of url, then hands a share to
 * NormalShareDialog for the friend or circle target. Unlike the other dialogs it builds everything
 * in the constructor, so the views are filled before show.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.GoodsItem;
import com.lc.boyucable.utils.MoneyUtils;
import com.lc.boyucable.utils.QRCodeUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 代言人分享商品的海报: 分享人的头像和昵称、商品、商品链接的二维码; 可分享到微信好友或朋友圈
 */
public class DistributionShareDialog extends BaseDialog {
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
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
    @BindView(R.id.poster_layout)
    LinearLayout mPosterLayout;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.poster_describtion_tv)
    TextView describtionTv;
    @BindView(R.id.distibution_title_tv)
    TextView dialogTitleTv;

    public final String url;
    private final GoodsItem goods;

    public DistributionShareDialog(Context context, GoodsItem goods, String url) {
        super(context);
        this.goods = goods;
        this.url = url;
        // The layout goes through the scale helper before setContentView, and ButterKnife.bind has
        // to follow so the annotated fields find their views.
        setContentView(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getLayoutInflater().inflate(R.layout.dialog_distribution_share, null)));
        getWindow().setGravity(Gravity.BOTTOM);
        setBroad();
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        GlideLoader.getInstance().get(context, BaseApplication.basePreferences.readAvatar(), ivAvatar);
        tvName.setText(BaseApplication.basePreferences.readNickname());
        GlideLoader.getInstance().get(context, goods.file, mPosterGoodImage);
        mPosterGoodTitle.setText(goods.goods_name);
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goods.shop_price, 0.75f));
        mPosterGoodSales.setText("已售" + goods.sales_volume + "件");
        try {
            // The QR side is the scaled size for 210 design units, used for both width and height.
            int side = ScaleScreenHelperFactory.getInstance().getWidthHeight(210);
            mPosterGoodQr.setImageBitmap(QRCodeUtil.Create2DCode(url, side, side));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.save_pic_dismiss, R.id.good_dis_share_friend, R.id.good_dis_share_circle})
    public void onClick(View v) {
        // Both share buttons pass the goods name, the description view's current text, url and the
        // goods image; the first flag is true only for the friend button, and 4 is passed through
        // unchanged. Every click ends by dismissing.
        if (v.getId() != R.id.save_pic_dismiss) {
            NormalShareDialog.share(v.getId() == R.id.good_dis_share_friend, 4, goods.goods_name, describtionTv.getText().toString(), url, goods.file, null);
        }
        dismiss();
    }
}
