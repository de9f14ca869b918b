package com.zenvevel.common.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for stake metres and lengths: digits with at most one point and two decimals.
 */
class StakeInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (Regex("\\d*(\\.\\d{0,2})?").matches(result)) null else ""
    }
}
