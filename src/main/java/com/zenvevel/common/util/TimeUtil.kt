package com.zenvevel.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates as text in a given pattern.
 */
object TimeUtil {

    fun getToday(format: String = "yyyy-MM-dd"): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())

    /**
     * Whole months from `to` to `from`, each parsed with its pattern, e.g. ("2020/03", "2019/12")
     * gives 3.
     */
    fun getTimeDiff(from: String, to: String, fromFormat: String, toFormat: String): Int =
            getTimeDiff(strToDate(from, fromFormat)!!, strToDate(to, toFormat)!!)

    /** The time re-written from one pattern to another, e.g. ("2020-03-01 08:00:00", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"); "" when it does not parse. */
    fun timeFormatToOther(time: String, fromFormat: String, toFormat: String): String =
            strToDate(time, fromFormat)?.let { SimpleDateFormat(toFormat, Locale.getDefault()).format(it) } ?: ""

    /** Whole months from `to` to `from` by calendar month, negative when `from` is earlier. */
    fun getTimeDiff(from: Date, to: Date): Int {
        val a = Calendar.getInstance().apply { time = from }
        val b = Calendar.getInstance().apply { time = to }
        return (a.get(Calendar.YEAR) - b.get(Calendar.YEAR)) * 12 + a.get(Calendar.MONTH) - b.get(Calendar.MONTH)
    }

    /** A time in seconds (as the date pickers give it) as text in the pattern. */
    fun getLongDateMultiply1000(seconds: Long, format: String = "yyyy-MM-dd"): String =
            SimpleDateFormat(format, Locale.getDefault()).format(Date(seconds * 1000))

    /** Today as yyyy-MM-dd. */
    fun getCurrentTime(format: String = "yyyy-MM-dd"): String = getToday(format)

    /** The first day of this month as yyyy-MM-dd. */
    fun getFirstDate(): String = getToday("yyyy-MM-01")

    /** Whether date a (yyyy-MM-dd) is the same day as b or later; false when either does not parse. */
    fun bigger2(a: String, b: String): Boolean {
        val da = strToDate(a, "yyyy-MM-dd") ?: return false
        val db = strToDate(b, "yyyy-MM-dd") ?: return false
        return !da.before(db)
    }

    /** The time re-written from oldFormat to newFormat; "" when it does not parse. */
    fun changeTimeFormat(time: String, oldFormat: String = "yyyy-MM-dd HH:mm:ss", newFormat: String = "yyyy-MM-dd"): String =
            timeFormatToOther(time, oldFormat, newFormat)

    /** Whether date a (yyyy-MM-dd) is later than b; false when either does not parse. */
    fun bigger(a: String, b: String): Boolean {
        val da = strToDate(a, "yyyy-MM-dd") ?: return false
        val db = strToDate(b, "yyyy-MM-dd") ?: return false
        return da.after(db)
    }

    /** The time in milliseconds of the date in the given pattern; 0 when it does not parse. */
    fun getDateMills(date: String, format: String): Long = strToDate(date, format)?.time ?: 0L
}

/** The text parsed with the pattern, or null when it does not parse. */
fun strToDate(str: String, format: String): Date? =
        try {
            SimpleDateFormat(format, Locale.getDefault()).parse(str)
        } catch (e: Exception) {
            null
        }
