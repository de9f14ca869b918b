/*
 * Chart marker for MPAndroidChart that shows a highlighted entry's time label, its value with a
 * name and unit, and an optional status line from a callback. refreshContent rebuilds the text and
 * re-measures the view. draw then asks getOffsetForDrawingAtPoint for an offset kept inside the
 * chart and paints the view translated to that point. The chart is held weakly and has to be set
 * through setChartView to get the time line and the right and bottom clamping.
 */
package com.zenvevel.safe.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvevel.common.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class MyMarkerView extends RelativeLayout implements IMarker {
    TextView tvContent;
    private MPPointF mOffset;
    /**
     * Scratch point reused and returned by every getOffsetForDrawingAtPoint call, so a caller
     * holding it sees it change on the next call.
     */
    private MPPointF mOffset2 = new MPPointF();
    private WeakReference<Chart> mWeakChart;
    private CallBack callBack;
    private Paint paint;
    private Path path;
    private String gas;
    private String unit;

    /**
     * Inflating with this view as root makes the layout its own content, so the height measured
     * here gives the default offset: x -50 and y minus that height place the marker above and left
     * of the point.
     */
    public MyMarkerView(Context context, String gas, String unit) {
        super(context);
        this.gas = gas;
        this.unit = unit;
        setupLayoutResource();
        tvContent = findViewById(R.id.tvContent);
        mOffset = new MPPointF(-50F, -getMeasuredHeight());
    }

    public MyMarkerView(Context context) {
        super(context);
    }

    public MyMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMarkerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void setupLayoutResource() {
        View inflated = LayoutInflater.from(getContext()).inflate(R.layout.layout_chart_marker, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Measuring with UNSPECIFIED lets the content take its natural size, and layout then fixes
        // the bounds that getWidth and getHeight report even though the view is never attached.
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /**
     * A null offset is replaced with a zero point so later reads of x and y do not fail.
     */
    public void setOffset(MPPointF offset) {
        this.mOffset = offset;
        if (mOffset == null) {
            this.mOffset = new MPPointF();
        }
    }

    public void setOffset(float offsetX, float offsetY) {
        this.mOffset.x = offsetX;
        this.mOffset.y = offsetY;
    }

    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    public void setChartView(Chart chart) {
        // Held weakly so the marker does not keep the chart alive; getChartView returns null if it
        // was never set or has been collected.
        this.mWeakChart = new WeakReference<>(chart);
    }

    public Chart getChartView() {
        return mWeakChart == null ? null : mWeakChart.get();
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        mOffset2.x = offset.x;
        mOffset2.y = offset.y;

        Chart chart = getChartView();

        float width = getWidth();
        float height = getHeight();

        // Keeps the marker inside the chart: a left edge below 0 is pulled to 0, a right edge past
        // the chart width is pushed left. Example: chart width 500, marker width 100, posX 480,
        // offset -50 gives 530 > 500, so x becomes -80 and the marker spans 400 to 500.
        if (posX + mOffset2.x < 0) {
            mOffset2.x = -posX;
        } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
            mOffset2.x = chart.getWidth() - posX - width;
        }

        // Same clamp vertically; without a chart only the top edge is checked.
        if (posY + mOffset2.y < 0) {
            mOffset2.y = -posY;
        } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
            mOffset2.y = chart.getHeight() - posY - height;
        }
        return mOffset2;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        StringBuilder mSb = new StringBuilder();
        Chart chartView = getChartView();
        if (chartView != null) {
            // The x value is turned into a label with the chart's own x-axis formatter; an empty
            // label shows a fixed placeholder, re-measures and returns without the value line.
            String value = chartView.getXAxis().getValueFormatter().getFormattedValue(e.getX());
            if (TextUtils.isEmpty(value)) {
                tvContent.setText("暂无上报记录");
                measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
                return;
            }
            mSb.append("时间: ").append(value).append("\n");
        }
        // Ordinary float strings contain a dot, so 3.0 becomes 3.00 and 3.14159 becomes 3.14;
        // forms without a dot such as NaN are shown unchanged.
        String mth = String.valueOf(e.getY());
        if (mth.contains(".")) {
            mth = String.format(Locale.CHINA, "%.2f", e.getY());
        }
        mSb.append(gas).append(": ").append(mth).append(unit);
        if (callBack != null) {
            // The x value is truncated to int for the callback, so 4.7 is looked up as 4.
            String result = callBack.getShowContent((int) e.getX());
            mSb.append("\n状态：").append(result);
        }
        tvContent.setText(mSb.toString());
        // Re-measure and re-layout after the text changes so the width and height used for
        // clamping match the new content.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // Saving and restoring the canvas keeps the translation from affecting whatever the chart
        // draws afterwards.
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    private Path getAngle() {
        if (path == null) {
            path = new Path();
            path.moveTo(0, 0);
            path.lineTo(-20, -20);
            path.lineTo(20, -20);
            path.close();
        }
        return path;
    }


    public void setGas(String gas) {
        this.gas = gas;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Supplies the status text appended as a last line for a given integer x.
     */
    public interface CallBack {
        String getShowContent(int x);
    }

}
