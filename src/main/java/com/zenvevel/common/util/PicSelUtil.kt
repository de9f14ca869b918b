package com.zenvevel.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Picks pictures with the system picker, or takes a photo or video with the device's camera; the
 * answer comes to the activity's onActivityResult with the request code used (REQUEST_CODE for the
 * picker by default, CAMERA_CODE for the camera), and parseIntent reads it.
 */
object PicSelUtil {

    const val REQUEST_CODE = 2013
    const val CAMERA_CODE = 3013

    /** Where the last photo asked of the camera is written. */
    private var cameraFile: File? = null

    fun selPicture(activity: Activity, maxCount: Int, isCamera: Boolean = true, requestCode: Int = REQUEST_CODE) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1)
        activity.startActivityForResult(intent, requestCode)
    }

    fun takePhoto(activity: Activity) {
        val file = File(activity.externalCacheDir ?: activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        activity.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, fileUri(activity, file)), CAMERA_CODE)
    }

    fun takeVideo(activity: Activity, seconds: Int) {
        cameraFile = null
        activity.startActivityForResult(Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, seconds), CAMERA_CODE)
    }

    fun previewPic(context: Context, position: Int, paths: ArrayList<String>) {
        val path = paths.getOrNull(position) ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(context, path), "image/*")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    fun previewVideo(activity: Activity, path: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uriOf(activity, path), "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    /** The file path of a picked item: a plain path as it is, a file uri's path, a content uri's DATA column (null when it has none). */
    fun getRealFilePath(context: Context, path: String): String? {
        val uri = Uri.parse(path)
        return when (uri.scheme) {
            null -> path
            "file" -> uri.path
            else -> context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }
    }

    private fun uriOf(context: Context, path: String): Uri = if (path.contains("://")) Uri.parse(path) else fileUri(context, File(path))

    /** A content uri for another app to use a file under this app's files or cache folders, as FileUtil.openFile makes. */
    fun fileUri(context: Context, file: File): Uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)

    /**
     * The picked pictures (file paths for file uris) or the photo or video taken, or null when this
     * is not an answer to pickerCode or CAMERA_CODE.
     */
    fun parseIntent(requestCode: Int, resultCode: Int, data: Intent?, pickerCode: Int = REQUEST_CODE): List<String>? {
        if (resultCode != Activity.RESULT_OK) return null
        if (requestCode == CAMERA_CODE) {
            return cameraFile?.takeIf { it.isFile }?.let { listOf(it.absolutePath) }
                    ?: data?.data?.let { listOf(if (it.scheme == "file") it.path!! else it.toString()) }
        }
        if (requestCode != pickerCode || data == null) return null
        val uris = mutableListOf<Uri>()
        data.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        if (uris.isEmpty()) data.data?.let { uris.add(it) }
        return uris.map { if (it.scheme == "file") it.path!! else it.toString() }.ifEmpty { null }
    }
}
