/*
 * Animates an add-to-cart action inside this RelativeLayout. A copy of the product image is added
 * as a child and moved along a quadratic Bezier curve from the start view to the cart icon over
 * 500 ms. It is then removed, and the badge count grows by the added quantity. locationOf converts
 * both ends into this layout's own coordinates, so the layer must cover the area between them for
 * the flying image to stay visible.
 */
package com.lc.boyucable.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 加入购物车的动画层: 商品图沿贝塞尔曲线飞到购物车按钮, 落下后角标加上数量
 */
public class BezierAnim extends RelativeLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param start  动画起点(商品图所在的 View)
     * @param carImg 购物车图标(终点)
     * @param image  飞过去的图片
     * @param number 购物车角标
     * @param car    购物车按钮
     * @param count  加入的数量
     */
    public void startCartAnim(View start, ImageView carImg, ImageView image, final TextView number, RelativeLayout car,
                              final String count) {
        final float[] from = locationOf(start), to = locationOf(carImg);
        final ImageView fly = new ImageView(getContext());
        fly.setImageDrawable(image.getDrawable());
        // A cart icon that is not yet laid out has width 0, so the flying image is given at least
        // 1 px rather than a zero size.
        int size = Math.max(carImg.getWidth(), 1);
        addView(fly, new LayoutParams(size, size));
        car.setVisibility(VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Quadratic Bezier B(t) = u²·P0 + 2ut·P1 + t²·P2 with u = 1 − t. From (0,400) to
                // (300,0) at t = 0.5 it gives x = 0.5·300 + 0.25·300 = 225 and y = 0.25·400 +
                // 0.5·400 = 300, so the image moves sideways faster than it falls.
                float t = (float) animation.getAnimatedValue(), u = 1 - t;
                // 控制点取终点的横坐标、起点的纵坐标
                fly.setX(u * u * from[0] + 2 * u * t * to[0] + t * t * to[0]);
                fly.setY(u * u * from[1] + 2 * u * t * from[1] + t * t * to[1]);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The copy is removed first so repeated adds do not leave finished images behind
                // in this layer.
                removeView(fly);
                // An empty or non-numeric badge counts as 0, so a blank badge plus count "2" shows
                // 2.
                int old = 0;
                try {
                    old = Integer.parseInt(number.getText().toString());
                } catch (NumberFormatException ignored) {
                    // 角标还没有数字
                }
                // count is parsed without a guard, so it must be a decimal integer string or the
                // end callback throws NumberFormatException.
                number.setText(String.valueOf(old + Integer.parseInt(count)));
                number.setVisibility(VISIBLE);
            }
        });
        animator.start();
    }

    private float[] locationOf(View view) {
        int[] mine = new int[2], its = new int[2];
        getLocationInWindow(mine);
        view.getLocationInWindow(its);
        return new float[]{its[0] - mine[0], its[1] - mine[1]};
    }
}
