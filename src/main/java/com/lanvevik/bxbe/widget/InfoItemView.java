/*
 * Builds a centred vertical column in code from two TextViews, added top first, and exposes one
 * setter per line that writes the text straight through.
 */
package com.lanvevik.bxbe.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 我的页面的计数项：上面一行是数字，下面一行是名称（我的关注、我的粉丝……）。setter 返回自身，可以连着调用
 */
public class InfoItemView extends LinearLayout {

    private final TextView mTvTop;
    private final TextView mTvBelow;

    public InfoItemView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here; attrs go only to the LinearLayout superclass,
     * since both children are made in code.
     */
    public InfoItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        mTvTop = new TextView(context);
        mTvTop.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Opaque ARGB colours; the 16sp darker top line stands out over the 12sp lighter line
        // below.
        mTvTop.setTextColor(0xFF333333);
        addView(mTvTop, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTvBelow = new TextView(context);
        mTvBelow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mTvBelow.setTextColor(0xFF999999);
        addView(mTvBelow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public InfoItemView setTopText(String text) {
        mTvTop.setText(text);
        return this;
    }

    public InfoItemView setBelowText(String text) {
        mTvBelow.setText(text);
        return this;
    }
}
