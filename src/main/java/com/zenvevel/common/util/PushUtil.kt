package com.zenvevel.common.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

/**
 * Keeping pushes coming: the battery-optimisation exemption and the system's background settings.
 */
object PushUtil {

    fun isIgnoringBatteryOptimizations(activity: Activity): Boolean {
        val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager?
        return pm?.isIgnoringBatteryOptimizations(activity.packageName) ?: false
    }

    /** Asks the system to exempt the app from battery optimisation. */
    @SuppressLint("BatteryLife")
    fun requestWhiteList(activity: Activity) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                .setData(Uri.parse("package:" + activity.packageName))
        start(activity, intent)
    }

    /** Opens the app's system settings, where background running is allowed. */
    fun requestBackstagePower(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + activity.packageName))
        start(activity, intent)
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.show(activity, "无法打开系统设置")
        }
    }
}
