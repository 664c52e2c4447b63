// Stand-in for com.blankj.utilcode.util.Utils (AndroidUtilCode): only the members this app calls,
// written on android.support-era types. Finds the Application itself and keeps the list of live
// activities that ActivityUtils reads.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {

    private static Application sApp;

    /** Live activities, the most recently created or resumed last. */
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    private Utils() {
    }

    /**
     * The app never hands its Application over, so this asks the framework's ActivityThread for
     * it and tracks activities from the first call on. A new Application (a new test under
     * Robolectric) starts a new, empty track. The framework is asked outside this class's lock:
     * a network thread asking while the framework creates the next Application would otherwise
     * hold the lock the creating thread waits for.
     */
    public static Application getApp() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot find the Application", e);
        }
        return track(current);
    }

    private static synchronized Application track(Application current) {
        if (current != null && current != sApp) {
            sApp = current;
            synchronized (ACTIVITIES) {
                ACTIVITIES.clear();
            }
            current.registerActivityLifecycleCallbacks(new Tracker());
        }
        if (sApp == null) {
            throw new IllegalStateException("no Application yet");
        }
        return sApp;
    }

    private static void moveToTop(Activity activity) {
        synchronized (ACTIVITIES) {
            ACTIVITIES.remove(activity);
            ACTIVITIES.addLast(activity);
        }
    }

    private static final class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (ACTIVITIES) {
                ACTIVITIES.remove(activity);
            }
        }
    }
}
