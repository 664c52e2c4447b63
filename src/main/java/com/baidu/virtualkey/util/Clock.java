package com.baidu.virtualkey.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Wall-clock time of the key SDK, and the text form "yyyy-MM-dd HH:mm:ss" that key payloads use
 * for their start and end times.
 */
public final class Clock {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * A stored time is valid once it has been set; 0 means none.
     */
    public static boolean isValidTime(long time) {
        return time > 0;
    }

    public static Date toDate(long time) {
        return isValidTime(time) ? new Date(time) : null;
    }

    public static String format(long time) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date(time));
    }

    public static String format(Date date) {
        return format(date.getTime());
    }

    /**
     * Text that isn't a time gives 0, which no key period contains.
     */
    public static long parse(String text) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.US).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
