/*
 * Runs the recording screen: building the view starts the recorder and a one-second ticker that
 * shows elapsed time, and the user can pause, resume and save. Save stops the ticker and queues a
 * save on the recorder's thread. When that thread reports MSG_SAVE through the UI handler, upload
 * sends the title, the shown time and the file path, and a non-null result closes the screen. Back
 * while recording or paused asks whether to save or discard, and onDestroyView releases the
 * recorder and stops the ticker.
 */
package com.lanvevik.bxbe.note.view;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.TimeUtils;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.utils.AppLog;
import com.lanvevik.appframework.utils.DialogHelper;
import com.lanvevik.bxbe.note.bean.AudioInsertRequest;
import com.lanvevik.bxbe.note.bean.AudioNoteData;
import com.lanvevik.bxbe.note.viewmodel.IRecorderViewModel;
import com.lanvevik.bxbe.note.viewmodel.RecorderViewModel;
import com.lanvevik.bxbe.utils.Utils;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentAudioNoteRecordingBinding;

import java.util.Locale;

/**
 * 录音fragment
 *
 */
public class AudioNoteRecordingFragment extends BaseFragment<AudioNoteActivity, FragmentAudioNoteRecordingBinding, RecorderViewModel> {

    public static AudioNoteRecordingFragment newInstance() {
        return new AudioNoteRecordingFragment();
    }

    /**
     * Elapsed seconds shown in the label. Only the ticker increments it, and pausing removes the
     * ticker, so paused time is not counted.
     */
    private int time;
    private Handler handler;
    private Runnable runnable;

    /**
     * Splits seconds into hours, minutes and seconds, so 3725 gives 01:02:05. Hours are not
     * capped, so the first field can grow past two digits.
     */
    private String formatTimes(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    protected RecorderViewModel obtainViewModel(Context mContext) {
        return new RecorderViewModel(mContext);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_audio_note_recording;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        getActivityToolbar().setTitle("语音记事本");
        mFragmentBind.setClick(new Click());
        // time counts elapsed seconds. The label shows it as elapsed hours, minutes and seconds.
        mFragmentBind.tvTimes.setText(formatTimes(time));
        // The handler is built without a looper, so it uses the looper of the thread running
        // initView. Each run of the ticker adds one second and reposts itself, so it keeps going
        // until its callbacks are removed.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                time++;
                AppLog.d("@@RecorderViewModel 录音状态viewModel", viewModel.getStatus());
                mFragmentBind.tvTimes.setText(formatTimes(time));
                handler.postDelayed(this, 1000);
            }
        };

        // The recorder thread reports each command's status here; a note is uploaded once its save
        // has written the file.
        viewModel.setUiHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == IRecorderViewModel.MSG_SAVE) {
                    mFragmentBind.getClick().upload();
                }
            }
        });

        // reset runs at once on this thread, while start is only queued for the recorder thread,
        // so reset is always done before start runs.
        viewModel.reset();
        viewModel.start();
        // A zero delay runs the first tick at once, so time becomes 1 and the label reads 00:00:01
        // right after the view is built.
        handler.postDelayed(runnable, 0);
    }

    @Override
    protected boolean onBackPressed() {
        AppLog.d("@@RecorderViewModel 录音状态viewModel", viewModel.getStatus(), viewModel.isRecording());
        // isRecording is also true while paused, so a paused recording still brings up the prompt.
        if (viewModel.isRecording()) {
            DialogHelper.builderDialog(mActivity)
                    .setMessage("您的录音还未保存\n是否需要保存？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Discard releases the recorder and stops the ticker, then hands the
                            // back press on to the activity.
                            viewModel.release();
                            handler.removeCallbacks(runnable);
                            getActivity().onBackPressed();
                        }
                    })
                    .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This takes the same path as the save button. The screen closes only
                            // later, when the upload returns a result.
                            mFragmentBind.getClick().save(null);
                        }
                    })
                    .show();
            return false;
        }
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        // Releasing drops any recorder commands still queued. The null check on handler covers a
        // view destroyed before initView set it.
        viewModel.release();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroyView();
    }

    /**
     * Click handlers bound into the layout through setClick. The UI handler also reaches upload
     * through getClick.
     */
    public class Click {

        public void record(CheckBox checkbox) {
            // The checkbox has already toggled when this runs, so checked means the user has just
            // paused. On resume the ticker waits a full second, so the label does not jump a
            // second early.
            if (checkbox.isChecked()) {
                viewModel.pause();
                handler.removeCallbacks(runnable);
            } else {
                viewModel.resume();
                handler.postDelayed(runnable, 1000);
            }
        }

        public void save(View view) {
            // Stop the ticker first so the time that upload reads from tvTimes is final.
            handler.removeCallbacks(runnable);
            viewModel.save();
        }

        /**
         * Uploads the note that save wrote, with the title and the time shown.
         */
        public void upload() {
            AudioInsertRequest audioInsertRequest = new AudioInsertRequest();
            String title = mFragmentBind.etAudioTitle.getText().toString();
            audioInsertRequest.setTimes(mFragmentBind.tvTimes.getText().toString());
            // A blank title is replaced by a fixed prefix plus the current time string.
            audioInsertRequest.setVoiceTitle(Utils.isBlank(title) ? "无标题笔记" + TimeUtils.getNowString() : title);
            audioInsertRequest.setAudioFilePath(viewModel.getRecorderFilePath());
            // The fragment is the lifecycle owner for this observer. Only a non-null result leads
            // back, and insertAudio sets no value on failure, so a failed upload leaves the screen
            // open.
            viewModel.insertAudio(audioInsertRequest).observe(mFragment, new Observer<AudioNoteData>() {
                @Override
                public void onChanged(@Nullable AudioNoteData audioNoteData) {
                    if (audioNoteData != null) {
                        //返回之前界面
                        mActivity.onBackPressed();
                    }
                }
            });
        }
    }
}
