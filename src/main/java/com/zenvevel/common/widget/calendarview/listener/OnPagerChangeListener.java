package com.zenvevel.common.widget.calendarview.listener;

/**
 * Told the shown month when the calendar turns to it: {year, month}, month 1-based.
 */
public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
