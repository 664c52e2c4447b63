/*
 * Dialog built on BottomDialog that offers reply and delete actions for a comment. The caller sets
 * the text, the self flag and the callback before the view is created, because onCreateView copies
 * the text and flag into the data-binding layout once and routes clicks back to this class.
 * onClick then reports the pressed button to the callback and closes the dialog.
 */
package com.sellelin.arcfox.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.databinding.HandDialogCommentBinding;

public class CommentDialog extends BottomDialog implements View.OnClickListener{

    private boolean self;

    private String text;

    private OnClickCallback callback;

    public CommentDialog() {
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        HandDialogCommentBinding binding = HandDialogCommentBinding.inflate(inflater,container,false);
        binding.setListener(this);
        binding.setText(text);
        binding.setIsSelf(self);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btn_reply){
            if(callback != null) callback.onReply();
        }else if(id == R.id.btn_del){
            if(callback != null) callback.onDelete();
        }
        dismissAllowingStateLoss();
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    public interface OnClickCallback{
        void onReply();

        void onDelete();
    }
}
