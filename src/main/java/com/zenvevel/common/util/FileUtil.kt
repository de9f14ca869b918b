/*
 * Maps URLs and file names to local files and MIME types, and opens files in an external viewer. A
 * URL's last path segment names a file directly under context.filesDir, so getFileFromUrl,
 * hasFile(context, url) and getFilePathByUrl all resolve the same URL to the same path.
 * getFileType turns an extension into one of the MIME constants below and falls back to the
 * wildcard. Other helpers format byte counts and build timestamped camera file paths on external
 * storage.
 */
package com.zenvevel.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtil {
    private const val DATA_TYPE_ALL = "*/*"//未指定明确的文件类型，不能使用精确类型的 Intent 过滤条件，这里统一设置返回值为通配符:*
    private const val DATA_TYPE_APK = "application/vnd.android.package-archive"
    const val DATA_TYPE_VIDEO = "video/*"
    private const val DATA_TYPE_AUDIO = "audio/*"
    private const val DATA_TYPE_HTML = "text/html"
    private const val DATA_TYPE_IMAGE = "image/*"
    private const val DATA_TYPE_PPT = "application/vnd.ms-powerpoint"
    private const val DATA_TYPE_EXCEL = "application/vnd.ms-excel"
    private const val DATA_TYPE_PDF = "application/pdf"
    private const val DATA_TYPE_WORD = "application/msword"
    private const val DATA_TYPE_CHM = "application/x-chm"
    private const val DATA_TYPE_TXT = "text/plain"

    fun openFile(context: Context, filePath: String) {
        if (TextUtils.isEmpty(filePath))
            return
        // The extension is the text after the last dot; for a path with no dot this is the whole
        // path, which getFileType maps to the wildcard type.
        val end = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length).toLowerCase(Locale.CHINA)
        val file = File(filePath)
        // Missing files and directories are ignored rather than passed to a viewer.
        if (!file.exists() || !file.isFile) return
        val intent = Intent("android.intent.action.VIEW")
        intent.addCategory("android.intent.category.DEFAULT")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority must match a FileProvider declared with "<package>.provider" whose
            // paths cover filesDir, or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)//通过FileProvider创建一个content类型的Uri
        } else
            uri = Uri.fromFile(file)
        intent.setDataAndType(uri, getFileType(end))
        context.startActivity(intent)
    }

    fun getFileTypeByName(fileName: String, split: String = "."): String {
        // "report.final.PDF" gives "PDF", which getFileType lowercases to map to application/pdf.
        // A name without the separator is passed whole.
        val end = fileName.substring(fileName.lastIndexOf(split) + 1, fileName.length)
        return getFileType(end)
    }

    /**
     * Returns the bare extension, not a MIME type, or "未知类型" for a blank name or one with no dot.
     */
    fun getFileTypeByName2(fileName: String, split: String = "."): String {
        val type = "未知类型"
        if (fileName.isBlank() || !fileName.contains(".")) return type
        return fileName.substring(fileName.lastIndexOf(split) + 1, fileName.length)
    }

    /**
     * 获取文件对应的类型
     */
    fun getFileType(end: String): String {
        var type = DATA_TYPE_ALL
        var paramString = end
        if (!TextUtils.isEmpty(paramString))
            paramString = end.toLowerCase()
        return when (paramString) {
            "3gp", "mp4" -> DATA_TYPE_VIDEO

            "m4a", "mp3", "mid", "xmf", "ogg", "wav" -> DATA_TYPE_AUDIO

            "jpg", "gif", "png", "jpeg", "bmp" -> DATA_TYPE_IMAGE
            "apk" -> DATA_TYPE_APK
            "ppt", "pptx" -> DATA_TYPE_PPT
            "xls", "xlsx" -> DATA_TYPE_EXCEL
            "pdf" -> DATA_TYPE_PDF
            "doc", "docx" -> DATA_TYPE_WORD
            "chm" -> DATA_TYPE_CHM
            "txt" -> DATA_TYPE_TXT
            "html", "htm" -> DATA_TYPE_HTML


            else -> type
        }
    }

    /**
     * 获取URL对应的文件
     */
    fun getFileFromUrl(context: Context, url: String): File = File(getFileParent(context), getFileName(url))

    /**
     * 创建文件不存在
     */
    fun createFile(file: File) {
        // An existing regular file is left as it is, so its contents are kept.
        if (file.exists() && file.isFile) return
        try {
            if (file.parentFile != null) {
                val fp = file.parentFile
                if (fp != null && !fp.exists()) {
                    fp.mkdirs()
                }
            } else {
                file.mkdirs()
            }
            // An IOException, for example when the parent cannot be created, is only printed;
            // callers get no signal and must check the file themselves.
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取URL的文件名称
     */
    fun getFileName(obj: String): String {
        if (TextUtils.isEmpty(obj)) return System.currentTimeMillis().toString()
        return obj.substring(obj.lastIndexOf("/") + 1, obj.length)
    }

    /**
     * 缓存文件夹
     */
    fun getFileParent(context: Context): String {
        return context.filesDir.absolutePath
    }

    /**
     * 文件是否存在
     */
    fun hasFile(path: String): Boolean {
        return hasFile(File(path))
    }

    fun hasFile(file: File): Boolean {
        return file.exists() && file.isFile
    }

    fun hasFile(context: Context, url: String): Boolean {
        return hasFile(File(getFileParent(context), getFileName(url)).absolutePath)
    }

    /**
     * 获取URL对应的文件
     */
    fun getFilePathByUrl(context: Context, url: String): String? {
        val file = File(getFileParent(context), getFileName(url))
        return if (hasFile(file)) file.absolutePath else null
    }

    /**
     * Uses powers of 1024 and two decimals. 1536 gives "1.50KB" and 3145728 gives "3.00MB"; under
     * 1024 bytes, 500 gives "500.00B".
     */
    fun formatFileSize(fileS: Long): String {
        val df = DecimalFormat("#.00")
        return if (fileS == 0L) "0B"
        else if (fileS < 1024) df.format(fileS.toDouble()) + "B"
        else if (fileS < 1048576) df.format(fileS.toDouble() / 1024) + "KB"
        else if (fileS < 1073741824)
            df.format(fileS.toDouble() / 1048576) + "MB"
        else df.format(fileS.toDouble() / 1073741824) + "GB"
    }

    // 图片文件存储的根目录
    private val rootFolderPath = Environment.getExternalStorageDirectory().absolutePath

    /**
     * 创建file
     */
    fun createCameraFile(folderName: String = "camera1"): File? {
        // Stays null if building the folder or name throws, so callers must handle a null result.
        var file: File? = null
        try {
            // 根据文件夹路径来创建文件夹
            val targetFile = File(rootFolderPath + File.separator + folderName)
            // 根据日期格式来建立图片的名称
            if (!targetFile.exists()) targetFile.mkdirs()
            // The name has one-second resolution, so two calls within the same second return the
            // same path.
            val temp = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                Date()
            ) + ".jpg"
            file = File(targetFile.absolutePath + File.separator + temp)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the path is returned; the image file itself is not created here, only its folder.
        return file
    }
}
