/*
 * Dialog that offers camera, picture and video items and reports the chosen one as an int flag.
 * setOptions must be called before the view is created, since onViewCreated reads it once to
 * decide which items to hide. onClick maps the pressed item to CAMERA, PICTURE or VIDEO, passes it
 * to the listener and dismisses.
 */
package com.sellelin.arcfox.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.databinding.HandDialogPublishLayoutBinding;

/**
 * Describe:选项弹窗
 */

public class OptionsDialog extends BottomDialog implements View.OnClickListener {

    /**
     * Lets lint check that only these three constants are passed where OptionsRef is used, as in
     * OnOptionClickListener.
     */
    @IntDef({CAMERA, PICTURE, VIDEO})
    public @interface OptionsRef {}

    public static final int CAMERA = 1 << 4;

    public static final int PICTURE = 1 << 5;

    /**
     * 16 | 32 = 48, so VIDEO carries both bits of the other two flags. The visibility check below
     * compares with == rather than testing bits.
     */
    public static final int VIDEO = CAMERA | PICTURE;

    private int options;

    public OptionsDialog() {
    }

    public void setOptions(int options) {
        this.options = options;
    }

    private OnOptionClickListener listener;

    private HandDialogPublishLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.hand_dialog_publish_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setListener(this);
        // PICTURE (32) leaves only the picture item visible. Any other positive value, such as
        // CAMERA 16 or VIDEO 48, hides only the picture item. A value of 0 or below keeps all
        // three items visible.
        if(options == PICTURE){
            binding.publishDialogItemCamera.setVisibility(View.GONE);
            binding.publishDialogItemVideo.setVisibility(View.GONE);
        }else if(options > 0){
            binding.publishDialogItemPic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.publishDialogItemCamera){
            if(listener != null) listener.onOptionClick(CAMERA);
        }else if(id == R.id.publishDialogItemPic){
            if(listener != null) listener.onOptionClick(PICTURE);
        }else if(id == R.id.publishDialogItemVideo){
            if(listener != null) listener.onOptionClick(VIDEO);
        }
        dismissAllowingStateLoss();
    }

    public void setListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    public interface OnOptionClickListener {
        void onOptionClick(@OptionsRef int dex);
    }

}
