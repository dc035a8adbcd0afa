// Stand-in for the unserved MPAndroidChart 3.0.x (com.github.mikephil.charting): keeps the chart settings and data, draws a plain line chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis: its settings, its minimum and the formatter of its labels. */
public abstract class AxisBase extends ComponentBase {

    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean customAxisMin;
    private float axisMinimum;
    private IAxisValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** Accepted; the plain chart labels the points themselves (the x axis) or the range ends (the y axes). */
    public void setLabelCount(int count, boolean force) {
    }

    /** Accepted; the plain chart labels the points themselves. */
    public void setGranularity(float granularity) {
    }

    /** Accepted; the plain chart labels the points themselves. */
    public void setGranularityEnabled(boolean enabled) {
    }

    public void setAxisMinimum(float min) {
        this.customAxisMin = true;
        this.axisMinimum = min;
    }

    public boolean isAxisMinCustom() {
        return customAxisMin;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** The formatter given, or null. */
    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
