/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;

/** A bar chart: left and right axes, zoom and drag settings, grouped bars. */
public class BarChart extends Chart<BarData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Transformer transformer = new Transformer(getViewPortHandler());
    private XAxisRenderer xAxisRenderer;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean dragEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getBarData() {
        return getData();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public XAxisRenderer getRendererXAxis() {
        return xAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getData() == null) throw new RuntimeException("You need to set data for the chart before grouping bars.");
        getData().groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }
}
