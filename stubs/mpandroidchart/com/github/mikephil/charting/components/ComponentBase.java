// Stand-in for the unserved MPAndroidChart 3.0.x (com.github.mikephil.charting): keeps the chart settings and data, draws a plain line chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A part of the chart that can be turned off, with a text colour and size (in dp). */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}
