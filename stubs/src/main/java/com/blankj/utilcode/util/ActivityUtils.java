// Stand-in for com.blankj.utilcode.util.ActivityUtils (AndroidUtilCode): only getTopActivity, which
// this app calls.
package com.blankj.utilcode.util;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * The activity created or resumed last that is still alive, or null. Activities that were
     * started before Utils began tracking are looked up in the framework's ActivityThread.
     */
    public static Activity getTopActivity() {
        Utils.getApp();
        synchronized (Utils.ACTIVITIES) {
            for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
                Activity activity = Utils.ACTIVITIES.get(i);
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
        }
        return findInActivityThread();
    }

    private static Activity findInActivityThread() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            Activity last = null;
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    continue;
                }
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(record)) {
                    return activity;
                }
                last = activity;
            }
            return last;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
