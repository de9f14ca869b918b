package com.zenvevel.common.util

import android.content.Context
import java.io.File

/**
 * The app's cache folders: their size as text, and emptying them.
 */
object CacheClearUtil {

    fun getCacheSize(context: Context): String =
            FileUtil.formatFileSize(cacheDirs(context).sumOf { size(it) })

    fun clearCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun cacheDirs(context: Context): List<File> = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()
}
