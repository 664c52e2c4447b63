package com.lanvevik.appframework.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stepper for a whole number: a "-" button, the value, a "+" button. Each tap moves the value by
 * one and it never leaves the interval set by setInterval; a button is disabled at its bound.
 */
public class AmmountView extends LinearLayout implements View.OnClickListener {

    private int mMin = 0;
    private int mMax = Integer.MAX_VALUE;
    private int mValue = 0;

    private final TextView mBtnDecrease;
    private final TextView mTvValue;
    private final TextView mBtnIncrease;

    public AmmountView(Context context) {
        this(context, null);
    }

    public AmmountView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmmountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        int buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        int valueWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());

        mBtnDecrease = createText("-");
        mBtnDecrease.setOnClickListener(this);
        addView(mBtnDecrease, new LayoutParams(buttonSize, buttonSize));

        mTvValue = createText("");
        addView(mTvValue, new LayoutParams(valueWidth, buttonSize));

        mBtnIncrease = createText("+");
        mBtnIncrease.setOnClickListener(this);
        addView(mBtnIncrease, new LayoutParams(buttonSize, buttonSize));

        showValue();
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setText(text);
        return textView;
    }

    /**
     * Sets the allowed range, both ends included, and pulls the current value into it.
     */
    public void setInterval(int min, int max) {
        mMin = min;
        mMax = max;
        mValue = clamp(mValue);
        showValue();
    }

    /**
     * Shows the given number, pulled into the interval. A decimal is cut to its whole part, so
     * "25.5" shows 25. Text that is no number leaves the value unchanged.
     */
    public void setValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            mValue = clamp((int) Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return;
        }
        showValue();
    }

    /**
     * @return the current value as text, for example "24"
     */
    public String getText() {
        return String.valueOf(mValue);
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnDecrease) {
            mValue = clamp(mValue - 1);
        } else if (v == mBtnIncrease) {
            mValue = clamp(mValue + 1);
        }
        showValue();
    }

    private int clamp(int value) {
        return Math.max(mMin, Math.min(mMax, value));
    }

    private void showValue() {
        mTvValue.setText(String.valueOf(mValue));
        mBtnDecrease.setEnabled(mValue > mMin);
        mBtnIncrease.setEnabled(mValue < mMax);
    }
}
