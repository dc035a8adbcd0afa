/*
 * Builds a product share poster inside a bottom dialog, fills it from the constructor arguments,
 * and lets the user save it to the gallery. The constructor loads the product and QR images, sets
 * the title and price, and picks the background and sales label from good_type. One second later
 * it renders the poster layout into a bitmap sized to the screen and shows it in the preview
 * image. Saving renders the layout again, writes a JPEG under the public Pictures folder and
 * announces it to the media store. The dialog's own click handler dismisses after each click.
 */
package com.lc.boyucable.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.PosterActivity;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.MoneyUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.glide.GlideLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 分享
 */
public class SavePictureDialog extends BaseDialog {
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
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.save_pic_save)
    TextView mSavePicSave;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    /**
     * The screen size is read when the dialog is created, and w and h are then used as the exact
     * width and height of every poster render.
     */
    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
    /**
     * Carries the poster data except the QR path, for PosterActivity.
     */
    public Intent intent;
    int w = dm.widthPixels;
    int h = dm.heightPixels;
    /**
     * Bitmap from the last save, kept so onDetachedFromWindow can recycle it.
     */
    private Bitmap cachebmp;

    public SavePictureDialog(Context context, String file, String name, String imagePath, String good_type, String price, String message, String qrImagePath) {
        super(context);
        setContentView(R.layout.dialog_save_picture);
        getWindow().setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // Storage permissions are requested as soon as the dialog is built, before any save can be
        // tapped.
        MyPermission();
        GlideLoader.getInstance().get(getContext(), imagePath, mPosterGoodImage);
        Log.e("SavePictureDialog: 1", imagePath);
        ChangeUtils.setViewBackground(mSavePicSave);
        GlideLoader.getInstance().get(context, qrImagePath, mPosterGoodQr);
        Log.e("SavePictureDialog: 2", qrImagePath);

        mPosterGoodTitle.setText(name);


        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.75f));
        // A good_type outside "0" to "3" leaves the layout's default background and no sales text.
        switch (good_type) {
            case "0":
                mPosterBg.setBackgroundResource(R.mipmap.hb_normal_bj);

                mPosterGoodSales.setText("已售" + message + "件");
                break;
            case "1":
                mPosterGoodXsqg.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_xsqg_bj);

                mPosterGoodSales.setText("已抢" + message + "件");
                break;
            // Here message must hold two numbers joined by a hyphen: for "12-3" the group label
            // shows 3人拼 from part 1 and the sales label shows 已拼12件 from part 0.
            case "2":
                mPosterGoodGroup.setVisibility(View.VISIBLE);
                ((TextView) mPosterGoodGroup.getChildAt(0)).setText(message.split("-")[1] + "人拼");
                mPosterBg.setBackgroundResource(R.mipmap.hb_pt_bj);
                mPosterGoodSales.setText("已拼" + message.split("-")[0] + "件");
                break;
            case "3":
                mPosterGoodKj.setVisibility(View.VISIBLE);
                mPosterBg.setBackgroundResource(R.mipmap.hb_kj_bj);

                mPosterGoodSales.setText("已售" + message + "件");
                break;
        }

        // Rendering is put off for one second, so the preview shows whatever the poster views hold
        // at that moment; an image that arrives later is not in it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The poster is drawn at exactly screen width by screen height, so on a 1080 by
                // 1920 screen the preview bitmap is 1080 by 1920.
                bip.setImageBitmap(getViewBitmap(mPosterBg, w, h));
            }
        }, 1000);
        intent = new Intent(getContext(), PosterActivity.class)
                .putExtra("file", file)
                .putExtra("name", name)
                .putExtra("imagePath", imagePath)
                .putExtra("good_type", good_type)
                .putExtra("price", price)
                .putExtra("message", message);
    }

    /**
     * All three ids share this handler and every path ends in dismiss; only the save button does
     * work first.
     */
    @OnClick({R.id.save_pic_dismiss, R.id.save_pic_save, R.id.save_pic_bip})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_pic_dismiss:

                break;
            case R.id.save_pic_save:
                // The save runs synchronously on the click, before dismiss.
                viewSaveToImage(mPosterBg);
                break;
            case R.id.save_pic_bip:

                break;
        }
        dismiss();
    }

    private void MyPermission() {
        //版本判断。当手机系统大于 23 时，才有必要去申请权限
        if (Build.VERSION.SDK_INT >= 23) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            // The request goes to the activity on top of ActivityStack with request code 200, and
            // this method does not wait for the answer.
            ActivityCompat.requestPermissions(ActivityStack.getTopActivity(), perms, 200);
        }
    }


    /**
     * 将View转换成Bitmap
     *
     * @param view 要转换的View
     * @return 转换后的Bitmap
     */
    public Bitmap getViewBitmap(View view, int x, int y) {
        Bitmap bitmap = null;
        if (view != null) {
            // 启用DrawingCache并创建位图
            view.clearFocus();
            view.setPressed(false);

            boolean willNotCache = view.willNotCacheDrawing();
            view.setWillNotCacheDrawing(false);
            int color = view.getDrawingCacheBackgroundColor();
            // The old cache background colour and alpha are saved first, so the render uses no
            // fill at full opacity and both values can be put back afterwards.
            view.setDrawingCacheBackgroundColor(0);
            float alpha = 0;

            alpha = view.getAlpha();
            view.setAlpha(1.0f);

            // A non-zero old background colour means an existing cache may have been drawn with
            // it, so that cache is dropped before rebuilding.
            if (color != 0) {
                view.destroyDrawingCache();
            }
            // EXACTLY specs fix the size whatever the layout params say, and layout at 0,0 puts
            // the whole poster inside the bitmap.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(x, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(y, View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, x, y);
            view.buildDrawingCache();

            Bitmap cacheBitmap = view.getDrawingCache();
            if (cacheBitmap == null) {
                Log.e("view.ProcessImageToBlur", "failed getViewBitmap(" + view + ")", new RuntimeException());
                return null;
            }
            // The bitmap is taken from the cache before destroyDrawingCache runs below.
            bitmap = Bitmap.createBitmap(cacheBitmap);
            // Restore the view
            view.setAlpha(alpha);
            view.destroyDrawingCache();
            view.setWillNotCacheDrawing(willNotCache);
            view.setDrawingCacheBackgroundColor(color);
        }
        Log.e("getViewBitmap: ", bitmap.toString());
        return bitmap;
    }

    // 截取View保存到相册
    private void viewSaveToImage(View view) {
        // These cache settings apply to the poster root; getViewBitmap saves and restores the
        // background colour set here around its render.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        cachebmp = getViewBitmap(view, this.w, h);
        String dir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsoluteFile().toString();
        // Images go into an ishop folder under the public Pictures directory, which is created on
        // the first save.
        File file = new File(dir, "ishop");
        if (!file.exists()) {
            file.mkdirs();
        }
        // The current time in milliseconds names the file, so successive saves do not overwrite
        // each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(file, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
        } catch (Exception e) {
            e.printStackTrace();
            // Without a file there is nothing to save into.
            return;
        }
        // Quality 100 is the highest JPEG setting; flush and close errors are only logged, and the
        // save is still reported to the user.
        cachebmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(getContext(), "图片保存到了" + fileName, Toast.LENGTH_LONG).show();
        String[] strings = {imageFile.getAbsolutePath()};
        // The file is announced in three ways: a media scan, an insert into the MediaStore images,
        // and a scan broadcast with its file URI.
        MediaScannerConnection.scanFile(getContext(), strings, null, null);

        // 插入图库
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    imageFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imageFile
                .getPath()))));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the bitmap from the last save is tracked here, and it is released once the dialog
        // leaves its window.
        if (cachebmp != null) {
            cachebmp.recycle();
            cachebmp = null;
        }
    }

}
