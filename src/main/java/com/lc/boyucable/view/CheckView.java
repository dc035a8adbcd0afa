/*
 * Draws a round check box in onDraw from a single boolean. Checked is a filled circle in the theme
 * colour from ChangeUtils with a white tick; unchecked is a light grey ring. setCheck stores the
 * state and invalidates so the next draw shows it, and its anim flag is ignored.
 */
package com.lc.boyucable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lc.boyucable.utils.ChangeUtils;

/**
 * 圆形勾选框: 选中为主题色实心圆加白色对勾, 未选中为灰色圆圈
 */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean check;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * anim 是否带动画, 这里直接重画
     */
    public void setCheck(boolean check, boolean anim) {
        this.check = check;
        invalidate();
    }

    public boolean isCheck() {
        return check;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The radius keeps 2 px inside the smaller side so the ring stroke is not clipped, and the
        // stroke is a twelfth of that side. A 48 px view gives r = 22 and stroke 4.
        float r = size / 2 - 2;
        paint.setStrokeWidth(size / 12);
        paint.setStyle(check ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(check ? ChangeUtils.getMainColor(getContext()) : 0xffcccccc);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        if (check) {
            // x, y is the top-left of the circle's bounding square. The tick runs from (0.5r, r)
            // down to (0.9r, 1.4r), then up to (1.5r, 0.6r) inside that square.
            float x = getWidth() / 2f - r, y = getHeight() / 2f - r;
            paint.setColor(0xffffffff);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(x + r * 0.5f, y + r, x + r * 0.9f, y + r * 1.4f, paint);
            canvas.drawLine(x + r * 0.9f, y + r * 1.4f, x + r * 1.5f, y + r * 0.6f, paint);
        }
    }
}
