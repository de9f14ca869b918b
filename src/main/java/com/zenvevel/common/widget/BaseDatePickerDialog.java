/*
 * Shared body of the wheel date pickers: a subclass picks how many fields to show and receives the
 * result through onDateSelected. onCreate builds the five wheels, hides those past fields, and
 * opens them on the previous selection or on now, kept within the bounds. Each time a wheel
 * settles, readSelection rebuilds the day list for the chosen year and month, and limit pulls an
 * out-of-range choice back onto the nearest bound. confirm does the same once more, then formats
 * the values and dismisses the dialog before calling back.
 */
package com.zenvevel.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zenvevel.common.R;
import com.zenvevel.common.widget.loopview.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 滚轮日期选择弹窗的公共部分：年、月、日、时、分五个滚轮，按 fields 显示前几个，从屏幕底部弹出。
 * 选择范围限制在 minDate 和 maxDate 之间（为空表示不限），滚轮停止后超出范围的选择会被拉回边界。
 * 日期数组依次为：年、月（1-12）、日、时、分，可以只给出前几项
 */
public abstract class BaseDatePickerDialog extends Dialog {

    /** 选择到月：年、月 */
    protected static final int FIELDS_MONTH = 2;
    /** 选择到日：年、月、日 */
    protected static final int FIELDS_DAY = 3;
    /** 选择到分：年、月、日、时、分 */
    protected static final int FIELDS_MINUTE = 5;

    /**
     * Positions in every date array and in wheels. fields counts how many of them, starting from
     * YEAR, are shown and compared.
     */
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int HOUR = 3;
    private static final int MINUTE = 4;

    private final int fields;
    private final int startYear;
    private final int endYear;
    private final String split;
    private final int[] preDate;
    private final int[] maxDate;
    private final int[] minDate;

    private final LoopView[] wheels = new LoopView[5];

    protected BaseDatePickerDialog(Context context, int fields, int[] preDate, int[] maxDate, int[] minDate,
                                   int startYear, int endYear, String split) {
        super(context);
        this.fields = fields;
        // An unset or reversed year range falls back to ten years either side of this year.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // A startYear of zero or less starts the wheel ten years before this year.
        this.startYear = startYear > 0 ? startYear : thisYear - 10;
        // Any endYear below the start, an unset 0 included, becomes ten years after this year, but
        // never earlier than the start.
        this.endYear = endYear >= this.startYear ? endYear : Math.max(thisYear + 10, this.startYear);
        this.split = split != null ? split : "-";
        this.preDate = preDate;
        // Filled with the latest values, so a bound given only to the month, {Y, 6}, becomes {Y,
        // 6, 31, 23, 59} and admits every day of that month.
        this.maxDate = maxDate == null ? null : fill(maxDate, new int[]{this.endYear, 12, 31, 23, 59});
        // Likewise {Y, 6} becomes {Y, 6, 1, 0, 0}, which admits everything from the month's first
        // moment.
        this.minDate = minDate == null ? null : fill(minDate, new int[]{this.startYear, 1, 1, 0, 0});
    }

