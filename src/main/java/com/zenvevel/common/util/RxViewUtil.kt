package com.zenvevel.common.util

import android.view.View

/** Click handling that lets one click through per second, so a double tap submits once. */
object RxViewUtil {
    fun click(view: View, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= 1000) {
                last = now
                action()
            }
        }
    }
}
