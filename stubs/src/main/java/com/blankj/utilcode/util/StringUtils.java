// Stand-in for com.blankj.utilcode.util.StringUtils (AndroidUtilCode): only getString, which this app
// calls.
package com.blankj.utilcode.util;

import android.support.annotation.StringRes;

public final class StringUtils {

    private StringUtils() {
    }

    public static String getString(@StringRes int id) {
        return Utils.getApp().getString(id);
    }
}
