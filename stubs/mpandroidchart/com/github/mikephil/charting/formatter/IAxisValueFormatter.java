// Stand-in for the unserved MPAndroidChart 3.0.x (com.github.mikephil.charting): keeps the chart settings and data, draws a plain line chart.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Formats one label of an axis. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
