package com.zenvevel.common.widget.calendarview.listener;

/**
 * Told the day tapped in the calendar, month 1-based.
 */
public interface OnDayClickListener {
    void onDayClick(int year, int month, int day);
}