    /**
     * 确定后回调
     * @param values 选择的数值（前 fields 项）
     * @param texts  与 values 对应的文本，月、日、时、分补零到两位
     * @param date   拼接的文本，例如 "2020-05"、"2020-05-06" 或 "2020-05-06 14:30"
     */
    protected abstract void onDateSelected(int[] values, String[] texts, String date);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because Android rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_date_picker);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        if (fields == FIELDS_MONTH) {
            tvTitle.setText(R.string.dialog_select_month);
        } else if (fields == FIELDS_DAY) {
            tvTitle.setText(R.string.dialog_select_date);
        } else {
            tvTitle.setText(R.string.dialog_select_time);
        }
        // With fields 2 only the year and month wheels show; 3 adds the day; 5 adds the hour and
        // minute.
        findViewById(R.id.layoutDay).setVisibility(fields > DAY ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutHour).setVisibility(fields > HOUR ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutMinute).setVisibility(fields > MINUTE ? View.VISIBLE : View.GONE);

        wheels[YEAR] = findViewById(R.id.loopYear);
        wheels[MONTH] = findViewById(R.id.loopMonth);
        wheels[DAY] = findViewById(R.id.loopDay);
        wheels[HOUR] = findViewById(R.id.loopHour);
        wheels[MINUTE] = findViewById(R.id.loopMinute);
        wheels[YEAR].setArrayList(numbers(this.startYear, this.endYear));
        wheels[YEAR].setNotLoop();
        wheels[MONTH].setArrayList(numbers(1, 12));
        wheels[DAY].setArrayList(numbers(1, 31));
        wheels[HOUR].setArrayList(numbers(0, 23));
        wheels[MINUTE].setArrayList(numbers(0, 59));
        // Hidden wheels get the listener too and keep their values, but compare never reads past
        // fields.
        for (LoopView wheel : wheels) {
            wheel.setOnItemSelectedListener((view, index) -> onWheelSettled());
        }

        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to match the month wheel's 1 to 12.
        int[] today = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE)};
        // The previous selection opens the wheels when given; its missing fields come from now.
        setSelection(limit(preDate != null && preDate.length > 0 ? fill(preDate, today) : today));

        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.btnSure).setOnClickListener(v -> confirm());
    }

    private void confirm() {
        // Limited again so that a choice confirmed before its wheel settles still lands within the
        // bounds.
        int[] selection = limit(readSelection());
        int[] values = new int[fields];
        String[] texts = new String[fields];
        for (int i = 0; i < fields; i++) {
            values[i] = selection[i];
            texts[i] = i == YEAR ? String.valueOf(selection[i]) : String.format(Locale.CHINA, "%02d", selection[i]);
        }
        // With fields 5, {Y, 5, 6, 14, 30} and split "-" give "Y-05-06 14:30"; with fields 2 the
        // text stops at "Y-05".
        StringBuilder date = new StringBuilder(texts[YEAR]).append(split).append(texts[MONTH]);
        if (fields > DAY) {
            date.append(split).append(texts[DAY]);
        }
        if (fields > MINUTE) {
            date.append(' ').append(texts[HOUR]).append(':').append(texts[MINUTE]);
        }
        dismiss();
        onDateSelected(values, texts, date.toString());
    }

    /**
     * 任一滚轮停止后：按年月刷新天数，超出范围时拉回边界
     */
    private void onWheelSettled() {
        int[] selection = readSelection();
        int[] limited = limit(selection);
        // The wheels are written back only when limit changed something, so an in-range choice is
        // left as it is.
        if (compare(selection, limited) != 0) {
            setSelection(limited);
        }
    }

    /** 当前滚轮的选择（年、月、日、时、分），同时按年月刷新日滚轮的天数 */
    private int[] readSelection() {
        int year = startYear + wheels[YEAR].getCurrentItem();
        int month = wheels[MONTH].getCurrentItem() + 1;
        // Runs before the day is read, so the day index already fits the new month's length.
        refreshDays(year, month);
        int day = wheels[DAY].getCurrentItem() + 1;
        return new int[]{year, month, day, wheels[HOUR].getCurrentItem(), wheels[MINUTE].getCurrentItem()};
    }

    private void setSelection(int[] date) {
        wheels[YEAR].setCurrentItem(date[YEAR] - startYear);
        wheels[MONTH].setCurrentItem(date[MONTH] - 1);
        // The day list is sized from the year the wheel now holds and the requested month, before
        // the day index is set on it.
        refreshDays(startYear + wheels[YEAR].getCurrentItem(), date[MONTH]);
        wheels[DAY].setCurrentItem(date[DAY] - 1);
        wheels[HOUR].setCurrentItem(date[HOUR]);
        wheels[MINUTE].setCurrentItem(date[MINUTE]);
    }

    private void refreshDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Cleared so that only the set year, month and day 1 count; getActualMaximum then gives 29
        // for month 2 of a leap year and 28 otherwise.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Setting the list keeps the day's index, or moves it to the last day of a shorter month.
        if (wheels[DAY].getArrayList().size() != days) {
            wheels[DAY].setArrayList(numbers(1, days));
        }
    }

    /** 把选择限制在 minDate 和 maxDate 之间，只比较显示的前 fields 项 */
    private int[] limit(int[] date) {
        // The lower bound is tested first, so when minDate lies after maxDate the result is
        // minDate.
        if (minDate != null && compare(date, minDate) < 0) {
            return minDate.clone();
        }
        if (maxDate != null && compare(date, maxDate) > 0) {
            return maxDate.clone();
        }
        return date;
    }

    /**
     * Compares field by field over the first fields entries; with fields 2, {Y, 5, 31} and {Y, 5,
     * 1} compare equal.
     */
    private int compare(int[] a, int[] b) {
        for (int i = 0; i < fields; i++) {
            if (a[i] != b[i]) {
                return a[i] < b[i] ? -1 : 1;
            }
        }
        return 0;
    }

    /** 复制为五项的日期数组，缺少的项取自 defaults */
    private static int[] fill(int[] date, int[] defaults) {
        // fill({Y, 3}, today) gives {Y, 3} followed by today's day, hour and minute; entries past
        // the fifth are dropped.
        int[] result = defaults.clone();
        System.arraycopy(date, 0, result, 0, Math.min(date.length, result.length));
        return result;
    }

    /** from 到 to 的数字文本，一位数补零到两位 */
    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        return list;
    }
}
