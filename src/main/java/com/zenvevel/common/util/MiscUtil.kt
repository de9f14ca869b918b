package com.zenvevel.common.util

import android.content.Context
import android.graphics.Paint
import android.view.View

/**
 * Measuring helpers for the drawn widgets (CircleProgress1).
 */
object MiscUtil {

    /** The measured size for a spec: the exact size, or defaultSize capped by an at-most size. */
    fun measure(measureSpec: Int, defaultSize: Int): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        return when (mode) {
            View.MeasureSpec.EXACTLY -> size
            View.MeasureSpec.AT_MOST -> minOf(defaultSize, size)
            else -> defaultSize
        }
    }

    fun dipToPx(context: Context, dip: Float): Int = (dip * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A format with precision decimals, e.g. 2 gives "%.2f". */
    fun getPrecisionFormat(precision: Int): String = "%.${precision}f"

    fun measureTextHeight(paint: Paint): Float = paint.fontMetrics.let { it.descent - it.ascent }
}
