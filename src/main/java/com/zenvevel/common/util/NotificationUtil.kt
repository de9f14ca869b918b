package com.zenvevel.common.util

import android.app.Activity
import android.content.Intent
import android.content.Context
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {

    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Opens the app's notification settings for requestCode; onNoSetting runs when no settings
     * page can be opened.
     */
    fun toSetting(activity: Activity, requestCode: Int, onNoSetting: () -> Unit) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            onNoSetting()
        }
    }
}
