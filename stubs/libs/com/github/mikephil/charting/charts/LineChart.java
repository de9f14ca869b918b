/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

/** A line chart over the shared axes and settings. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return getData();
    }

    // safety's gas charts: a tap reaches the gesture listener as a single tap; y scaling.
    private com.github.mikephil.charting.listener.OnChartGestureListener gestureListener;
    private boolean scaleYEnabled = true;
    private final android.view.GestureDetector detector = new android.view.GestureDetector(getContext(),
            new android.view.GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(android.view.MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(android.view.MotionEvent e) {
                    if (gestureListener != null) gestureListener.onChartSingleTapped(e);
                    return true;
                }
            });

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return isTouchEnabled() && detector.onTouchEvent(event);
    }

    public void setOnChartGestureListener(com.github.mikephil.charting.listener.OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }
}
