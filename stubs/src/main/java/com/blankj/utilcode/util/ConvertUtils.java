// Stand-in for com.blankj.utilcode.util.ConvertUtils (AndroidUtilCode): only px2dp, which this app
// calls.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** Pixels to dp at the screen density, rounded to the nearest whole dp. */
    public static int px2dp(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
