package com.lanvevik.appframework.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

/**
 * Password field with an eye icon at its right end. A tap on the icon switches between hidden and
 * shown text and keeps the cursor at the end. The icon is drawn strong while the text is shown and
 * faint while it is hidden.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int ALPHA_SHOWN = 255;
    private static final int ALPHA_HIDDEN = 90;

    private Drawable mEyeDrawable;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        mEyeDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_view)).mutate();
        DrawableCompat.setTint(mEyeDrawable, getCurrentTextColor());
        mEyeDrawable.setBounds(0, 0, size, size);
        if (isPasswordInput()) {
            setDefIconWithInputType();
        }
    }

    /**
     * Shows the eye icon in the state the current input type gives: faint for hidden text, strong
     * for shown text.
     */
    public void setDefIconWithInputType() {
        mEyeDrawable.setAlpha(isPasswordHidden() ? ALPHA_HIDDEN : ALPHA_SHOWN);
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], mEyeDrawable, drawables[3]);
    }

    /**
     * Removes the eye icon, for a field that is no password (a numeric code, for example).
     */
    public void clearDefIcon() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
    }

    private boolean isPasswordInput() {
        int variation = getInputType() & InputType.TYPE_MASK_VARIATION;
        return (getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                && (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    private boolean isPasswordHidden() {
        return (getInputType() & InputType.TYPE_MASK_VARIATION) != InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
    }

    private void togglePasswordVisible() {
        int type = InputType.TYPE_CLASS_TEXT | (isPasswordHidden()
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setInputType(type);
        setDefIconWithInputType();
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mEyeDrawable) {
            int iconStart = getWidth() - getPaddingRight() - mEyeDrawable.getBounds().width();
            if (event.getX() >= iconStart && event.getX() <= getWidth() - getPaddingRight()) {
                togglePasswordVisible();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
