// Stand-in for cn.qqtheme.framework.picker.DateTimePicker (AndroidPicker): year, month, day, hour and
// minute wheels in one dialog, 24-hour; confirm hands the picked values to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class DateTimePicker extends WheelPicker {

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    private final DateWheels date = new DateWheels(DateWheels.YEAR_MONTH_DAY);
    private final TimeWheels time = new TimeWheels();
    private OnYearMonthDayTimePickListener listener;

    /** timeMode: TimePicker.HOUR_24 (3), the only one this stand-in has. */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        // Any mode but HOUR_24 throws here, whereas AndroidPicker's DateTimePicker also builds
        // 12-hour wheels for TimePicker.HOUR_12.
        if (timeMode != TimePicker.HOUR_24) {
            throw new IllegalArgumentException("only TimePicker.HOUR_24 is supported, got " + timeMode);
        }
    }

    public void setDateRangeStart(int year, int month, int day) {
        date.startYear = year;
        date.startMonth = month;
        date.startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        date.endYear = year;
        date.endMonth = month;
        date.endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        time.startHour = hour;
        time.startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        time.endHour = hour;
        time.endMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        List<WheelView> wheels = new ArrayList<>(date.create(this));
        wheels.addAll(time.create(this));
        return row(wheels);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDateTimePicked(date.year(), date.month(), date.day(), time.hour(), time.minute());
        }
    }
}
