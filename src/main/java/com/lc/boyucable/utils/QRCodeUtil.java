/*
 * Produces QR and Code 128 bitmaps with zxing. Both paths encode into a BitMatrix and share
 * toBitmap, which turns set modules into black pixels and the rest into white. The barcode path
 * can reserve a strip below the bars and draw the contents there as centred text.
 */
package com.lc.boyucable.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码、条形码图片（zxing）
 */
public class QRCodeUtil {

    /**
     * 二维码，宽 width 高 height 像素，黑码白底
     */
    public static Bitmap Create2DCode(String text, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // UTF-8 lets non-ASCII text such as Chinese encode correctly; a margin of 1 keeps a
        // one-module quiet zone.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // WriterException propagates to the caller here, unlike creatBarcode, which returns null.
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        return toBitmap(matrix);
    }

    /**
     * 条形码（Code 128），宽 width 高 height 像素；displayCode 为 true 时在码下方写出内容。
     * 内容无法编码时返回 null。
     */
    public static Bitmap creatBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // No margin, so the bars reach the bitmap edges.
        hints.put(EncodeHintType.MARGIN, 0);
        if (!displayCode) {
            try {
                return toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height, hints));
            } catch (WriterException e) {
                e.printStackTrace();
                return null;
            }
        }
        // 下方留出文字的高度
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        // Example: scaledDensity 3 gives a textSize of 42 px and a 63 px strip; with height 200
        // the bars get 137 px.
        int textHeight = (int) (textSize * 1.5f);
        // At least 1, so the encoder never gets a zero or negative height. If height is smaller
        // than the strip, the final bitmap is taller than requested.
        int codeHeight = Math.max(1, height - textHeight);
        Bitmap code;
        try {
            code = toBitmap(new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, codeHeight, hints));
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The total height is codeHeight + textHeight, which equals height unless the minimum
        // above applied.
        Bitmap bitmap = Bitmap.createBitmap(width, codeHeight + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(code, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centres the text vertically in the strip. ascent is negative and descent positive, so
        // subtracting their average from the strip's middle puts the glyphs' visual centre there.
        float baseline = codeHeight + textHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        // x is the horizontal centre because the paint is CENTER-aligned; long contents can extend
        // past both edges.
        canvas.drawText(contents, width / 2f, baseline, paint);
        return bitmap;
    }

    /**
     * Sizes come from the matrix rather than the request, because the encoder can return a matrix
     * larger than the requested size.
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // One int per pixel in row-major order, so setPixels with stride width copies them all in
        // one call.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
