/*
 * Shows the image clipped to a circle inscribed in the padded content area. onDraw renders the
 * normal image into an offscreen layer and then paints an inverse-filled circle path with DST_OUT,
 * which erases every pixel outside the circle. It then composites the layer back. With no drawable
 * or a zero size, the view draws normally with no clipping.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）：图片按 centerCrop 铺满，圆以外的部分去掉
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Namespace used to check whether the layout XML set android:scaleType.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * DST_OUT removes the existing pixels wherever this paint draws, so painting the area outside
     * the circle clears it.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path maskPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 布局里没写 scaleType 时默认 centerCrop，图片才能铺满整个圆
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // INVERSE_WINDING makes the path fill everything outside the circle rather than inside.
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (getDrawable() == null || width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        // The offscreen layer limits DST_OUT to this view's own pixels, so the parent's background
        // beneath the corners is not erased.
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        // 擦掉圆以外的像素
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        // The radius is half the smaller content side. A 100×80 view with 10 px padding all round
        // gives 80×60 content and radius 30, centred at (50, 40).
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        maskPath.reset();
        maskPath.addCircle(getPaddingLeft() + contentWidth / 2f, getPaddingTop() + contentHeight / 2f, radius, Path.Direction.CW);
        maskPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(maskPath, maskPaint);
        canvas.restoreToCount(layer);
    }
}
