/*
 * Builds a centred dialog, entirely in the constructor, that renders qrText as a square QR image
 * and sets a caption picked by type. ButterKnife.bind must run after setContentView so the ewm and
 * tv fields are filled before they are used.
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.utils.QRCodeUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Centred dialog showing a QR code built from qrText, with a caption chosen by type.
 */
public class CollageEwmDialog extends BaseDialog {
    public CollageEwmDialog(Context context, String qrText, String type) {
        super(context);
        setContentView(R.layout.dialog_collage_ewm);
        ButterKnife.bind(this);
        try {
            // Both sides use the same screen-scaled value of 428, giving a square bitmap. If
            // encoding throws, the exception is only logged and the image view is left without
            // this bitmap.
            Bitmap qrImage = QRCodeUtil.Create2DCode(qrText, ScaleScreenHelperFactory.getInstance().getWidthHeight(428), ScaleScreenHelperFactory.getInstance().getWidthHeight(428));
            ewm.setImageBitmap(qrImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window mWindow = getWindow();
        //获得dialog布局文件的参数
        mWindow.getAttributes();
        //设置软键盘属性：防止随着弹窗的出现而出现挤压占位的问题
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mWindow.setGravity(Gravity.CENTER);
        // Only the types "1", "2" and "3" change the caption; any other string keeps the layout's
        // text. A null type throws NullPointerException from the string switch.
        switch (type){
            case "1":
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");
                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;
        }
    }
    /**
     * Assigned by ButterKnife.bind in the constructor, before the QR bitmap is set on it.
     */
    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;
}
