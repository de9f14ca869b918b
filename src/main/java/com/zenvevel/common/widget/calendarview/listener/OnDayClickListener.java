package com.zenvevel.common.widget.calendarview.listener;

/**
 * Told the day tapped in the calendar: year, month (1-based), day.
 */
public interface OnDayClickListener {
    void onDayClick(int year, int month, int day);
}
