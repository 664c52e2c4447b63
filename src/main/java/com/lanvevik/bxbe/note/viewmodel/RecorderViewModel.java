/*
 * Drives a recorder from a background HandlerThread. start, pause, resume and save only queue a
 * message; the thread then runs the matching RecordModel call and sends the resulting status, with
 * the same what, to mainHandler and, when set, to uiHandler. reset, release and getStatus call the
 * record model directly on the caller's thread. Calling setUiHandler before the first command lets
 * the screen hear every status, including the MSG_SAVE sent after recordModel.save returns.
 */
package com.lanvevik.bxbe.note.viewmodel;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.lanvevik.bxbe.note.recordmodel.IRecordModel;
import com.lanvevik.bxbe.note.recordmodel.RecordModel;
import com.lanvevik.bxbe.note.recordmodel.Status;

public class RecorderViewModel extends AudioNoteViewModel implements IRecorderViewModel {

    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    private Handler mainHandler;//主线程，用于返回消息给UI页面

    private HandlerThread thread;//子线程
    private Handler helpHandler;//子线程，用于录音控制
    private Handler uiHandler;//用于返回给UI页面

    /**
     * A fixed file at the root of external storage. The record model gets this path, and
     * getRecorderFilePath gives upload the same one.
     */
    private String recorderFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/note.aac";

    public String getRecorderFilePath() {
        return recorderFilePath;
    }

    private IRecordModel recordModel;

    public RecorderViewModel(final Context mContext) {
        super(mContext);
        recordModel = RecordModel.getInstance(getRecorderFilePath());
        // Its handleMessage does only the default, so the status messages sent here have no
        // further effect.
        mainHandler = new Handler(mContext.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
        // There is a single worker thread, so recorder commands run one at a time in the order
        // they were sent.
        thread = new HandlerThread("handler-thread-recorder");
        thread.start();
        /*
         * 录音器控制
         */
        helpHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A what matching no case skips the switch but still produces a status message.
                switch (msg.what) {
                    case MSG_START:
                        recordModel.start();
                        break;
                    case MSG_PAUSE:
                        recordModel.pause();
                        break;
                    case MSG_RESUME:
                        recordModel.resume();
                        break;
                    case MSG_SAVE:
                        recordModel.save();
                        break;
                }
                Message message = Message.obtain();
                message.what = msg.what;
                // The status is read after the command has run, so it reflects the new state.
                message.obj = recordModel.getStatus();
                // uiHandler is optional and only receives status when setUiHandler was called. A
                // message is queued only once, so it gets a copy, made before the original is sent.
                if (uiHandler != null)
                    uiHandler.sendMessage(Message.obtain(message));
                mainHandler.sendMessage(message);
            }
        };
    }

    /**
     * Runs at once on the caller's thread rather than through the worker, so it finishes before
     * any command queued after it.
     */
    public void reset() {
        recordModel.reset();
    }

    public void start() {
        helpHandler.sendEmptyMessage(MSG_START);
    }

    public void pause() {
        helpHandler.sendEmptyMessage(MSG_PAUSE);
    }

    public void resume() {
        helpHandler.sendEmptyMessage(MSG_RESUME);
    }

    public void release() {
        // Commands still queued are dropped first, so none runs on the released recorder. The
        // recorder is then released right away, after a command that is running has finished.
        removeMessages(helpHandler, MSG_START, MSG_PAUSE, MSG_RESUME, MSG_SAVE);
        recordModel.release();
        removeMessages(mainHandler, MSG_START, MSG_PAUSE, MSG_RESUME, MSG_SAVE);
        removeMessages(uiHandler, MSG_START, MSG_PAUSE, MSG_RESUME, MSG_SAVE);
    }

    private void removeMessages(Handler handler, int... what) {
        // A null handler is skipped, such as uiHandler before setUiHandler has been called.
        if (handler == null) return;
        for (int aWhat : what)
            handler.removeMessages(aWhat);
    }

    public void save() {
        helpHandler.sendEmptyMessage(MSG_SAVE);
    }

    public Status getStatus() {
        return recordModel.getStatus();
    }

    /**
     * Paused counts as recording, so an unsaved paused take is still treated as in progress.
     */
    public boolean isRecording() {
        return getStatus() == Status.STATUS_RECORDING || getStatus() == Status.STATUS_PAUSE;
    }

    public interface RecorderStatusCallBack {
        void onStatusChange(int what, Status status);
    }

}
