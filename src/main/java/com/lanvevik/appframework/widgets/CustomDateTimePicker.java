package com.lanvevik.appframework.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Year / month / day wheels, with an hour wheel after them in HOUR mode, kept inside a date range
 * and an hour range. Month lengths and leap years are followed, and turning a wheel keeps the
 * wheels after it inside the range. See CustomWheelPicker for how a dialog hosts it.
 */
public class CustomDateTimePicker extends CustomWheelPicker {

    /**
     * Date mode: year, month and day wheels.
     */
    public static final int YEAR_MONTH_DAY = 0;
    /**
     * Time mode: no time wheel.
     */
    public static final int NONE = -1;
    /**
     * Time mode: an hour wheel; the minute stays as selected.
     */
    public static final int HOUR = 5;

    /**
     * Hears the picked values, each as text: the year in full, the others in two digits
     * ("1990", "05", "03", "09", "00").
     */
    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);

        void onCancel();
    }

    private final boolean hasHour;
    private int startYear;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear;
    private int endMonth = 12;
    private int endDay = 31;
    private int startHour = 0;
    private int endHour = 23;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private OnYearMonthDayTimePickListener listener;

    private WheelView monthWheel;
    private WheelView dayWheel;

    /**
     * @param dateMode  YEAR_MONTH_DAY
     * @param timeMode  NONE or HOUR
     * @param textSize  wheel text size in sp
     * @param textColor colour of the wheels' labels
     */
    public CustomDateTimePicker(Activity activity, int dateMode, int timeMode, int textSize, int textColor) {
        super(activity, textSize, textColor);
        if (dateMode != YEAR_MONTH_DAY) {
            throw new IllegalArgumentException("unknown date mode " + dateMode);
        }
        if (timeMode != NONE && timeMode != HOUR) {
            throw new IllegalArgumentException("unknown time mode " + timeMode);
        }
        hasHour = timeMode == HOUR;
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR) - 20;
        endYear = now.get(Calendar.YEAR) + 20;
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        hour = now.get(Calendar.HOUR_OF_DAY);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    /**
     * First hour of the hour wheel; the minute is not picked.
     */
    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
    }

    /**
     * Last hour of the hour wheel; the minute is not picked.
     */
    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
    }

    /**
     * The values the wheels open on; each is moved into the ranges.
     */
    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    public void doSubmit() {
        normalize();
        if (listener != null) {
            listener.onDateTimePicked(String.valueOf(year), twoDigits(month), twoDigits(day),
                    twoDigits(hour), twoDigits(minute));
        }
    }

    @Override
    public void doCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected View makeCenterView() {
        normalize();
        List<WheelView> wheels = new ArrayList<>();

        WheelView yearWheel = newWheel();
        yearWheel.setLabel("年");
        fill(yearWheel, years(), year, false);
        yearWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                year = years().get(index);
                normalize();
                fill(monthWheel, months(), month, true);
                fill(dayWheel, days(), day, true);
            }
        });
        wheels.add(yearWheel);

        monthWheel = newWheel();
        monthWheel.setLabel("月");
        fill(monthWheel, months(), month, true);
        monthWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                month = months().get(index);
                normalize();
                fill(dayWheel, days(), day, true);
            }
        });
        wheels.add(monthWheel);

        dayWheel = newWheel();
        dayWheel.setLabel("日");
        fill(dayWheel, days(), day, true);
        dayWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                day = days().get(index);
            }
        });
        wheels.add(dayWheel);

        if (hasHour) {
            WheelView hourWheel = newWheel();
            hourWheel.setLabel("时");
            fill(hourWheel, range(startHour, endHour), hour, true);
            hourWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    hour = range(startHour, endHour).get(index);
                }
            });
            wheels.add(hourWheel);
        }

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (WheelView wheel : wheels) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    private List<Integer> years() {
        return range(startYear, endYear);
    }

    private List<Integer> months() {
        return range(year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
    }

    private List<Integer> days() {
        int length = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean atStart = year == startYear && month == startMonth;
        boolean atEnd = year == endYear && month == endMonth;
        return range(atStart ? startDay : 1, atEnd ? Math.min(endDay, length) : length);
    }

    /**
     * Moves each value into the range its wheel offers, from the year down.
     */
    private void normalize() {
        year = clamp(year, startYear, endYear);
        List<Integer> months = months();
        month = clamp(month, months.get(0), months.get(months.size() - 1));
        List<Integer> days = days();
        day = clamp(day, days.get(0), days.get(days.size() - 1));
        if (hasHour) {
            hour = clamp(hour, startHour, endHour);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    private static void fill(WheelView wheel, List<Integer> values, int selected, boolean twoDigits) {
        List<String> texts = new ArrayList<>();
        for (int value : values) {
            texts.add(twoDigits ? twoDigits(value) : String.valueOf(value));
        }
        wheel.setItems(texts, values.indexOf(selected));
    }

    private static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
