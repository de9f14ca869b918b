/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of bars in one colour. */
public class BarDataSet {
    private List<BarEntry> values;
    private final String label;
    private int color;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<BarEntry>() : values;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values == null ? new ArrayList<BarEntry>() : values;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public int getEntryCount() {
        return values.size();
    }

    public int getEntryIndex(Entry e) {
        return values.indexOf(e);
    }

    public BarEntry getEntryForIndex(int index) {
        return values.get(index);
    }
}
