/*
 * Turns chart values into text labels by using the value's integer part as an index into labels.
 * All four overrides apply the same bounds check and return an empty string outside it.
 */
package com.zenvevel.common.widget.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

class StringAxisValueFormatter(val labels: List<String>): ValueFormatter(){
    override fun getFormattedValue(v: Float, axis: AxisBase?): String {
        // v is truncated toward zero. With three labels, 1.7 shows labels[1], 2.4 is above 2 and
        // shows "", and -0.5 shows "". An empty list gives "" for every value.
        return if (v < 0 || v > labels.size - 1) {
            ""
        }else{
            labels[v.toInt()]
        }
    }

    override fun getFormattedValue(v: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
        return if (v < 0 || v > labels.size - 1) {
            ""
        }else{
            labels[v.toInt()]
        }
    }

    override fun getFormattedValue(v: Float): String {
        return if (v < 0 || v > labels.size - 1) {
            ""
        }else{
            labels[v.toInt()]
        }
    }

    override fun getAxisLabel(v: Float, axis: AxisBase?): String {
        return if (v < 0 || v > labels.size - 1) {
            ""
        }else{
            labels[v.toInt()]
        }
    }

}
