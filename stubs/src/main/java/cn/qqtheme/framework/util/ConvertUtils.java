// Stand-in for cn.qqtheme.framework.util.ConvertUtils (AndroidPicker): only toPx, which this app calls.
package cn.qqtheme.framework.util;

import android.content.Context;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    /** dp to pixels at the context's density, rounded to the nearest pixel. */
    public static int toPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
