/*
 * Models the picker's data: a year with its months, and a month whose mutable flags record
 * selection and range ends, plus text formats and a chronological comparison.
 */
package com.zenvevel.common.widget.rangeMonthView

import java.util.Locale

class Entity {

    data class YearEntity(
        val year: Int,
        val months: List<MonthEntity>
    )

    data class MonthEntity(
        val year: Int,
        val month: Int,
        var isSel: Boolean = false,
        var isStart: Boolean = false,
        var isEnd: Boolean = false,
        var isSingle: Boolean = false
    ) {

        fun getDateStr1(): String {
            return if (year == 0 || month == 0) ""
            else "${year}年${String.format(Locale.CHINA, "%02d", month)}月"
        }

        fun getDateStr2(): String {
            return if (year == 0 || month == 0) ""
            else "${year}-${String.format(Locale.CHINA, "%02d", month)}"
        }

        /**
         * Orders by year, then month, so 2023-12 against 2024-01 gives -1; a null other always
         * yields 1.
         */
        fun compare(other: MonthEntity?): Int {
            other ?: return 1
            return when {
                year < other.year -> -1
                year > other.year -> 1
                else -> month.compareTo(other.month)
            }
        }
    }

}
