package com.zenvevel.common.widget.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvevel.common.R;
import com.zenvevel.common.widget.calendarview.listener.OnDayClickListener;
import com.zenvevel.common.widget.calendarview.listener.OnPagerChangeListener;

import java.util.Calendar;
import java.util.List;

/**
 * A month grid (weeks from Sunday) turned with lastMonth / nextMonth; refreshDateBean1 marks days;
 * a tapped day goes to the OnDayClickListener.
 */
public class CalendarView extends LinearLayout {

    private final Calendar month = Calendar.getInstance();
    private OnPagerChangeListener pagerChangeListener;
    private OnDayClickListener dayClickListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        this.pagerChangeListener = listener;
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        this.dayClickListener = listener;
    }

    public void init() {
        month.set(Calendar.DAY_OF_MONTH, 1);
        show();
    }

    public void lastMonth() {
        month.add(Calendar.MONTH, -1);
        show();
    }

    public void nextMonth() {
        month.add(Calendar.MONTH, 1);
        show();
    }

    /** Marks the given days (1-based) of the shown month. */
    public void refreshDateBean1(List<Integer> days) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout week = (LinearLayout) getChildAt(i);
            for (int j = 0; j < week.getChildCount(); j++) {
                TextView cell = (TextView) week.getChildAt(j);
                Object day = cell.getTag();
                if (day != null && days.contains(day)) {
                    cell.setBackgroundResource(R.drawable.attend_circle_blue);
                }
            }
        }
    }

    /** Marks the given days (1-based) of the shown month with the given drawable. */
    public void refreshDateBean2(List<Integer> days, int drawableRes) {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout week = (LinearLayout) getChildAt(i);
            for (int j = 0; j < week.getChildCount(); j++) {
                Object day = week.getChildAt(j).getTag();
                if (day != null && days.contains(day)) {
                    week.getChildAt(j).setBackgroundResource(drawableRes);
                }
            }
        }
    }

    private void show() {
        removeAllViews();
        int first = month.get(Calendar.DAY_OF_WEEK) - 1;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int i = 0; i < first + count; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(getContext());
                addView(week);
            }
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            if (i >= first) {
                cell.setText(String.valueOf(i - first + 1));
                cell.setTag(i - first + 1);
                final int day = i - first + 1;
                cell.setOnClickListener(v -> {
                    if (dayClickListener != null) {
                        dayClickListener.onDayClick(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day);
                    }
                });
            }
            week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        while (week.getChildCount() < 7) {
            week.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[]{month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1});
        }
    }
}
