// Stand-in for com.blankj.utilcode.util.SizeUtils (AndroidUtilCode): only dp2px, which this app calls.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {

    private SizeUtils() {
    }

    /** dp to pixels at the screen density, rounded to the nearest pixel. */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
