/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of one chart. */
public abstract class ChartData<S extends DataSet<?>> {
    protected final List<S> dataSets;

    @SafeVarargs
    public ChartData(S... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public S getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public void addDataSet(S set) {
        if (set != null) dataSets.add(set);
    }

    public void notifyDataChanged() {
    }
}
