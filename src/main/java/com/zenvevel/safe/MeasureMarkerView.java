/*
 * Shows four chart values in one marker. refreshContent takes the highlighted entry's index within
 * its own data set, reads the Y value at that index from data sets 0 to 3 into four text views,
 * and then re-measures the view. draw places the marker at the touched point plus the stored
 * offset, clamped to the chart's bounds. The chart comes from a weak reference set by
 * setChartView; while it is unset, the texts are not updated and only the left and top edges are
 * clamped.
 */
package com.zenvevel.safe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * Custom implementation of the MarkerView.
 */
@SuppressLint("ViewConstructor")
public class MeasureMarkerView extends RelativeLayout implements IMarker {

   private TextView tvContent1;
   private TextView tvContent2;
   private TextView tvContent3;
   private TextView tvContent4;
   /**
    * Base offset from the touched point. The constructor sets it so the marker sits 50 pixels left
    * of the point and one view height above it.
    */
   private MPPointF mOffset;
   /**
    * Scratch point reused by every getOffsetForDrawingAtPoint call, so the returned object is
    * overwritten by the next call.
    */
   private MPPointF mOffset2 = new MPPointF();
   private WeakReference<Chart> mWeakChart;

   public MeasureMarkerView(Context context) {
      this(context, null);
   }

   public MeasureMarkerView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public MeasureMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);

      setupLayoutResource();
      tvContent1 = (TextView) findViewById(R.id.tvContent1);
      tvContent2 = (TextView) findViewById(R.id.tvContent2);
      tvContent3 = (TextView) findViewById(R.id.tvContent3);
      tvContent4 = (TextView) findViewById(R.id.tvContent4);

      mOffset = new MPPointF(-50, -getMeasuredHeight());
   }

   private void setupLayoutResource() {
      // With attachToRoot true the inflater returns this view, so the measure and layout below
      // size the marker itself and getMeasuredHeight in the constructor is already valid.
      View inflate = LayoutInflater.from(getContext()).inflate(R.layout.safe_measure_layout_chart_marker, this);
      inflate.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

      inflate.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
   }

   public void setOffset(MPPointF offset) {
      mOffset = offset;
      if (mOffset == null) {
         mOffset = new MPPointF();
      }
   }

   /**
    * Writes into the current mOffset object in place, which may be the instance passed to
    * setOffset(MPPointF).
    */
   public void setOffset(float offsetX, float offsetY) {
      mOffset.x = offsetX;
      mOffset.y = offsetY;
   }

   @Override
   public MPPointF getOffset() {
      return mOffset;
   }

   public void setChartView(Chart chart) {
      mWeakChart = new WeakReference<>(chart);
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

      // Clamps horizontally. For example, posX 10 with offset -50 would start at -40, so the
      // offset becomes -10 and the marker touches the left edge. With a chart 500 wide, posX 480
      // and marker width 100, 480+100-50 is 530, so the offset becomes -80 and the right edge
      // lands at 500.
      if (posX + mOffset2.x < 0) {
         mOffset2.x = -posX;
      } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
         mOffset2.x = chart.getWidth() - posX - width;
      }

      // Same clamping vertically; the top edge is tested first, so it takes precedence over the
      // bottom.
      if (posY + mOffset2.y < 0) {
         mOffset2.y = -posY;
      } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
         mOffset2.y = chart.getHeight() - posY - height;
      }

      return mOffset2;
   }

   // callbacks every time the MarkerView is redrawn, can be used to update the
   // content (user-interface)
   @Override
   public void refreshContent(Entry e, Highlight highlight) {
      Chart chartView = getChartView();
      if (chartView != null){
         LineData lineData = (LineData) chartView.getData();

         LineDataSet dataSet1 = (LineDataSet)lineData.getDataSetByIndex(0);
         LineDataSet dataSet2 = (LineDataSet)lineData.getDataSetByIndex(1);
         LineDataSet dataSet3 = (LineDataSet)lineData.getDataSetByIndex(2);
         LineDataSet dataSet4 = (LineDataSet)lineData.getDataSetByIndex(3);

         // Entries are matched by position: the highlighted entry's index in its own set is used
         // to read all four sets, so the sets are expected to line up. A set index outside 0 to 3
         // leaves index at 0.
         int dataSetIndex = highlight.getDataSetIndex();
         int index = 0;
         switch (dataSetIndex){
            case 0:
               index = dataSet1.getEntryIndex(e);
               break;
            case 1:
               index = dataSet2.getEntryIndex(e);
               break;
            case 2:
               index = dataSet3.getEntryIndex(e);
               break;
            case 3:
               index = dataSet4.getEntryIndex(e);
               break;
         }

         Entry entryForIndex1 = dataSet1.getEntryForIndex(index);
         Entry entryForIndex2 = dataSet2.getEntryForIndex(index);
         Entry entryForIndex3 = dataSet3.getEntryForIndex(index);
         Entry entryForIndex4 = dataSet4.getEntryForIndex(index);

         tvContent1.setText(entryForIndex1.getY() + "");
         tvContent2.setText(entryForIndex2.getY() + "");
         tvContent3.setText(entryForIndex3.getY() + "");
         tvContent4.setText(entryForIndex4.getY() + "");
      }

      // Re-measure after the text changes so that getWidth and getHeight, used for clamping,
      // reflect the new content.
      measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
      layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
   }

   @Override
   public void draw(Canvas canvas, float posX, float posY) {
      MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

      // Saving and restoring the canvas keeps the translation from affecting whatever the chart
      // draws after the marker.
      int saveId = canvas.save();
      // translate to the correct position and draw
      canvas.translate(posX + offset.x, posY + offset.y);
      draw(canvas);
      canvas.restoreToCount(saveId);
   }

   private Path path;

   /**
    * Builds once and caches a closed triangle with its tip at the origin and a 40-pixel-wide base
    * 20 pixels above it.
    */
   private Path getAngle() {
      if (path == null){
         path = new Path();
         path.moveTo(0,0);
         path.lineTo(-20,-20);
         path.lineTo(20,-20);
         path.close();
      }
      return path;
   }
}
