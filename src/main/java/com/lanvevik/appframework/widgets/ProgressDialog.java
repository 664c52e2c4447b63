/*
 * Builds a loading dialog whose whole view is made in code, with no layout file. newInstance
 * attaches an empty argument Bundle, setMessage writes the text into it, and onCreateView reads it
 * back when the panel is built. So setMessage must come after newInstance and before the dialog is
 * shown. The dialog cannot be cancelled, so only the caller's dismiss closes it.
 */
package com.lanvevik.appframework.widgets;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner on a dark rounded panel, with an optional message under it. It cannot
 * be cancelled by the user; the code that shows it dismisses it.
 */
public class ProgressDialog extends DialogFragment {

    private static final String ARG_MESSAGE = "message";

    public static ProgressDialog newInstance() {
        ProgressDialog dialog = new ProgressDialog();
        // setMessage writes straight into getArguments(), so this Bundle must exist before it is
        // called.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    /**
     * Sets the text shown under the spinner. Call it before show.
     */
    public ProgressDialog setMessage(String message) {
        // Fragment arguments are kept when the fragment is re-created, so the message is still
        // there after a configuration change.
        getArguments().putString(ARG_MESSAGE, message);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With this set, neither the back key nor a touch outside the dialog dismisses it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // No title bar, and the transparent background on the next lines, leave only the rounded
        // panel visible over the dimmed screen.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        int padding = dp(20);
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth(dp(100));
        GradientDrawable background = new GradientDrawable();
        // The alpha byte 0xCC is 204 of 255, so the panel is black at about 80% opacity.
        background.setColor(0xCC000000);
        background.setCornerRadius(dp(8));
        panel.setBackground(background);

        panel.addView(new ProgressBar(getContext()), new LinearLayout.LayoutParams(dp(40), dp(40)));

        // If there are no arguments or the message is empty, no text view is added and the panel
        // shows only the spinner.
        String message = getArguments() == null ? null : getArguments().getString(ARG_MESSAGE);
        if (!TextUtils.isEmpty(message)) {
            TextView tvMessage = new TextView(getContext());
            tvMessage.setTextColor(Color.WHITE);
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvMessage.setText(message);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = dp(12);
            panel.addView(tvMessage, params);
        }
        return panel;
    }

    /**
     * Converts dp to pixels and drops the fraction, so at density 3.0 dp(20) gives 60 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
