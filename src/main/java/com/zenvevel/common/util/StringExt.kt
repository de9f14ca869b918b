package com.zenvevel.common.util

import java.security.MessageDigest

/**
 * The text itself, or def when it is null or blank.
 */
fun String?.defaultValue(def: String = ""): String = if (isNullOrBlank()) def else this

@JvmName("defaultValueOf")
fun defaultValue(value: String?, def: String = ""): String = value.defaultValue(def)

/**
 * The text (or def when it is null or blank) with the suffix after it, e.g. "350".addSuffix("万").
 */
fun String?.addSuffix(suffix: String, def: String = ""): String = defaultValue(def) + suffix

/**
 * Lower-case hex MD5 of the UTF-8 bytes, as the server stores passwords.
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * The text between prefix and suffix, or def when it is null or blank, e.g. "工程师" → "【工程师】".
 */
fun String?.addPrefixAndSuffix(prefix: String, suffix: String, def: String = ""): String =
    if (isNullOrBlank()) def else prefix + this + suffix

/**
 * The date in the given pattern, e.g. "yyyy-MM-dd".
 */
fun java.util.Date.toStr(format: String): String =
    java.text.SimpleDateFormat(format, java.util.Locale.CHINA).format(this)

/**
 * 周一 … 周日 for a text starting with yyyy-MM-dd; "" when it doesn't.
 */
fun String?.getDateWeek(): String {
    if (this == null || length < 10) return ""
    val date = try {
        java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).apply { isLenient = false }.parse(substring(0, 10))
    } catch (e: java.text.ParseException) {
        null
    } ?: return ""
    val day = java.util.Calendar.getInstance().apply { time = date }.get(java.util.Calendar.DAY_OF_WEEK)
    return arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")[day - 1]
}

@JvmName("addSuffixOf")
fun addSuffix(value: String?, suffix: String, def: String = ""): String = value.addSuffix(suffix, def)

/**
 * The first end characters (all of a shorter text), or defaultValue when it is null or blank,
 * e.g. "2020-05-06 08:00:00".subString("", 10) → "2020-05-06".
 */
fun String?.subString(defaultValue: String = "", end: Int): String =
    if (isNullOrBlank()) defaultValue else take(end)
