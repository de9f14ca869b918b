package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.config.NavigateUtil
import org.json.JSONObject

/**
 * What a tapped push message opens: the work messages.
 */
object MsgUtil {

    fun onMsgClickDeal(context: Context, msg: JSONObject) {
        AppLog.e("push message: $msg")
        NavigateUtil.navigation(context, "/msg/HomeActivity")
    }
}
