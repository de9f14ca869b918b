package com.zenvevel.common.util

import java.security.MessageDigest

/**
 * The text itself, or def when it is null or blank.
 */
infix fun String?.defaultValue(def: String): String = if (isNullOrBlank()) def else this

fun String?.defaultValue(): String = defaultValue("")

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
 * The text after prefix, or def when it is null or blank, e.g. "木工" → "-木工".
 */
fun String?.addPrefix(prefix: String, def: String = ""): String =
    if (isNullOrBlank()) def else prefix + this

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
 * The first end characters, or defaultValue when the text is null or blank, e.g. the date of
 * "2024-05-06 08:00:00" with end 10.
 */
fun String?.subString(defaultValue: String = "", end: Int): String =
    if (isNullOrBlank()) defaultValue else substring(0, minOf(end, length))


/**
 * A phone number with its middle four digits masked when hide is true, e.g. 138****0001.
 */
fun String?.hidePhonePiece(hide: Boolean): String = hidePiece(this, hide, 3, 4)

@JvmName("hidePhonePieceOf")
fun hidePhonePiece(value: String?, hide: Boolean): String = value.hidePhonePiece(hide)

/**
 * An ID card number with all but its first six and last four characters masked when hide is true.
 */
fun String?.hideCardPiece(hide: Boolean): String = hidePiece(this, hide, 6, 4)

@JvmName("hideCardPieceOf")
fun hideCardPiece(value: String?, hide: Boolean): String = value.hideCardPiece(hide)

private fun hidePiece(value: String?, hide: Boolean, head: Int, tail: Int): String = when {
    value.isNullOrBlank() -> ""
    !hide || value.length <= head + tail -> value
    else -> value.substring(0, head) + "*".repeat(value.length - head - tail) + value.substring(value.length - tail)
}

/**
 * Whether the text is a negative number (负数), e.g. "-1.2"; the measurement tables show those in red.
 */
fun String.isFs(): Boolean = (toDoubleOrNull() ?: 0.0) < 0
