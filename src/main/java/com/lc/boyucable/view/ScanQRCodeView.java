/*
 * A SurfaceView that shows the camera preview through its inner CameraManager and receives every
 * preview frame as the camera's PreviewCallback. Each frame goes to decode, which runs the zxing
 * QR reader over the frame's luminance. On the first success decode sets done and hands the text
 * to ScanQRCodeActivity.qrCode, or toasts it when there is none. It then finishes the hosting
 * Activity. onResume clears done, and onDestroy releases the camera.
 */
package com.lc.boyucable.view;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lc.boyucable.activity.ScanQRCodeActivity;

/**
 * 相机预览, 用 zxing 识别每一帧; 识别出的文字交给 ScanQRCodeActivity.qrCode(没有时提示出来)并关闭页面
 */
@SuppressWarnings("deprecation")
public class ScanQRCodeView extends SurfaceView implements Camera.PreviewCallback {
    private final CameraManager cameraManager = new CameraManager();
    /**
     * Set after the first decoded code so that frames still arriving before the camera is released
     * are ignored.
     */
    private boolean done;

    public ScanQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void onResume() {
        done = false;
    }

    public void onPause() {
    }

    public void onDestroy() {
        cameraManager.closeDriver();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame size is read from the camera parameters for every frame.
        Camera.Size size = camera.getParameters().getPreviewSize();
        decode(data, size.width, size.height);
    }

    /**
     * 识别一帧 YUV 画面, 识别出二维码时返回 true
     */
    public boolean decode(byte[] yuv, int width, int height) {
        if (done) {
            return false;
        }
        try {
            // The luminance source covers the whole frame, uncropped and not mirrored. A frame
            // with no readable code throws ReaderException and simply returns false.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false)))).getText();
            done = true;
            if (ScanQRCodeActivity.qrCode != null) {
                ScanQRCodeActivity.qrCode.onQr(text);
            } else {
                ToastUtils.showShort(text);
            }
            ((Activity) getContext()).finish();
            return true;
        } catch (ReaderException e) {
            return false;
        }
    }

    /**
     * An inner (non-static) class, so it can reach this view's surface holder and register the
     * outer view as the preview callback.
     */
    public class CameraManager {
        private Camera camera;

        /**
         * Opens the default camera and binds it to this surface only on the first call, then
         * starts the preview. Any failure, such as a busy camera or a missing permission, shows a
         * toast instead of throwing.
         */
        public void startPreview() {
            try {
                if (camera == null) {
                    camera = Camera.open();
                    camera.setPreviewDisplay(getHolder());
                    camera.setPreviewCallback(ScanQRCodeView.this);
                }
                camera.startPreview();
            } catch (Exception e) {
                ToastUtils.showShort("无法打开相机");
            }
        }

        public void closeDriver() {
            if (camera != null) {
                // The callback is cleared before stopping so no frame reaches decode after
                // release. camera is set to null so a later startPreview can open it again.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }
    }
}
