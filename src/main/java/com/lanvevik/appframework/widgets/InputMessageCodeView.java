package com.lanvevik.appframework.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Input of an SMS verification code: CODE_LENGTH digits, each shown in its own box. It is an
 * EditText, so callers read and clear the code with getText()/setText() and see a complete code
 * through a TextWatcher when the text reaches CODE_LENGTH characters. Only digits are accepted and
 * the cursor always stays at the end.
 */
public class InputMessageCodeView extends AppCompatEditText {

    /**
     * Digits of a code the server sends.
     */
    public static final int CODE_LENGTH = 4;

    private static final int COLOR_BOX = 0xFFCCCCCC;
    private static final int COLOR_BOX_CURRENT = 0xFF333333;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBoxRect = new RectF();

    public InputMessageCodeView(Context context) {
        super(context);
        init();
    }

    public InputMessageCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputMessageCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        setMinHeight(dp(56));

        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(dp(1));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, getResources().getDisplayMetrics()));
        mTextPaint.setColor(getCurrentTextColor());
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Digits are always appended and removed at the end, so the selection is kept there.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    /**
     * Draws one box per digit, the next box to fill darker, with the digits typed so far centred
     * in their boxes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        float gap = dp(12);
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float boxSize = Math.min((contentWidth - gap * (CODE_LENGTH - 1)) / CODE_LENGTH, contentHeight);
        float left = getPaddingLeft() + (contentWidth - boxSize * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2;
        float top = getPaddingTop() + (contentHeight - boxSize) / 2;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2;
        float inset = mBoxPaint.getStrokeWidth() / 2;

        for (int i = 0; i < CODE_LENGTH; i++) {
            float boxLeft = left + i * (boxSize + gap);
            mBoxRect.set(boxLeft + inset, top + inset, boxLeft + boxSize - inset, top + boxSize - inset);
            mBoxPaint.setColor(i == length && isFocused() ? COLOR_BOX_CURRENT : COLOR_BOX);
            canvas.drawRoundRect(mBoxRect, dp(4), dp(4), mBoxPaint);
            if (i < length) {
                canvas.drawText(String.valueOf(text.charAt(i)), mBoxRect.centerX(), mBoxRect.centerY() + baselineOffset, mTextPaint);
            }
        }
    }
}
