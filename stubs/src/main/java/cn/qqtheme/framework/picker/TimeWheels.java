// Part of the stand-in for the cn.qqtheme.framework pickers (AndroidPicker): the hour and minute
// wheels of TimePicker and DateTimePicker, 24-hour, kept inside a start / end range.
package cn.qqtheme.framework.picker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

final class TimeWheels {

    int startHour = 0;
    int startMinute = 0;
    int endHour = 23;
    int endMinute = 59;
    private int hour = -1;
    private int minute = -1;
    String hourLabel = "时";
    String minuteLabel = "分";
    private WheelView hourWheel;
    private WheelView minuteWheel;

    void select(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    String hour() {
        normalize();
        return WheelPicker.twoDigits(hour);
    }

    String minute() {
        normalize();
        return WheelPicker.twoDigits(minute);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    private List<Integer> hours() {
        return range(startHour, endHour);
    }

    private List<Integer> minutes() {
        return range(hour == startHour ? startMinute : 0, hour == endHour ? endMinute : 59);
    }

    /** Moves the selection into the range; an unset one goes to the range start. */
    private void normalize() {
        hour = hour < 0 ? startHour : DateWheels.nearest(hours(), hour);
        minute = DateWheels.nearest(minutes(), minute);
    }

    /** The two wheels, made by picker, showing the selection and following each other. */
    List<WheelView> create(WheelPicker picker) {
        normalize();
        hourWheel = picker.newWheel();
        hourWheel.setLabel(hourLabel);
        minuteWheel = picker.newWheel();
        minuteWheel.setLabel(minuteLabel);
        hourWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                hour = hours().get(index);
                normalize();
                fill(minuteWheel, minutes(), minute);
            }
        });
        minuteWheel.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                minute = minutes().get(index);
            }
        });
        fill(hourWheel, hours(), hour);
        fill(minuteWheel, minutes(), minute);
        List<WheelView> wheels = new ArrayList<>();
        wheels.add(hourWheel);
        wheels.add(minuteWheel);
        return wheels;
    }

    static void fill(WheelView wheel, List<Integer> values, int selected) {
        List<String> texts = new ArrayList<>();
        for (int value : values) {
            texts.add(WheelPicker.twoDigits(value));
        }
        wheel.setItems(texts, values.indexOf(selected));
    }
}
