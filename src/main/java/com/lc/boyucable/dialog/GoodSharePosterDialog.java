/*
 * Builds a share poster from the given product image, title and price, with a QR code generated
 * from the URL. Tapping the poster background captures the dialog window as a bitmap and saves it
 * as a JPEG under Pictures/ishop. It then registers the file with the media store, closes the
 * poster and opens a CollageImageSuccessDialog. Subclasses supply coShare(), which runs only when
 * that follow-up dialog reports complete().
 */
package com.lc.boyucable.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.utils.MoneyUtils;
import com.lc.boyucable.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GoodSharePosterDialog extends BaseDialog {
    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;
    public String goodPrice;
    public String goodImage;
    public Context mContext;

    public GoodSharePosterDialog(Context context, String image, String title, String price, String url) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        // The layout must be set before binding, because the bound views are looked up in it.
        ButterKnife.bind(this);
        // Enables the decor view's drawing cache, so saveMyBitmap() can later read the window's
        // pixels through getDrawingCache().
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        this.mContext = context;
        GlideLoader.getInstance().get(context, image, mGoodShareImage);
        mGoodShareTitle.setText(title);
        // The yuan sign is placed in front of the raw price before MoneyUtils formats it.
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, 0.7f));
        try {
            // The QR side is 210 units scaled by ScaleScreenHelperFactory for the screen. If
            // generation throws, the error is only logged and the QR view stays empty.
            Bitmap qrImage = QRCodeUtil.Create2DCode(url,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(qrImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {
        saveMyBitmap();//保存位图
        dismiss();
        // Sharing is deferred: coShare() runs only from the success dialog's complete() callback,
        // not directly from this tap.
        new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                coShare();
            }
        }.show();

    }

    /**
     * Subclass hook that performs the actual share after the poster has been saved.
     */
    public abstract void coShare();

    public void saveMyBitmap() {
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsoluteFile();
        File dir = new File(appDir, "ishop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fOut = null;
        // The name comes from the current time in milliseconds, so two saves in the same
        // millisecond would target the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            fOut = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            // Without a file there is nothing to save into.
            return;
        }

        // Writes the cached window bitmap as JPEG at quality 100 into the open stream.
        getWindow().getDecorView().getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Flush and close failures are only logged, and the method still goes on to report the
        // save and register the file.
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(mContext, "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        // The file is made visible to gallery apps in three ways: a media scan, an insert into the
        // MediaStore images table, and a scan broadcast. An insert failure is logged and does not
        // stop the broadcast.
        MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()},
                null, null);
        //保存图片后发送广播通知更新数据库
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file.getPath()))));
    }
}
