/*
 * Runs a voice note under Robolectric from recording through upload, listing, playback, rename and
 * delete, and checks that a discarded paused recording does not block the next one. Before each
 * test, the singleton RecordModel is cleared by reflection. heard writes fake audio into whichever
 * part file the recorder's shadow reports as its output path. Results are read back from the
 * StandIn state's voiceNotes table and from the list screen. The local await runs main-looper time
 * between polls so the screen's frames and callbacks run.
 */
package com.lanvevik.bxbe.note.view;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.note.recordmodel.RecordModel;
import com.lanvevik.bxbe.note.recordmodel.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Voice notes: after a note in one part, a note recorded in two parts is joined, uploaded,
 * listed and played, then renamed and deleted. The microphone is a device: the recorder's shadow
 * writes nothing, so the test writes what it would have heard into each part's file.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioNoteTest {

    /**
     * The phone that the first test registers and signs in with.
     */
    private static final String PHONE = "13814000011";

    /**
     * The recorder is made once per app start, with the note's path in the storage folder that
     * Robolectric makes anew for each test, so each test starts with a new one.
     */
    @Before
    public void newRecorder() throws Exception {
        Field recordModel = RecordModel.class.getDeclaredField("recordModel");
        recordModel.setAccessible(true);
        // The field is static, so it is set with a null target.
        recordModel.set(null, null);
    }

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void recordedNoteIsUploadedListedPlayedRenamedAndDeleted() throws Exception {
        StandIn.register(PHONE, "abc12345");
        StandIn.signIn(PHONE, "abc12345");
        // first a note in one part, then the note of two parts that the rest of the test follows
        AudioNoteActivity onePart = open();
        onePart.findViewById(R.id.iv_btn).performClick();
        awaitStatus(Status.STATUS_RECORDING);
        // Writes one part of 7 + 20 bytes before saving.
        heard(20);
        ((EditText) onePart.findViewById(R.id.et_audio_title)).setText("一段");
        onePart.findViewById(R.id.iv_save).performClick();
        await(onePart::isFinishing);
        // The one-part note is the first row in the table, so the two-part note is appended after
        // it.
        assertEquals("一段", StandIn.state().table("voiceNotes").get(0).get("voiceTitle").getAsString());

        AudioNoteActivity recording = open();
        recording.findViewById(R.id.iv_btn).performClick();
        awaitStatus(Status.STATUS_RECORDING);
        // The first part is 47 bytes. After pause and resume, the second part is 37 bytes.
        byte[] first = heard(40);
        CheckBox record = recording.findViewById(R.id.cb_record);
        record.performClick();
        awaitStatus(Status.STATUS_PAUSE);
        record.performClick();
        awaitStatus(Status.STATUS_RECORDING);
        byte[] second = heard(30);
        ((EditText) recording.findViewById(R.id.et_audio_title)).setText("周一提醒");
        recording.findViewById(R.id.iv_save).performClick();
        await(recording::isFinishing);

        // joined with the second part's ADTS header left out
        List<JsonObject> notes = StandIn.state().table("voiceNotes");
        // The last row is the two-part note, saved after the one-part one.
        JsonObject note = notes.get(notes.size() - 1);
        assertEquals("周一提醒", note.get("voiceTitle").getAsString());
        byte[] uploaded = read(new URL(note.get("voiceUrl").getAsString()));
        // The second header is dropped: 47 + 37 - 7 = 77 bytes are expected at the note's URL.
        assertEquals(first.length + second.length - 7, uploaded.length);

        AudioNoteActivity list = open();
        RecyclerView notesView = list.findViewById(R.id.recyclerView);
        await(() -> notesView.findViewHolderForAdapterPosition(0) != null);
        View row = notesView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("周一提醒", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Registers the URL with the media player's shadow, with a 2000 ms duration and a 10 ms
        // preparation delay, so playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(note.get("voiceUrl").getAsString()),
                new ShadowMediaPlayer.MediaInfo(2000, 10));
        row.findViewById(R.id.iv_start).performClick();
        // Playback has started once the row's pause box is checked.
        await(() -> ((CheckBox) row.findViewById(R.id.cb_pause)).isChecked());
        assertEquals(View.VISIBLE, row.findViewById(R.id.cl_playing).getVisibility());
        row.findViewById(R.id.iv_close).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.cl_def).getVisibility());

        // A long press opens a bubble dialog. Its right item opens the rename dialog.
        row.findViewById(R.id.fl_item).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        await(() -> list.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
        View rename = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("CommonDialog")).getView();
        ((EditText) ((android.view.ViewGroup) rename.findViewById(R.id.fl_dialog_content)).getChildAt(0)).setText("周二提醒");
        rename.findViewById(R.id.btn_dialog_positive).performClick();
        // Guards against the row being missing before it reads the stored title.
        await(() -> "周二提醒".equals(note(note.get("sid").getAsString()) == null ? null
                : note(note.get("sid").getAsString()).get("voiceTitle").getAsString()));
        await(() -> "周二提醒".equals(((TextView) notesView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_title)).getText().toString()));

        notesView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_item).performLongClick();
        Dialog bubble = ShadowDialog.getLatestDialog();
        bubble.findViewById(R.id.tv_left).performClick();
        // The delete must remove the server row and leave the list with the one-part note only.
        await(() -> note(note.get("sid").getAsString()) == null && notesView.getAdapter().getItemCount() == 1);
        assertTrue(!bubble.isShowing());
    }

    @Test
    public void discardedPausedRecordingLetsTheNextRecordingStart() throws Exception {
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        AudioNoteActivity discarded = open();
        discarded.findViewById(R.id.iv_btn).performClick();
        awaitStatus(Status.STATUS_RECORDING);
        discarded.findViewById(R.id.cb_record).performClick();
        awaitStatus(Status.STATUS_PAUSE);
        discarded.onBackPressed();
        await(() -> discarded.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null);
        ((DialogFragment) discarded.getSupportFragmentManager().findFragmentByTag("CommonDialog")).getView()
                .findViewById(R.id.btn_dialog_negative).performClick();

        // 取消 discards the paused recording; the recorder screen opened again records anew
        AudioNoteActivity next = open();
        next.findViewById(R.id.iv_btn).performClick();
        awaitStatus(Status.STATUS_RECORDING);
    }

    private static AudioNoteActivity open() {
        // the launch arguments as BaseActivity.startActivity hands them on: the list screen
        Bundle args = new Bundle();
        // The arguments name AudioNoteFragment as the fragment to show.
        args.putSerializable("intentArgs", new IntentArgs.Builder().aClass(AudioNoteFragment.class).build());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioNoteActivity.class)
                .putExtra("DefArgs_bundle", args);
        return Robolectric.buildActivity(AudioNoteActivity.class, intent).setup().get();
    }

    /**
     * What the microphone gives for the part the recorder writes now: an ADTS frame header and
     * some audio.
     */
    private static byte[] heard(int audio) throws Exception {
        Field recorder = RecordModel.class.getDeclaredField("mMediaRecorder");
        recorder.setAccessible(true);
        // Gets the recorder through RecordModel and asks its shadow for the current output path,
        // which is the file of the part being recorded.
        String part = shadowOf((MediaRecorder) recorder.get(RecordModel.getInstance(null))).getOutputPath();
        // For example, audio = 40 gives 47 bytes: the 7-byte header, whose first two bytes are set
        // and the rest zero, then bytes 7 through 46 holding their own index.
        byte[] data = new byte[7 + audio];
        data[0] = (byte) 0xFF;
        data[1] = (byte) 0xF1;
        for (int i = 7; i < data.length; i++) {
            data[i] = (byte) i;
        }
        // Overwrites the part file with these bytes, because the recorder shadow writes nothing.
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(data);
        }
        // Returned so the caller can compare lengths with the upload.
        return data;
    }

    private static byte[] read(URL url) throws IOException {
        try (java.io.InputStream in = url.openStream()) {
            // Reads the whole response, so the lengths can be compared byte for byte.
            return in.readAllBytes();
        }
    }

    private static JsonObject note(String sid) {
        // Returns null once the note has been deleted.
        return StandIn.state().find("voiceNotes", "sid", sid);
    }

    private static void awaitStatus(Status status) {
        // Passes null, which here reaches the instance already made by the screen.
        await(() -> RecordModel.getInstance(null).getStatus() == status);
    }

    /** Waits for the stand-in's answers as StandIn.await does, letting the screen's frames run. */
    private static void await(BooleanSupplier condition) {
        StandIn.await(() -> {
            // Runs 20 ms of main-looper time on each poll, so posted and delayed screen work runs
            // between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
