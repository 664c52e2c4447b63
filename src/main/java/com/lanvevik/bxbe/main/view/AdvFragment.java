/*
 * Shows an ad image full screen in a dialog with a seconds-left label, and closes it after a
 * countdown, on a click, or through ignore. The image path and jump URL come from the setters or,
 * when those are null, from the arguments bundle. The remaining seconds survive state saving under
 * "lastSec". initView and onResume start the count through doUpdate, onPause stops it, and
 * mHandler decrements it once per second until zero triggers dismissal. Every dismissal reaches
 * the Listener through onDismiss, together with whether the ad was clicked.
 */
package com.lanvevik.bxbe.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.bumptech.glide.Glide;
import com.lanvevik.appframework.base.view.BaseDialogFragment;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentAdvBinding;

public class AdvFragment extends BaseDialogFragment<BaseFragment, FragmentAdvBinding, BaseViewModel> {
    public interface Listener {
        void onClickAdv(String jumpUrl);
        void onDismissAdv(boolean clicked);
    }

    private static final int WHAT_UPDATE = 0;

    /**
     * mListener is not written to the arguments, so a fragment restored by the system keeps it
     * null until setListener is called again.
     */
    private Listener mListener;
    private int mSecLeft = 5;
    private boolean mUpdating = false;
    private String mPath = null;
    private String mJumpUrl = null;
    private boolean mClicked = false;

    public void setPath(String path) {
        mPath = path;
    }
    public void setJumpUrl(String jumpUrl) {
        mJumpUrl = jumpUrl;
    }
    public void setListener(Listener listener) { mListener = listener; }

    /**
     * Sets the fields directly and also stores path and jumpUrl in the arguments, so onCreate can
     * restore them when the fragment is recreated without the setters.
     */
    public static AdvFragment newInstance(Listener listener, String path, String jumpUrl) {
        AdvFragment fragment = new AdvFragment();
        fragment.setListener(listener);
        fragment.setPath(path);
        fragment.setJumpUrl(jumpUrl);
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("jumpUrl", jumpUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel obtainViewModel(Context context) {
        return new BaseViewModel(context);
    }

    @Override
    protected void initView(Bundle inst, Bundle saved) {
        mFragmentBind.setView(this);
        if (saved != null) {
            // -1 marks a missing saved value; otherwise a saved 3 resumes the label at 3 instead
            // of restarting from 5.
            int temp = saved.getInt("lastSec", -1);
            if (temp != -1) {
                mSecLeft = temp;
            }
        }
        Glide.with(this).load(mPath).into(mFragmentBind.imgAdv);
        doUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Also used by onAdvClick, where it runs before the listener is told of the click.
     */
    public void ignore() {
        mUpdating = false;
        mHandler.removeMessages(WHAT_UPDATE);
        dismiss();
    }

    public void onAdvClick() {
        // With no jump URL a tap does nothing, and the ad only closes by countdown or ignore.
        if (TextUtils.isEmpty(mJumpUrl)) {
            return;
        }

        // Set before ignore so that the onDismiss which follows reports the ad as clicked.
        mClicked = true;
        ignore();
        if (mListener != null) {
            mListener.onClickAdv(mJumpUrl);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismissAdv(mClicked);
        }
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        Bundle args = getArguments();
        if (args != null) {
            // Values from the setters win; the arguments only fill fields left null, as after
            // recreation.
            if (mPath == null) {
                mPath = args.getString("path");
            }
            if (mJumpUrl == null) {
                mJumpUrl = args.getString("jumpUrl");
            }
        }
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle saved) {
        Dialog dialog = super.onCreateDialog(saved);
        // Swallow the back key so the ad cannot be closed with it
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
            }
        });
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        out.putInt("lastSec", mSecLeft);
        super.onSaveInstanceState(out);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing mUpdating lets the doUpdate in onResume restart the count from the current
        // mSecLeft rather than from 5.
        mUpdating = false;
        mHandler.removeMessages(WHAT_UPDATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        doUpdate();
    }

    public void doUpdate() {
        // Prevents a second chain of ticks, since initView and onResume both call this when the
        // fragment first appears.
        if (mUpdating) {
            return;
        }

        mUpdating = true;
        // Shows the current value first; the first decrement happens one second later, when the
        // posted runnable sends WHAT_UPDATE.
        String format = getResources().getString(R.string.adv_ignore_time_left);
        String value = String.format(format, mSecLeft);
        mFragmentBind.txtAdvIgnore.setText(value);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(WHAT_UPDATE);
            }
        }, 1000);
    }

    // Counts down once per second and dismisses the ad when it reaches zero
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != WHAT_UPDATE) {
                return;
            }

            try {
                String format = getResources().getString(R.string.adv_ignore_time_left);
                // Starting from 5, the label reads 5, then 4, 3, 2, 1, and at 0 the dialog closes,
                // about five seconds after doUpdate.
                mSecLeft--;
                String value = String.format(format, mSecLeft);
                mFragmentBind.txtAdvIgnore.setText(value);

                if (mSecLeft == 0) {
                    mUpdating = false;
                    mHandler.removeMessages(WHAT_UPDATE);
                    // Allowing state loss keeps the dismissal from throwing if the tick arrives
                    // after the state has been saved.
                    dismissAllowingStateLoss();
                } else {
                    mHandler.sendEmptyMessageDelayed(WHAT_UPDATE, 1000);
                }
            } catch (Exception e) {}
        }
    };

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_adv;
    }
}
