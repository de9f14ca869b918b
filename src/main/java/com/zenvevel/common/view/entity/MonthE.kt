package com.zenvevel.common.view.entity

/**
 * One month cell of the month calendar. hasPlan is set from the month summary (states == 1);
 * isSelected marks the tapped cell.
 */
data class MonthE(
        val hasPlan: Boolean = false,
        var isSelected: Boolean = false
)
