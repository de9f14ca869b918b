package com.zenvevel.common.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * The soft keyboard: constructed on a form activity it lets the window resize for the keyboard;
 * hideSoftInput closes it.
 */
class KeyBoardUtil(activity: Activity) {

    init {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    companion object {
        fun hideSoftInput(context: Context?, view: View) {
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
