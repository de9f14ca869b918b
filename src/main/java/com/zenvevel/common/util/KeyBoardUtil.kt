package com.zenvevel.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
class KeyBoardUtil {
    companion object {
        /** Hides the soft keyboard shown for view. */
        @JvmStatic
        fun hideSoftInput(context: Context?, view: View) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
