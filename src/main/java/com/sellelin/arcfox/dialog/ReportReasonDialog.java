/*
 * Dialog listing report reasons. onClick reads the clicked view's tag as the reason index, hands
 * it to the listener set through setListener, and then closes the dialog.
 */
package com.sellelin.arcfox.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.databinding.HandDialogReportReasonBinding;

public class ReportReasonDialog extends BottomDialog implements View.OnClickListener {

    private OnReportReasonSelectListener listener;

    private HandDialogReportReasonBinding binding;

    public ReportReasonDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HandDialogReportReasonBinding.inflate(inflater, container, false);
        binding.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // A view without a tag, or a missing listener, still closes the dialog but sends no
        // callback. A non-null tag must be an Integer, or the cast throws ClassCastException.
        Object tag = v.getTag();
        if (listener != null && tag != null) {
            listener.onReasonSelected((Integer) tag);
        }
        dismissAllowingStateLoss();
    }

    public void setListener(OnReportReasonSelectListener listener) {
        this.listener = listener;
    }

    public interface OnReportReasonSelectListener {

        void onReasonSelected(int index);
    }
}
