package com.lanvevik.appframework.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanvevik.appwidget.R;

/**
 * One row of a settings or profile list: a label on the left, then at the right end an optional
 * text, an optional round image (an avatar loaded from a url), an optional switch and the "into"
 * arrow. The setters return the row so calls can be chained.
 */
public class SettingItemLayout extends LinearLayout {

    private final TextView mTvLeft;
    private final TextView mTvRight;
    private final ImageView mIvRight;
    private final SwitchCompat mToggleButton;
    private final ImageView mIvInto;

    public SettingItemLayout(Context context) {
        this(context, null);
    }

    public SettingItemLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(dp(52));
        setPadding(dp(16), 0, dp(16), 0);

        mTvLeft = new TextView(context);
        mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvLeft.setTextColor(0xFF333333);
        addView(mTvLeft, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mTvRight = new TextView(context);
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvRight.setTextColor(0xFF999999);
        mTvRight.setSingleLine(true);
        mTvRight.setEllipsize(TextUtils.TruncateAt.END);
        mTvRight.setVisibility(GONE);
        addView(mTvRight, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mIvRight = new ImageView(context);
        mIvRight.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIvRight.setVisibility(GONE);
        addView(mIvRight, new LayoutParams(dp(40), dp(40)));

        mToggleButton = new SwitchCompat(context);
        mToggleButton.setVisibility(GONE);
        addView(mToggleButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mIvInto = new ImageView(context);
        mIvInto.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.wo_jtr));
        LayoutParams intoParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        intoParams.leftMargin = dp(8);
        addView(mIvInto, intoParams);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public SettingItemLayout setLeftText(String text) {
        mTvLeft.setText(text);
        return this;
    }

    public SettingItemLayout setLeftImage(int resId) {
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        return this;
    }

    /**
     * Shows the text at the right end; empty text hides it.
     */
    public SettingItemLayout setRightText(String text) {
        mTvRight.setText(text);
        mTvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        return this;
    }

    /**
     * Loads the image at url into the round image at the right end; an empty url hides it.
     */
    public SettingItemLayout setRightImage(String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(getContext()).clear(mIvRight);
            mIvRight.setVisibility(GONE);
            return this;
        }
        mIvRight.setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(mIvRight);
        return this;
    }

    /**
     * Replaces the arrow drawn at the right end.
     */
    public SettingItemLayout setIntoImage(Drawable drawable) {
        mIvInto.setImageDrawable(drawable);
        return this;
    }

    public SettingItemLayout setIntoImageVisibility(int visibility) {
        mIvInto.setVisibility(visibility);
        return this;
    }

    /**
     * Shows the switch in place of the arrow; the listener runs when the switch is tapped.
     */
    public SettingItemLayout setToggleButtonListener(View.OnClickListener listener) {
        showToggleButton();
        mToggleButton.setOnClickListener(listener);
        return this;
    }

    /**
     * Shows the switch in place of the arrow, on or off.
     */
    public SettingItemLayout setToggleButtonCheck(boolean checked) {
        showToggleButton();
        mToggleButton.setChecked(checked);
        return this;
    }

    private void showToggleButton() {
        mToggleButton.setVisibility(VISIBLE);
        mIvInto.setVisibility(GONE);
    }
}
