// Stand-in for cn.qqtheme.framework.picker.TimePicker (AndroidPicker): hour and minute wheels in a
// dialog, 24-hour; confirm hands the picked "HH" and "mm" to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;

public class TimePicker extends WheelPicker {

    /** Hours 00 to 23, the only mode this stand-in has. */
    public static final int HOUR_24 = 3;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final TimeWheels time = new TimeWheels();
    private OnTimePickListener listener;

    public TimePicker(Activity activity, int mode) {
        super(activity);
        if (mode != HOUR_24) {
            throw new IllegalArgumentException("only TimePicker.HOUR_24 is supported, got " + mode);
        }
    }

    /** Labels shown after the selected hour and minute. */
    public void setLabel(String hourLabel, String minuteLabel) {
        time.hourLabel = hourLabel;
        time.minuteLabel = minuteLabel;
    }

    public void setRangeStart(int hour, int minute) {
        time.startHour = hour;
        time.startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        time.endHour = hour;
        time.endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        time.select(hour, minute);
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        return row(time.create(this));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimePicked(time.hour(), time.minute());
        }
    }
}
