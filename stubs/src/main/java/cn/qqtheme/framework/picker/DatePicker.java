// Stand-in for cn.qqtheme.framework.picker.DatePicker (AndroidPicker): year-month-day, year-month or
// month-day wheels in a dialog; confirm hands the picked "yyyy" / "MM" / "dd" to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

public class DatePicker extends WheelPicker {

    /** Any of the pick listeners below. */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String month, String day);
    }

    /** Told whenever a wheel is turned, with the new index and value. */
    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final DateWheels date;
    private OnDatePickListener listener;

    /** Year, month and day wheels. */
    public DatePicker(Activity activity) {
        this(activity, DateWheels.YEAR_MONTH_DAY);
    }

    /** mode: 0 year-month-day, 1 year-month, 2 month-day. */
    public DatePicker(Activity activity, int mode) {
        super(activity);
        date = new DateWheels(mode);
    }

    public void setRangeStart(int year, int month, int day) {
        date.startYear = year;
        date.startMonth = month;
        date.startDay = day;
    }

    /** (month, day) for a month-day picker, (year, month) otherwise. */
    public void setRangeStart(int first, int second) {
        if (date.hasYear()) {
            date.startYear = first;
            date.startMonth = second;
        } else {
            date.startMonth = first;
            date.startDay = second;
        }
    }

    public void setRangeEnd(int year, int month, int day) {
        date.endYear = year;
        date.endMonth = month;
        date.endDay = day;
    }

    /** (month, day) for a month-day picker, (year, month) otherwise. */
    public void setRangeEnd(int first, int second) {
        if (date.hasYear()) {
            date.endYear = first;
            date.endMonth = second;
        } else {
            date.endMonth = first;
            date.endDay = second;
        }
    }

    public void setSelectedItem(int year, int month, int day) {
        date.select(year, month, day);
    }

    /** (month, day) for a month-day picker, (year, month) otherwise. */
    public void setSelectedItem(int first, int second) {
        if (date.hasYear()) {
            date.select(first, second, -1);
        } else {
            date.select(-1, first, second);
        }
    }

    /** True (the default): turning the year or month puts the wheels below back to their start. */
    public void setResetWhileWheel(boolean reset) {
        date.resetWhileWheel = reset;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void setOnWheelListener(final OnWheelListener wheelListener) {
        date.callback = wheelListener == null ? null : new DateWheels.Callback() {
            @Override
            public void onYear(int index, String year) {
                wheelListener.onYearWheeled(index, year);
            }

            @Override
            public void onMonth(int index, String month) {
                wheelListener.onMonthWheeled(index, month);
            }

            @Override
            public void onDay(int index, String day) {
                wheelListener.onDayWheeled(index, day);
            }
        };
    }

    public String getSelectedYear() {
        return date.year();
    }

    public String getSelectedMonth() {
        return date.month();
    }

    public String getSelectedDay() {
        return date.day();
    }

    @Override
    protected View makeCenterView() {
        return row(date.create(this));
    }

    @Override
    protected void onSubmit() {
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(date.year(), date.month(), date.day());
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(date.year(), date.month());
        } else if (listener instanceof OnMonthDayPickListener) {
            ((OnMonthDayPickListener) listener).onDatePicked(date.month(), date.day());
        }
    }
}
