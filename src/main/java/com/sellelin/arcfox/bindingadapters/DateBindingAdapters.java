package com.sellelin.arcfox.bindingadapters;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.TextView;

import com.sellelin.arcfox.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Describe:时间显示的绑定适配器。时间都是毫秒数(long 或数字字符串)。
 */
public class DateBindingAdapters {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Shows the time as "yyyy-MM-dd HH:mm". A time of 0 or less leaves the text blank.
     */
    @BindingAdapter("dateAndTime")
    public static void dateAndTime(TextView view, long time) {
        view.setText(time > 0 ? format("yyyy-MM-dd HH:mm", time) : "");
    }

    /**
     * The same for a time held as a string of milliseconds. A string that is not a number is
     * shown as it is.
     */
    @BindingAdapter("dateAndTime")
    public static void dateAndTime(TextView view, String time) {
        Long millis = parse(time);
        if (millis == null) {
            view.setText(time);
        } else {
            dateAndTime(view, millis);
        }
    }

    /**
     * Shows how long ago a post or comment was made: 刚刚, N分钟前, N小时前, then the date and time
     * within this year ("MM-dd HH:mm") and the full date before it ("yyyy-MM-dd").
     */
    @BindingAdapter("forumDateTime")
    public static void forumDateTime(TextView view, long time) {
        if (time <= 0) {
            view.setText("");
            return;
        }
        long passed = System.currentTimeMillis() - time;
        if (passed < MINUTE) {
            view.setText("刚刚");
        } else if (passed < HOUR) {
            view.setText(passed / MINUTE + "分钟前");
        } else if (passed < DAY) {
            view.setText(passed / HOUR + "小时前");
        } else {
            Calendar then = Calendar.getInstance();
            then.setTimeInMillis(time);
            boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
            view.setText(format(thisYear ? "MM-dd HH:mm" : "yyyy-MM-dd", time));
        }
    }

    /**
     * Shows an activity's start time ("MM月dd日") in the hand_active_start_time text. An empty or
     * non-numeric time leaves the text blank.
     */
    @BindingAdapter("startTime")
    public static void startTime(TextView view, String time) {
        Long millis = parse(time);
        if (millis == null) {
            view.setText("");
        } else {
            view.setText(view.getContext().getString(R.string.hand_active_start_time, format("MM月dd日", millis)));
        }
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    private static Long parse(String time) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return null;
        }
        try {
            return Long.valueOf(time);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
