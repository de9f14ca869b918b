/*
 * A popup shown over a bar chart when a bar is selected, listing the values of three data sets at
 * the same position. The constructor inflates the marker layout and sets the fixed type caption
 * once. On each highlight, refreshContent finds the entry's index in the data set that was hit. It
 * uses that index to read the x-axis label and the matching entries of data sets 0, 1 and 2, and
 * writes them into the text views. getOffset places the popup centred above the touched point.
 */
package com.zenvevel.material.mvp.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenvevel.material.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MaterialBarMarkerView extends MarkerView {


    /**
     * tvLabel shows the x-axis label, and tvContent1 to tvContent3 show the y values of data sets
     * 0 to 2.
     */
    private TextView tvLabel, tvContent1, tvContent2, tvContent3;
    private String type;

    public MaterialBarMarkerView(Context context, String type) {
        super(context, R.layout.material_barchart_marker);
        this.type = type;
        init();
    }

    /**
     * Must run after super has inflated the layout; before that, findViewById finds none of these
     * views.
     */
    private void init() {
        tvContent1 = (TextView) findViewById(R.id.tvContent1);
        tvContent2 = (TextView) findViewById(R.id.tvContent2);
        tvContent3 = (TextView) findViewById(R.id.tvContent3);
        TextView tvType = (TextView) findViewById(R.id.tvType);
        tvLabel = (TextView) findViewById(R.id.tvLabel);
        tvType.setText(type + "用量：");
    }

    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the popup's bottom centre
        // on the touched point; for a 200 by 80 view the offset is (-100, -80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        Chart chart = getChartView();
        if (chart != null) {
            BarData barData = (BarData) chart.getData();
            BarDataSet set0 = (BarDataSet) barData.getDataSetByIndex(0);
            BarDataSet set1 = (BarDataSet) barData.getDataSetByIndex(1);
            BarDataSet set2 = (BarDataSet) barData.getDataSetByIndex(2);
            int index=0;
            // The chart must hold at least three bar data sets; a data set index of 0 or 1 picks
            // that set, and any other index is looked up in set 2.
            switch (highlight.getDataSetIndex()) {
                case 0:
                    index=set0.getEntryIndex(e);
                    break;
                case 1:
                    index=set1.getEntryIndex(e);
                    break;
                default:
                    index=set2.getEntryIndex(e);
                    break;
            }
            // The axis formatter receives the entry's position in its set, not its x value; an
            // empty or null label is replaced by a dash placeholder.
            String text= chart.getXAxis().getValueFormatter().getFormattedValue(index);
            if (TextUtils.isEmpty(text)) {
                text="— —";
            }
            tvLabel.setText(text);

            // The same index is read from all three sets, so they must line up entry for entry and
            // be at least as long as the set that was hit.
            Entry entry1 = set0.getEntryForIndex(index);
            Entry entry2 = set1.getEntryForIndex(index);
            Entry entry3 = set2.getEntryForIndex(index);
            tvContent1.setText(String.valueOf(entry1.getY()));
            tvContent2.setText(String.valueOf(entry2.getY()));
            tvContent3.setText(String.valueOf(entry3.getY()));

        }
        // Called last, so that the base class measures the marker after the texts have changed; it
        // runs even when no chart is attached.
        super.refreshContent(e, highlight);
    }

}
