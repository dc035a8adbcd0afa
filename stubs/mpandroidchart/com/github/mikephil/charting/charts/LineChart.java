// Stand-in for the unserved MPAndroidChart 3.0.x (com.github.mikephil.charting): keeps the chart settings and data, draws a plain line chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * A plain line chart: each data set as a line (straight, or smoothed in HORIZONTAL_BEZIER mode)
 * with its points, value labels and optional fill, and the x labels of the first data set. No
 * touch, zoom or animation.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;
    private boolean drawBorders;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Stored but never drawn, unlike MPAndroidChart, which writes the description text in a corner
     * of the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders = drawBorders;
        invalidate();
    }

    /** The chart takes no touch input, so dragging is always off. */
    public void setDragEnabled(boolean enabled) {
    }

    /** The chart takes no touch input, so scaling is always off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Shown at once: the plain chart does not animate. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Shown at once: the plain chart does not animate. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float pad = 12 * density;
        float xLabelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? (xAxis.getTextSize() + 6) * density : 0;
        float legendSpace = legend.isEnabled() ? 14 * density : 0;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = getPaddingTop() + pad + (bottom ? 0 : xLabelSpace);
        float bottomEdge = getHeight() - getPaddingBottom() - pad - legendSpace - (bottom ? xLabelSpace : 0);
        viewPortHandler.setContentRect(getPaddingLeft() + pad, top, getWidth() - getPaddingRight() - pad, bottomEdge);
        RectF area = viewPortHandler.getContentRect();
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.GRAY);
            canvas.drawRect(area, paint);
        }
        // With null data nothing more is drawn, where MPAndroidChart writes its no-data text
        // instead.
        if (data == null || data.getEntryCount() == 0) {
            return;
        }

        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (xAxis.isAxisMinCustom()) {
            minX = xAxis.getAxisMinimum();
        }
        if (axisLeft.isAxisMinCustom()) {
            minY = axisLeft.getAxisMinimum();
        }
        // The ranges end exactly at the data, without the extra space MPAndroidChart adds above
        // and below the y values by default.
        float rangeX = maxX > minX ? maxX - minX : 1f;
        float rangeY = maxY > minY ? maxY - minY : 1f;

        for (int index = 0; index < data.getDataSetCount(); index++) {
            drawDataSet(canvas, data.getDataSets().get(index), index, area, minX, rangeX, minY, rangeY, density);
        }
        // Grid lines and labels sit at each entry of the first data set, where MPAndroidChart
        // spaces them evenly along the axis range.
        if (xAxis.isEnabled()) {
            drawXAxis(canvas, data.getDataSets().get(0).getValues(), area, minX, rangeX, bottom, density);
        }
        drawYLabels(canvas, axisLeft, area.left, Paint.Align.LEFT, area, minY, maxY, density);
        drawYLabels(canvas, axisRight, area.right, Paint.Align.RIGHT, area, minY, maxY, density);
        // Only the labels are written, joined by two spaces, with none of the coloured shapes
        // MPAndroidChart draws beside each legend entry.
        if (legend.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(legend.getTextColor());
            paint.setTextSize(legend.getTextSize() * density);
            paint.setTextAlign(Paint.Align.LEFT);
            StringBuilder labels = new StringBuilder();
            for (LineDataSet set : data.getDataSets()) {
                labels.append(labels.length() == 0 ? "" : "  ").append(set.getLabel());
            }
            canvas.drawText(labels.toString(), area.left, getHeight() - getPaddingBottom() - 4 * density, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, int index, RectF area,
                             float minX, float rangeX, float minY, float rangeY, float density) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < entries.size(); i++) {
            float px = area.left + (entries.get(i).getX() - minX) / rangeX * area.width();
            float py = area.bottom - (entries.get(i).getY() - minY) / rangeY * area.height();
            if (i == 0) {
                line.moveTo(px, py);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + px) / 2;
                line.cubicTo(midX, prevY, midX, py, px, py);
            } else {
                line.lineTo(px, py);
            }
            prevX = px;
            prevY = py;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(prevX, area.bottom);
            fill.lineTo(area.left + (entries.get(0).getX() - minX) / rangeX * area.width(), area.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        IValueFormatter formatter = set.getValueFormatter();
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : entries) {
            float px = area.left + (e.getX() - minX) / rangeX * area.width();
            float py = area.bottom - (e.getY() - minY) / rangeY * area.height();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            // Solid dots, without the hole MPAndroidChart cuts in each circle by default.
            canvas.drawCircle(px, py, 4 * density, paint);
            String text = formatter != null
                    ? formatter.getFormattedValue(e.getY(), e, index, viewPortHandler)
                    : String.valueOf(e.getY());
            paint.setColor(set.getValueTextColor());
            canvas.drawText(text, px, py - 6 * density, paint);
        }
    }

    private void drawXAxis(Canvas canvas, List<Entry> entries, RectF area, float minX, float rangeX,
                           boolean bottom, float density) {
        float axisY = bottom ? area.bottom : area.top;
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(area.left, axisY, area.right, axisY, paint);
        }
        paint.setTextSize(xAxis.getTextSize() * density);
        float textY = bottom ? area.bottom + paint.getTextSize() + 4 * density : area.top - 4 * density;
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        for (Entry e : entries) {
            float px = area.left + (e.getX() - minX) / rangeX * area.width();
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px, area.top, px, area.bottom, paint);
            }
            if (!xAxis.isDrawLabelsEnabled()) {
                continue;
            }
            String text = formatter != null ? formatter.getFormattedValue(e.getX(), xAxis) : String.valueOf(e.getX());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            if (xAxis.isAvoidFirstLastClippingEnabled()) {
                float half = paint.measureText(text) / 2;
                px = Math.max(half, Math.min(getWidth() - half, px));
            }
            canvas.drawText(text, px, textY, paint);
        }
    }

    /**
     * No y axis line or horizontal grid lines are drawn whatever the axis settings, unlike
     * MPAndroidChart, which draws both by default.
     */
    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align, RectF area,
                             float minY, float maxY, float density) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        IAxisValueFormatter formatter = axis.getValueFormatter();
        canvas.drawText(formatter != null ? formatter.getFormattedValue(maxY, axis) : String.valueOf(maxY),
                x, area.top + paint.getTextSize(), paint);
        canvas.drawText(formatter != null ? formatter.getFormattedValue(minY, axis) : String.valueOf(minY),
                x, area.bottom - 2 * density, paint);
    }
}
