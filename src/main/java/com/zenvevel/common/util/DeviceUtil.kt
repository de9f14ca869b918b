package com.zenvevel.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup

object DeviceUtil {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun dpToPixel(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    /**
     * The Activity a context stands for, unwrapping ContextWrappers; null when there is none.
     */
    fun getActivity(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * Sets the margins of a view whose layout params carry margins; others are left alone.
     */
    fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        val params = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(l, t, r, b)
        v.requestLayout()
    }
}
