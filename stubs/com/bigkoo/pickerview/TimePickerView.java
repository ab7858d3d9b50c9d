// Stand-in for Android-PickerView 3.x's TimePickerView: a small working replacement, a dialog with
// year / month / day (and hour / minute) wheels that hands the chosen Date back.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final OnTimeSelectListener listener;
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    TimePickerView(Builder builder) {
        super(builder.context);
        listener = builder.listener;
        year = addWheel(numbers(START_YEAR, END_YEAR, "年"));
        month = addWheel(numbers(1, 12, "月"));
        day = addWheel(numbers(1, 31, "日"));
        if (builder.type == Type.YEAR_MONTH_DAY_HOUR_MIN) {
            hour = addWheel(numbers(0, 23, "时"));
            minute = addWheel(numbers(0, 59, "分"));
        }
        NumberPicker.OnValueChangeListener monthDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        year.setOnValueChangedListener(monthDays);
        month.setOnValueChangedListener(monthDays);
        setDate(Calendar.getInstance());
    }

    private static String[] numbers(int from, int to, String unit) {
        String[] texts = new String[to - from + 1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = (from + i) + unit;
        }
        return texts;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + year.getValue(), month.getValue(), 1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setDate(Calendar date) {
        year.setValue(date.get(Calendar.YEAR) - START_YEAR);
        month.setValue(date.get(Calendar.MONTH));
        updateDays();
        day.setValue(date.get(Calendar.DAY_OF_MONTH) - 1);
        if (hour != null) {
            hour.setValue(date.get(Calendar.HOUR_OF_DAY));
            minute.setValue(date.get(Calendar.MINUTE));
        }
    }

    @Override
    void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + year.getValue(), month.getValue(), day.getValue() + 1);
        if (hour != null) {
            c.set(Calendar.HOUR_OF_DAY, hour.getValue());
            c.set(Calendar.MINUTE, minute.getValue());
        }
        if (listener != null) {
            // The second argument is always null in this stub, unlike the library, which passes
            // the view that was clicked to confirm the choice.
            listener.onTimeSelect(c.getTime(), null);
        }
    }

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR_MIN
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY_HOUR_MIN;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
