/*
 * Dialog offering share targets plus report and delete actions. The type bit mask from setType is
 * pushed into the layout once in onCreateView, so it must be set before the view is created.
 * onClick sends share buttons to the ShareListener and report or delete to the EventListener. Each
 * listener is optional and set separately, and every click dismisses.
 */
package com.sellelin.arcfox.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.databinding.HandDialogShareBinding;

public class ShareDialog extends BottomDialog implements View.OnClickListener {

    /**
     * These bit flags can be combined with |, e.g. TYPE_NO_DELETE | TYPE_NO_REPORT = 1 | 4 = 5.
     * The layout receives the combined value.
     */
    public static final int TYPE_SHOW_ALL = 0;

    public static final int TYPE_NO_DELETE = 1;

    public static final int TYPE_NO_SHARE = 1 << 1;

    public static final int TYPE_NO_REPORT = 1 << 2;

    private int type = 0;

    private ShareDialog.EventListener listener;

    private ShareDialog.ShareListener shareListener;

    private HandDialogShareBinding binding;

    public ShareDialog() {
    }

    public void setType(int type) {
        // Clearing to 0 and then OR-ing makes this a plain replacement: a previous 3 followed by
        // setType(4) leaves 4, not 7.
        this.type &=0;
        this.type |=type;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HandDialogShareBinding.inflate(inflater, container, false);
        binding.setListener(this);
        binding.setType(type);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_wechat) {
            if (shareListener != null) shareListener.onShare(ShareListener.WECHAT);
        } else if (id == R.id.tv_friends) {
            if (shareListener != null) shareListener.onShare(ShareListener.FRIENDS);
        } else if (id == R.id.tv_qq) {
            if (shareListener != null) shareListener.onShare(ShareListener.QQ);
        } else if (id == R.id.btn_report) {
            if (listener != null) listener.onEvent(EventListener.REPORT);
        } else if (id == R.id.btn_delete) {
            if (listener != null) listener.onEvent(EventListener.DELETE);
        }
        dismissAllowingStateLoss();
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public void setShareListener(ShareListener listener) {
        this.shareListener = listener;
    }

    public interface ShareListener {

        /**
         * WECHAT 1, FRIENDS 2 and QQ 3 overlap numerically with EventListener's DELETE 1 and
         * REPORT 2. A value only has meaning together with the listener that received it.
         */
        int WECHAT = 1;
        int FRIENDS = 2;
        int QQ = 3;

        void onShare(int type);
    }

    public interface EventListener {

        int DELETE = 1;
        int REPORT = 2;

        void onEvent(int event);
    }
}
