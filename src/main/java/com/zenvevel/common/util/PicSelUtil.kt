package com.zenvevel.common.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Picks pictures with the system picker; the answer comes to the activity's onActivityResult with
 * REQUEST_CODE.
 */
object PicSelUtil {

    const val REQUEST_CODE = 2013

    fun selPicture(activity: Activity, maxCount: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        activity.startActivityForResult(intent, REQUEST_CODE)
    }

    /** The picked pictures (file paths for file uris), or null when this is not a picker answer. */
    fun parseIntent(requestCode: Int, resultCode: Int, data: Intent?): List<String>? {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return null
        val uris = mutableListOf<Uri>()
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data.data?.let { uris.add(it) }
        return uris.map { if (it.scheme == "file") it.path!! else it.toString() }.ifEmpty { null }
    }
}
