package com.lanvevik.appframework.utils;

/**
 * App-wide switches read at runtime.
 */
public final class AppConfigure {

    /**
     * Checks that every Activity extends BaseActivity and every Fragment BaseFragment, and logs
     * each one that does not.
     */
    public static boolean IS_CHECK_WARN = true;

    /**
     * With IS_CHECK_WARN on, turns each logged violation into a crash, so it cannot be missed.
     */
    public static boolean IS_CHECK_CONSTRAINT = false;

    private AppConfigure() {
    }
}
