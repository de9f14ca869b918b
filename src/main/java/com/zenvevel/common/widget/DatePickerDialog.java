/*
 * Day picker over BaseDatePickerDialog, set up through Builder. needTime chooses between the
 * year-month-day wheels and those plus hour and minute, and the optional listener receives the
 * confirmed result. Builder only stores settings, and create passes them unchanged to the base,
 * which falls back on its own defaults for zero years and a null split.
 */
package com.zenvevel.common.widget;

import android.content.Context;

/**
 * 日期选择弹窗：年、月、日滚轮，需要时间时再加时、分滚轮。
 * 确定后回调（选择的数值，补零后的文本，拼接的日期文本，例如 "2020-05-06" 或 "2020-05-06 14:30"）
 */
public class DatePickerDialog extends BaseDatePickerDialog {

    public interface OnDateSelectedListener {
        /**
         * @param values 选择的数值：年、月（1-12）、日，需要时间时再加时、分
         * @param texts  与 values 对应的文本，月、日、时、分补零到两位
         * @param date   以分隔符拼接的日期，需要时间时后接空格和 "HH:mm"
         */
        void onDateSelected(int[] values, String[] texts, String date);
    }

    private final OnDateSelectedListener listener;

    private DatePickerDialog(Builder builder) {
        // needTime defaults to true, so a Builder without isNeedTime(false) gives five fields and
        // a "date HH:mm" result.
        super(builder.context, builder.needTime ? FIELDS_MINUTE : FIELDS_DAY, builder.preDate,
                builder.maxDate, builder.minDate, builder.startYear, builder.endYear, builder.split);
        this.listener = builder.listener;
    }

    @Override
    protected void onDateSelected(int[] values, String[] texts, String date) {
        // With no listener the confirmed choice is dropped; the dialog has already been dismissed
        // by then.
        if (listener != null) {
            listener.onDateSelected(values, texts, date);
        }
    }

    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int[] preDate;
        private int[] maxDate;
        private int[] minDate;
        /**
         * Left at 0, the base starts the year wheel ten years before this year.
         */
        private int startYear;
        /**
         * Any value below the start year, 0 included, ends the wheel ten years after this year, or
         * at the start year if that is later.
         */
        private int endYear;
        private String split = "-";
        private boolean needTime = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /** 打开时选中的日期，为空时选中当前时间 */
        public Builder setPreSelectedDate(int[] preDate) {
            this.preDate = preDate;
            return this;
        }

        /** 允许选择的最晚日期，为空表示不限 */
        public Builder setMaxDate(int[] maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        /** 允许选择的最早日期，为空表示不限 */
        public Builder setMinDate(int[] minDate) {
            this.minDate = minDate;
            return this;
        }

        public Builder setStartYear(int startYear) {
            this.startYear = startYear;
            return this;
        }

        public Builder setEndYear(int endYear) {
            this.endYear = endYear;
            return this;
        }

        /** 年、月、日之间的分隔符 */
        public Builder setSplit(String split) {
            this.split = split;
            return this;
        }

        /** 是否需要选择时、分 */
        public Builder isNeedTime(boolean needTime) {
            this.needTime = needTime;
            return this;
        }

        public DatePickerDialog create() {
            return new DatePickerDialog(this);
        }
    }
}
