package com.lc.boyucable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 加入购物车的动画层: 商品图飞向购物车按钮, 角标加上加入的件数
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCartAnim(View start, ImageView cart, ImageView image, TextView number, View carLayout, String count) {
        int[] from = new int[2];
        int[] to = new int[2];
        start.getLocationInWindow(from);
        cart.getLocationInWindow(to);
        if (image != null && image.getDrawable() != null) {
            final ImageView fly = new ImageView(getContext());
            fly.setImageDrawable(image.getDrawable());
            addView(fly, new LayoutParams(start.getWidth(), start.getHeight()));
            fly.setX(from[0]);
            fly.setY(from[1]);
            fly.animate().x(to[0]).y(to[1]).scaleX(0.2f).scaleY(0.2f).setDuration(500).withEndAction(new Runnable() {
                @Override
                public void run() {
                    removeView(fly);
                }
            }).start();
        }
        int old = 0;
        try {
            old = Integer.parseInt(number.getText().toString());
        } catch (NumberFormatException e) {
            // 还没有角标
        }
        number.setText(String.valueOf(old + Integer.parseInt(count)));
        number.setVisibility(View.VISIBLE);
        carLayout.setVisibility(View.VISIBLE);
    }
}
