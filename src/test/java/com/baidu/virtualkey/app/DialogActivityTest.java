/*
 * Runs DialogActivity under Robolectric with an "action" extra. For "request_bt_enable", the test
 * checks three steps: the activity asks for Bluetooth to be enabled, it relays the answer as a
 * broadcast, and only then finishes. For any other action it finishes at once.
 */
package com.baidu.virtualkey.app;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.lanvevik.bxbe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

    @Test
    public void asksToEnableBluetoothAndReportsTheAnswer() {
        Intent intent = new Intent().putExtra("action", "request_bt_enable");
        // setup runs the activity through create, start and resume, so its request has been
        // started by the time the test looks.
        Activity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        assertEquals("智能汽车", activity.getString(R.string.app_name));

        ShadowActivity shadow = shadowOf(activity);
        // The request must be started for a result, otherwise no answer could reach the activity.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        // The activity stays open while it waits for the answer.
        assertFalse(activity.isFinishing());

        // Hands the request's result back to the activity as the system would.
        shadow.receiveResult(request.intent, 42, null);
        // Takes the first broadcast the application sent after the result arrived.
        Intent broadcast = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("action_request_enable_bt", broadcast.getAction());
        assertEquals(16, broadcast.getIntExtra("result", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesAtOnceOnAnUnknownAction() {
        Intent intent = new Intent().putExtra("action", "other");
        Activity activity = Robolectric.buildActivity(DialogActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
