package com.zenvevel.common.widget.datechooseview

import java.util.Calendar

/**
 * One day of DateChooseDayView (month 1-12). Days are equal by year, month and day only, so a
 * picked date finds its entry with indexOf.
 */
data class DateBean(val year: Int, val month: Int, val day: Int) {
    var week: Int = 0
    var isCheck: Boolean = false

    constructor(year: Int, month: Int, day: Int, week: Int) : this(year, month, day) {
        this.week = week
    }

    /** The start of the day, in seconds. */
    val timeInSecond: Long
        get() = Calendar.getInstance().run {
            clear()
            set(year, month - 1, day)
            timeInMillis / 1000
        }
}
