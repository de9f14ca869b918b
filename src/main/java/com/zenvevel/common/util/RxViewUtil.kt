package com.zenvevel.common.util

import android.os.SystemClock
import android.view.View

/**
 * Click listening that lets one click through per second, so a double tap submits once.
 */
object RxViewUtil {

    fun click(view: View, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= 1000) {
                last = now
                action()
            }
        }
    }
}
