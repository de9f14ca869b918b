/*
 * Month picker over BaseDatePickerDialog, with only year and month shown and compared. Builder
 * stores the settings, and create hands them unchanged to the base, whose defaults cover zero
 * years and a null split. The optional listener gets the two values, their texts and a joined text
 * such as "Y-05".
 */
package com.zenvevel.common.widget;

import android.content.Context;

/**
 * 月份选择弹窗：年、月滚轮。
 * 确定后回调（选择的数值，补零后的文本，拼接的月份文本，例如 "2020-05"）
 */
public class DatePickerDialog2 extends BaseDatePickerDialog {

    public interface OnDateSelectedListener {
        /**
         * @param values 选择的数值：年、月（1-12）
         * @param texts  与 values 对应的文本，月补零到两位
         * @param date   以分隔符拼接的月份
         */
        void onDateSelected(int[] values, String[] texts, String date);
    }

    private final OnDateSelectedListener listener;

    private DatePickerDialog2(Builder builder) {
        // With FIELDS_MONTH, the day, hour and minute in preDate or in the bounds are kept but
        // never compared, so a bound of {Y, 6, 15} still admits all of month 6.
        super(builder.context, FIELDS_MONTH, builder.preDate, builder.maxDate, builder.minDate,
                builder.startYear, builder.endYear, builder.split);
        this.listener = builder.listener;
    }

    @Override
    protected void onDateSelected(int[] values, String[] texts, String date) {
        // With no listener the choice is dropped after the dialog has closed.
        if (listener != null) {
            listener.onDateSelected(values, texts, date);
        }
    }

    /**
     * Unlike the day picker's Builder it has no needTime, because the field count is fixed.
     */
    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int[] preDate;
        private int[] maxDate;
        private int[] minDate;
        private int startYear;
        private int endYear;
        /**
         * setSplit(null) still yields "-", since the base replaces a null split.
         */
        private String split = "-";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        /** 打开时选中的月份，为空时选中当前月份 */
        public Builder setPreSelectedDate(int[] preDate) {
            this.preDate = preDate;
            return this;
        }

        /** 允许选择的最晚月份，为空表示不限 */
        public Builder setMaxDate(int[] maxDate) {
            this.maxDate = maxDate;
            return this;
        }

        /** 允许选择的最早月份，为空表示不限 */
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

        /** 年、月之间的分隔符 */
        public Builder setSplit(String split) {
            this.split = split;
            return this;
        }

        public DatePickerDialog2 create() {
            return new DatePickerDialog2(this);
        }
    }
}
