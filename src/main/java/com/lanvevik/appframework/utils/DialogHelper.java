/*
 * Creates and shows dialogs through a FragmentActivity's support fragment manager. Every progress
 * dialog is added under the same "progress_dialog" tag, and hideProgressDialog uses that tag to
 * find and dismiss it. The overloads without an activity use the top activity and return null when
 * it is missing or not a FragmentActivity. The overloads that take an activity return nothing.
 */
package com.lanvevik.appframework.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanvevik.appframework.widgets.CommonDialog;
import com.lanvevik.appframework.widgets.ProgressDialog;
import com.lanvevik.appwidget.R;

public class DialogHelper {

    /**
     * 通用对话框Builder
     *
     * @param activity Activity容器
     * @return CommonDialog
     */
    public static CommonDialog builderDialog(FragmentActivity activity) {
        return CommonDialog.Builder(activity);
    }


    /**
     * Show Loading Progress
     *
     * @return ProgressDialog ,if the top Activity is missing or not a FragmentActivity ,return null
     */
    public static ProgressDialog showProgressDialog() {
        ProgressDialog progressDialog = null;
        // A plain Activity has no support fragment manager, so no dialog is shown in that case.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            progressDialog = ProgressDialog.newInstance();
            progressDialog.show(fragmentActivity.getSupportFragmentManager(), "progress_dialog");
        }
        return progressDialog;
    }


    /**
     * Show Loading Progress
     *
     * @param message progress message
     * @return ProgressDialog ,if the top Activity is missing or not a FragmentActivity ,return null
     */
    public static ProgressDialog showProgressDialog(String message) {
        ProgressDialog progressDialog = null;
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            progressDialog = ProgressDialog.newInstance();
            // setMessage is chained into show, so the message is set before the dialog appears.
            progressDialog
                    .setMessage(message)
                    .show(fragmentActivity.getSupportFragmentManager(), "progress_dialog");
        }
        return progressDialog;
    }


    public static void showProgressDialog(FragmentActivity activity) {
        // Returns nothing, because the caller already holds the activity that hideProgressDialog
        // needs later.
        ProgressDialog.newInstance().show(activity.getSupportFragmentManager(), "progress_dialog");
    }

    public static void showProgressDialog(FragmentActivity activity, String message) {
        ProgressDialog.newInstance()
                .setMessage(message)
                .show(activity.getSupportFragmentManager(), "progress_dialog");
    }


    public static void hideProgressDialog(FragmentActivity activity) {
        // findFragmentByTag yields a single fragment, so if several dialogs were shown under this
        // tag, only one is dismissed per call.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("progress_dialog");
        if (fragment != null && fragment instanceof ProgressDialog) {
            ProgressDialog progressDialog = (ProgressDialog) fragment;
            progressDialog.dismiss();
        }
    }

    public static EditText buildEditText(FragmentActivity activity) {
        // The view is inflated with no parent, so the caller must attach it to a dialog itself.
        // The cast requires the layout's root to be an EditText.
        return (EditText) activity.getLayoutInflater()
                .inflate(R.layout.comm_dialog_edit_view, null);
    }

}
