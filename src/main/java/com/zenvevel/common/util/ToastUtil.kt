/*
 * Shows short toasts on the application context. The resource-id overload looks up the string and
 * passes it to the text overload, so a blank resource also shows nothing.
 */
package com.zenvevel.common.util

import android.content.Context
import android.widget.Toast

object ToastUtil {

    /**
     * A null context or blank message shows nothing.
     */
    fun show(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrBlank()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context?, msgId: Int) {
        if (context == null) return
        show(context, context.getString(msgId))
    }
}
