// Part of the stand-in for the cn.qqtheme.framework pickers (AndroidPicker): the year / month / day
// wheels of DatePicker and DateTimePicker, kept inside a start / end range, with month lengths and
// leap years followed.
package cn.qqtheme.framework.picker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

final class DateWheels {

    static final int YEAR_MONTH_DAY = 0;
    static final int YEAR_MONTH = 1;
    static final int MONTH_DAY = 2;

    interface Callback {
        void onYear(int index, String year);

        void onMonth(int index, String month);

        void onDay(int index, String day);
    }

    private final boolean hasYear;
    private final boolean hasDay;
    /** Year whose month lengths a month-day picker follows. */
    private final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    int startYear = currentYear - 20;
    int startMonth = 1;
    int startDay = 1;
    int endYear = currentYear + 20;
    int endMonth = 12;
    int endDay = 31;
    private int year = -1;
    private int month = -1;
    private int day = -1;
    /** True: turning an upper wheel puts the lower ones back to their first item. */
    boolean resetWhileWheel = true;
    Callback callback;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    DateWheels(int mode) {
        if (mode < YEAR_MONTH_DAY || mode > MONTH_DAY) {
            throw new IllegalArgumentException("unknown date mode " + mode);
        }
        hasYear = mode != MONTH_DAY;
        hasDay = mode != YEAR_MONTH;
    }

    boolean hasYear() {
        return hasYear;
    }

    void select(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    String year() {
        normalize();
        return String.valueOf(year);
    }

    String month() {
        normalize();
        return WheelPicker.twoDigits(month);
    }

    String day() {
        normalize();
        return WheelPicker.twoDigits(day);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    /** The value of values nearest to value (values ascending and without gaps). */
    static int nearest(List<Integer> values, int value) {
        if (values.isEmpty()) {
            return value;
        }
        int first = values.get(0);
        int last = values.get(values.size() - 1);
        return Math.max(first, Math.min(last, value));
    }

    private List<Integer> years() {
        return range(startYear, endYear);
    }

    private List<Integer> months() {
        if (!hasYear) {
            return range(startMonth, endMonth);
        }
        return range(year == startYear ? startMonth : 1, year == endYear ? endMonth : 12);
    }

    private List<Integer> days() {
        int length = new GregorianCalendar(hasYear ? year : currentYear, month - 1, 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH);
        boolean atStart = (!hasYear || year == startYear) && month == startMonth;
        boolean atEnd = (!hasYear || year == endYear) && month == endMonth;
        return range(atStart ? startDay : 1, atEnd ? Math.min(endDay, length) : length);
    }

    /** Moves the selection into the range; an unset part goes to the first value it may take. */
    private void normalize() {
        if (hasYear) {
            year = year < 0 ? startYear : nearest(years(), year);
        }
        List<Integer> months = months();
        month = month < 0 && !months.isEmpty() ? months.get(0) : nearest(months, month);
        if (hasDay) {
            List<Integer> days = days();
            day = day < 0 && !days.isEmpty() ? days.get(0) : nearest(days, day);
        }
    }

    /** The wheels this mode has, made by picker, showing the selection and following each other. */
    List<WheelView> create(WheelPicker picker) {
        normalize();
        List<WheelView> wheels = new ArrayList<>();
        if (hasYear) {
            yearWheel = picker.newWheel();
            yearWheel.setLabel("年");
            yearWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    year = years().get(index);
                    if (resetWhileWheel) {
                        month = -1;
                        day = -1;
                    }
                    normalize();
                    TimeWheels.fill(monthWheel, months(), month);
                    if (hasDay) {
                        TimeWheels.fill(dayWheel, days(), day);
                    }
                    if (callback != null) {
                        callback.onYear(index, String.valueOf(year));
                    }
                }
            });
            yearFill();
            wheels.add(yearWheel);
        }
        monthWheel = picker.newWheel();
        monthWheel.setLabel("月");
        monthWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                month = months().get(index);
                if (resetWhileWheel) {
                    day = -1;
                }
                normalize();
                if (hasDay) {
                    TimeWheels.fill(dayWheel, days(), day);
                }
                if (callback != null) {
                    callback.onMonth(index, WheelPicker.twoDigits(month));
                }
            }
        });
        TimeWheels.fill(monthWheel, months(), month);
        wheels.add(monthWheel);
        if (hasDay) {
            dayWheel = picker.newWheel();
            dayWheel.setLabel("日");
            dayWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
                @Override
                public void onSelected(int index) {
                    day = days().get(index);
                    if (callback != null) {
                        callback.onDay(index, WheelPicker.twoDigits(day));
                    }
                }
            });
            TimeWheels.fill(dayWheel, days(), day);
            wheels.add(dayWheel);
        }
        return wheels;
    }

    /** Years are shown in full, not padded to two digits. */
    private void yearFill() {
        List<String> texts = new ArrayList<>();
        for (int value : years()) {
            texts.add(String.valueOf(value));
        }
        yearWheel.setItems(texts, years().indexOf(year));
    }
}
