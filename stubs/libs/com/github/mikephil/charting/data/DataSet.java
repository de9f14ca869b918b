/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of entries in one colour, with how its values are written. */
public abstract class DataSet<E extends Entry> {
    private List<E> values;
    private final String label;
    private int color;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private ValueFormatter valueFormatter;
    private float valueTextSize = 17f;

    public DataSet(List<E> values, String label) {
        this.values = values == null ? new ArrayList<E>() : values;
        this.label = label;
    }

    public List<E> getValues() {
        return values;
    }

    public void setValues(List<E> values) {
        this.values = values == null ? new ArrayList<E>() : values;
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

    public ValueFormatter getValueFormatter() {
        // Gives null when none is set in this stub, unlike MPAndroidChart, which falls back to a
        // default formatter.
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) {
        // A null argument replaces the formatter here, while MPAndroidChart ignores null.
        valueFormatter = f;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        // Stored as given in this stub; MPAndroidChart converts the size from dp to pixels.
        valueTextSize = size;
    }

    public int getEntryCount() {
        return values.size();
    }

    public int getEntryIndex(Entry e) {
        return values.indexOf(e);
    }

    public E getEntryForIndex(int index) {
        return values.get(index);
    }
}
