/*
 * Runs a camera scan screen around ScanQRCodeView. StartActivity stores the caller's QRCode
 * callback in the static field and then launches the screen. Each resume restarts the view and the
 * camera preview and requests camera permission. The grant reaches onCamera, which starts the
 * looping scan-line animation. Pause cancels that animation and closes the camera driver, and the
 * callback is cleared only when the screen is really finishing.
 */
package com.lc.boyucable.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.view.ScanQRCodeView;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 扫描二维码
 */
public class ScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.scan_qr_code_view)
    ScanQRCodeView scanQRCodeView;
    @BindView(R.id.scan_qr_line)
    View line;

    private TranslateAnimation animation;
    /**
     * Static so the callback set in StartActivity can reach this activity, which receives no
     * extras. It is dropped once this screen closes.
     */
    public static QRCode qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        ButterKnife.bind(this);
        setTitleName("扫描二维码");

        ChangeUtils.setViewBackground(line);

    }

    @Override
    protected void onResume() {
        super.onResume();
        scanQRCodeView.onResume();
        scanQRCodeView.getCameraManager().startPreview();
        // Requested on every resume with code 100. A grant is routed to onCamera, which builds the
        // animation that onPause cancels.
        PermissionGen.needPermission(ScanQRCodeActivity.this, 100, Manifest.permission.CAMERA);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 未获得相机权限时动画尚未创建
        if (animation != null) {
            animation.cancel();
        }
        scanQRCodeView.onPause();
        scanQRCodeView.getCameraManager().closeDriver();
    }

    @Override
    protected void onDestroy() {
        // isFinishing separates a real close from a recreation, so a configuration change keeps
        // the callback for the new instance.
        if (isFinishing())
            qrCode = null;
        scanQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void onCamera() {
        // Arguments are fromX, toX, fromY, toY, each scaled to the screen. X stays at 90 units
        // while y runs from 282 to 760, so the line only slides vertically, once every 2000 ms.
        animation = new TranslateAnimation(ScaleScreenHelperFactory.getInstance().getWidthHeight(90), ScaleScreenHelperFactory.getInstance().getWidthHeight(90), ScaleScreenHelperFactory.getInstance().getWidthHeight(282), ScaleScreenHelperFactory.getInstance().getWidthHeight(760));
        animation.setDuration(2000);
        // Repeats forever. onPause cancels it.
        animation.setRepeatCount(Animation.INFINITE);
        line.setVisibility(View.VISIBLE);
        line.startAnimation(animation);
        animation.start();
    }

    /**
     * The callback must be in place before startActivity, since the new instance gets nothing
     * through the Intent.
     */
    public static void StartActivity(Context context, QRCode qrCode) {
        ScanQRCodeActivity.qrCode = qrCode;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    public interface QRCode {
        void onQr(String code);
    }

}
