// Stand-in for the unserved MPAndroidChart 3.0.x (com.github.mikephil.charting): keeps the chart settings and data, draws a plain line chart.
package com.github.mikephil.charting.data;

/** One point of a data set. */
public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
