/*
 * A bottom dialog with three buttons whose labels and click actions come from DialogEcho objects
 * supplied through the chained setters. initView applies each echo to its button once, so the
 * setters must be called before the dialog is shown. A tap on the content area outside the buttons
 * dismisses the dialog. No view model is used.
 */
package com.lanvevik.bxbe.account.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvevik.appframework.base.view.BaseDialogFragment;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.passport.R;
import com.lanvevik.passport.databinding.FragmentBottomDialogBinding;

public class BottomDialogFragment extends BaseDialogFragment<BaseFragment, FragmentBottomDialogBinding, BaseViewModel> {
    private DialogEcho dialogEchoTop, dialogEchoBottom, dialogEchoCancel;

    public static BottomDialogFragment newInstance() {
        return new BottomDialogFragment();
    }

    @Override
    protected BaseViewModel obtainViewModel(Context context) {
        // The dialog holds no state of its own, so it returns no view model.
        return null;
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_bottom_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extraState) {
        initButton(mFragmentBind.btTop,dialogEchoTop);
        initButton(mFragmentBind.btBottom,dialogEchoBottom);
        initButton(mFragmentBind.btCancel,dialogEchoCancel);

        // A tap on the surrounding content closes the dialog just like the cancel button does.
        mFragmentBind.fragmentContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initButton(TextView textView, DialogEcho dialogEcho){
        // A missing echo leaves that button with its layout text and no listener; for example,
        // setting only a top echo gives one active button.
        if (textView == null || dialogEcho == null) return;
        textView.setText(dialogEcho.getClickTitle());
        textView.setOnClickListener(dialogEcho);
    }

    public BottomDialogFragment setDialogEchoTop(DialogEcho dialogEchoTop) {
        this.dialogEchoTop = dialogEchoTop;
        return this;
    }

    public BottomDialogFragment setDialogEchoBottom(DialogEcho dialogEchoBottom) {
        this.dialogEchoBottom = dialogEchoBottom;
        return this;
    }

    public BottomDialogFragment setDialogEchoCancel(DialogEcho dialogEchoCancel) {
        this.dialogEchoCancel = dialogEchoCancel;
        return this;
    }
}
