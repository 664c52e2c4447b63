// Stand-in for com.blankj.utilcode.util.FragmentUtils (AndroidUtilCode) on android.support.v4.app
// types: only add and replace, which this app calls.
package com.blankj.utilcode.util;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Adds fragment to the container, tagged with its class name, without a back stack entry. */
    public static void add(@NonNull FragmentManager fm, @NonNull Fragment add, @IdRes int containerId) {
        String tag = add.getClass().getName();
        fm.beginTransaction()
                .add(containerId, add, tag)
                .commitAllowingStateLoss();
    }

    public static void replace(@NonNull FragmentManager fm, @NonNull Fragment fragment, @IdRes int containerId) {
        replace(fm, fragment, containerId, false);
    }

    /**
     * Replaces whatever the container holds with fragment, tagged with its class name. With
     * isAddStack the change goes on the back stack under that tag, so back undoes it.
     */
    public static void replace(@NonNull FragmentManager fm, @NonNull Fragment fragment, @IdRes int containerId,
                               boolean isAddStack) {
        String tag = fragment.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().replace(containerId, fragment, tag);
        if (isAddStack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }
}
