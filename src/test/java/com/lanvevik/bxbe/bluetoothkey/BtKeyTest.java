/*
 * Drives the Bluetooth key through the app's screens, the key SDK's client and content provider, a
 * CarKeyModule per VIN, and the server records read through StandIn. setUp resets the SDK's static
 * singletons, signs in, waits for the vehicle list, turns the adapter on and installs the first
 * car. Tests reach the key through openActivation, which builds or reuses the main screen, opens
 * Bluetooth on the dashboard strip and accepts the activation offer. activate also waits for the
 * client's state to reach 3. back tears the key screen down and resumes the main screen held in
 * the main field.
 */
package com.lanvevik.bxbe.bluetoothkey;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.virtualkey.BluetoothKeyCallback;
import com.baidu.virtualkey.BluetoothKeyClient;
import com.baidu.virtualkey.BluetoothKeyResponseCallback;
import com.baidu.virtualkey.app.DialogActivity;
import com.baidu.virtualkey.model.command.KeyVehicleControl;
import com.baidu.virtualkey.account.AccountManager;
import com.baidu.virtualkey.sec.SecVirtualKeyData;
import com.lanvevik.btkeylibrary.model.BtKeyModel;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.widgets.CommonDialog;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.bluetoothkey.view.BtKeyControlActivity;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import standin.car.CarKeyModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Bluetooth key, signed in as the data file's owner,
 * whose default car is LBXBE21A0K0000001, with that car's key module (standin.car.CarKeyModule)
 * in range at the address the server stand-in puts in its keys.
 */
@RunWith(RobolectricTestRunner.class)
public class BtKeyTest {

    /**
     * Installed with CarKeyModule.install in setUp; the MAC is the address that car's module
     * answers at.
     */
    private static final String VIN = "LBXBE21A0K0000001";
    private static final String MAC = "C0:FF:EE:00:00:01";
    /**
     * A second car and its module, installed only by the car-switching test.
     */
    private static final String SECOND_VIN = "LBXBE21A0K0000002";
    private static final String SECOND_MAC = "C0:FF:EE:00:00:02";
    /** The key SDK's provider's tables, and a column of its accounts' (names as the SDK has them). */
    private static final Uri ACCOUNTS = Uri.parse("content://com.baidu.virtualkey.provider/TE3EE6D5DCE33B9988EF398FC5717BF19");
    /**
     * After activation the rows of this table are counted, to check how many keys were stored.
     */
    private static final Uri KEYS = Uri.parse("content://com.baidu.virtualkey.provider/T1D6795BD15F110F64509B9E614DF38E6");
    /**
     * Column written and read back by the provider round-trip test.
     */
    private static final String ACCOUNT_COLUMN = "C71CE513D31E738207CFDEED032094FD3";

    private Application app;
    private CarKeyModule car;
    /**
     * Null at the start of each test, since JUnit makes a new instance per test; openActivation
     * builds it once, later calls reuse it, and back restarts it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs first so that no step of this test meets the previous test's SDK objects.
        freshKeySdk();
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        // A one-element array lets the anonymous callback set a flag that the await lambda reads;
        // only onSuccess sets it, so a failure or an expired token leaves the wait's condition
        // unmet.
        final boolean[] loaded = new boolean[1];
        VehicleManageModel.getInstance().searchVehicleList(true, new IModelCallback<List<VehicleListData>>() {
            @Override
            public void onSuccess(List<VehicleListData> data) {
                loaded[0] = true;
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
            }
        });
        StandIn.await(() -> loaded[0]);
        // The adapter starts enabled; the prompt tests switch it off themselves.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The default car's module is in place before any test opens the key.
        car = CarKeyModule.install(VIN, MAC);
    }

    @After
    public void tearDown() {
        StandIn.signOut();
    }

    @Test
    public void activatingTheKeyFetchesItStoresItAndConnects() {
        BtKeyControlActivity activity = activate().get();
        assertTrue(car.isActivated());
        assertTrue(BluetoothKeyClient.getInstance(app).isBluetoothKeyActivated(VIN));
        assertTrue(activity.getmViewModel().isSuccess());
        // After one activation, the provider's key table holds exactly one row; the cursor is
        // closed by try-with-resources.
        try (Cursor keys = app.getContentResolver().query(KEYS, null, null, null, null)) {
            assertEquals(1, keys.getCount());
        }
    }

    @Test
    public void theNewPairingPinGoesToTheServerAndTheCar() {
        BtKeyControlActivity activity = activate().get();
        // The button opens the pairing-PIN form; the wait holds until its et_smscode field exists.
        activity.findViewById(R.id.button).performClick();
        StandIn.await(() -> activity.findViewById(R.id.et_smscode) != null);
        ((EditText) activity.findViewById(R.id.et_smscode)).setText("864209");
        activity.findViewById(R.id.btn_next).performClick();
        // The PIN counts as set only when the car module reports it and the server's carKeyModules
        // record for VIN holds the same value; the key screen then finishes.
        StandIn.await(() -> "864209".equals(car.pin()));
        assertEquals("864209", StandIn.state().find("carKeyModules", "vin", VIN).get("pin").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockAndLockOnTheDashboardStripGoToTheCarAndShowItsAnswer() {
        // Unlike openActivation, no dialog is confirmed here, since the key is already active.
        back(activate());
        MainActivity screen = main.get();
        screen.findViewById(R.id.radio1).performClick();
        screen.findViewById(R.id.radio2).performClick();
        RecyclerView strip = screen.findViewById(R.id.rv_control);
        StandIn.await(() -> strip.getChildCount() > 0);
        TextView door = strip.getChildAt(0).findViewById(R.id.tv);
        // The first strip entry is the door. Its label turns from 解锁 to 锁车 once the car has
        // answered the unlock, so the second click sends a lock, and the car's log ends with both
        // commands in that order.
        assertEquals("解锁", door.getText().toString());
        door.performClick();
        StandIn.await(() -> "锁车".equals(door.getText().toString()));
        door.performClick();
        StandIn.await(() -> car.controls().size() == 2);
        assertEquals(Arrays.asList("DOOR_UNLOCK", "DOOR_LOCK"), car.controls());
    }

    @Test
    public void switchingCarsConnectsTheKeyOfTheCarShown() {
        // Installed before activation so that both cars have modules in range.
        CarKeyModule second = CarKeyModule.install(SECOND_VIN, SECOND_MAC);
        back(activate());
        ViewPager cars = main.get().findViewById(R.id.vpg_vehicle);
        cars.setCurrentItem(1);
        // the dashboard has made the car shown the default one before its key is asked for
        StandIn.await(() -> SECOND_VIN.equals(VehicleManageModel.getInstance().getDefaultVin()));
        // Lets the dashboard's requests for the newly shown car finish before the key screen is
        // opened for it.
        StandIn.awaitRequests();
        ActivityController<BtKeyControlActivity> activation = openActivation();
        // The activation opened with the second car shown authenticates to the second module.
        StandIn.await(second::isAuthenticated);
        back(activation);
        cars.setCurrentItem(0);
        // The first car's module sees a second link, the first having come from activate, and
        // authenticates again; the client reports state 3 with that car current.
        StandIn.await(() -> car.links() == 2 && car.isAuthenticated()
                && BluetoothKeyClient.getInstance(app).getBluetoothState() == 3);
        assertEquals(VIN, BluetoothKeyClient.getInstance(app).getCurrentVehicle());
    }

    @Test
    public void aCallerOfTheKeyServiceGetsItsStateAndTheCarsAnswers() {
        // The key screen from activate stays open. The listener added afterwards records each
        // state change, and the wait holds until one reports 3.
        activate();
        BluetoothKeyClient client = BluetoothKeyClient.getInstance(app);
        int[] state = new int[1];
        client.addBluetoothKeyCallback(new StateCallback() {
            @Override
            public void onConnectionStateChanged(int status) {
                state[0] = status;
            }
        });
        StandIn.await(() -> state[0] == 3);
        // Holds the command that the SDK hands back on success; the car's log must then hold that
        // single command.
        KeyVehicleControl[] done = new KeyVehicleControl[1];
        client.control(KeyVehicleControl.TRUNK_UNLOCK, new BluetoothKeyResponseCallback() {
            @Override
            public void onSuccess(KeyVehicleControl command) {
                done[0] = command;
            }
        });
        StandIn.await(() -> done[0] != null);
        assertEquals(KeyVehicleControl.TRUNK_UNLOCK, done[0]);
        assertEquals(Arrays.asList("TRUNK_UNLOCK"), car.controls());
    }

    @Test
    public void bluetoothOnTheDashboardWithThePinOnlyOnTheServerDoesNotAskToChangeIt() {
        back(activate());
        MainActivity screen = main.get();
        screen.findViewById(R.id.radio1).performClick();
        screen.findViewById(R.id.radio2).performClick();
        StandIn.awaitRequests();
        // Only CommonDialogs with a live Dialog are read, and their shown text goes into the
        // failure message; the car must still end up authenticated.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialog && ((CommonDialog) fragment).getDialog() != null) {
                String shown = StandIn.text(((CommonDialog) fragment).getDialog().getWindow().getDecorView());
                assertFalse(shown, shown.contains("请先修改蓝牙配对码"));
            }
        }
        assertTrue(car.isAuthenticated());
    }

    @Test
    public void theKeyProviderQueriesInsertsUpdatesAndDeletesRows() {
        // Round trip through the SDK's provider: insert returns the row's URI, and update and
        // delete on that URI each touch one row. The row reads back with the updated value, then
        // is gone after the delete.
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(ACCOUNT_COLUMN, "a");
        Uri row = resolver.insert(ACCOUNTS, values);
        values.put(ACCOUNT_COLUMN, "b");
        assertEquals(1, resolver.update(row, values, null, null));
        try (Cursor cursor = resolver.query(row, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("b", cursor.getString(cursor.getColumnIndexOrThrow(ACCOUNT_COLUMN)));
        }
        assertEquals(1, resolver.delete(row, null, null));
        try (Cursor cursor = resolver.query(row, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void withBluetoothOffTheKeyAsksToTurnItOnAndConnectsOnceItIs() {
        turnBluetoothOnFromTheKeysPrompt(false);
    }

    @Test
    public void theKeyConnectsAlsoWhenTheAdapterComesOnBeforeThePromptAnswers() {
        turnBluetoothOnFromTheKeysPrompt(true);
    }

    /** With Bluetooth off, the key's prompt to turn it on, answered OK, and the adapter coming on. */
    private void turnBluetoothOnFromTheKeysPrompt(boolean adapterFirst) {
        // The adapter is switched off before the key is opened, so the SDK has to prompt through
        // DialogActivity.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        openActivation();
        Intent[] prompt = new Intent[1];
        StandIn.await(() -> {
            // Each pass drains every started activity from the application's record and keeps the
            // last DialogActivity among them; other intents are discarded.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(DialogActivity.class.getName())) {
                    prompt[0] = next;
                }
            }
            return prompt[0] != null;
        });
        assertEquals("request_bt_enable", prompt[0].getStringExtra("action"));
        // The prompt screen asks for ACTION_REQUEST_ENABLE with startActivityForResult, and the
        // test answers that request by hand.
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class, prompt[0]).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(dialog).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        // With adapterFirst false, the OK result arrives while the adapter is still off, and the
        // adapter comes on afterwards. With it true, the adapter comes on and the idle lets its
        // broadcast be handled before the OK arrives. Either way the car must authenticate and the
        // prompt must finish.
        if (!adapterFirst) {
            shadowOf(dialog).receiveResult(request.intent, Activity.RESULT_OK, null);
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The state change is announced explicitly, with EXTRA_STATE set to STATE_ON.
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        if (adapterFirst) {
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(dialog).receiveResult(request.intent, Activity.RESULT_OK, null);
        }
        StandIn.await(() -> car.isAuthenticated());
        assertTrue(dialog.isFinishing());
    }

    /**
     * The main screen, signed in, on the dashboard of the default car; Bluetooth on its strip,
     * without a key, offers to activate one: accepted, the activation fetches the key, stores it
     * and connects to the car.
     */
    private ActivityController<BtKeyControlActivity> activate() {
        ActivityController<BtKeyControlActivity> activity = openActivation();
        StandIn.await(() -> BluetoothKeyClient.getInstance(app).getBluetoothState() == 3);
        return activity;
    }

    /** Bluetooth on the dashboard's strip, without a key: the offer to activate one, accepted. */
    private ActivityController<BtKeyControlActivity> openActivation() {
        // Built on first use only, so that back and any later calls act on the same main screen.
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup();
        }
        // Once radio2 exists the dashboard is ready; radio1 then radio2 opens Bluetooth on its
        // strip, and confirm accepts the activation offer.
        StandIn.await(() -> main.get().findViewById(R.id.radio2) != null);
        main.get().findViewById(R.id.radio1).performClick();
        main.get().findViewById(R.id.radio2).performClick();
        confirm(main.get());
        // The offer's intent is captured, and the main screen is paused and stopped as a launch
        // would leave it, which back relies on when it restarts it.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        main.pause().stop();
        return Robolectric.buildActivity(BtKeyControlActivity.class, intent).setup();
    }

    /** Back from the key's screen to the dashboard. */
    private void back(ActivityController<BtKeyControlActivity> activity) {
        // Pauses, stops and destroys the key screen in lifecycle order, then restarts and resumes
        // the main screen; without an earlier openActivation, main is null here.
        activity.pause().stop().destroy();
        main.restart().resume();
        StandIn.await(() -> true);
    }

    /**
     * The key SDK's process-wide objects as a new process has them: made again for this test's
     * application and key service (a test JVM keeps the last test's).
     */
    private static void freshKeySdk() {
        try {
            // Clears each class's static instance field so that its next instance is made anew;
            // BtKeyModel keeps its own object in baiduBtKeyModel. A missing field fails the test
            // as an AssertionError.
            for (Class<?> type : new Class<?>[]{BluetoothKeyClient.class, AccountManager.class, SecVirtualKeyData.class}) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            }
            Field model = BtKeyModel.class.getDeclaredField("baiduBtKeyModel");
            model.setAccessible(true);
            model.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the positive button of the dialog that the screen shows. */
    private static void confirm(FragmentActivity activity) {
        CommonDialog[] dialog = new CommonDialog[1];
        StandIn.await(() -> {
            // Polls the fragment list, keeps the last CommonDialog found, then clicks
            // btn_dialog_positive in that dialog's window.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CommonDialog) {
                    dialog[0] = (CommonDialog) fragment;
                }
            }
            return dialog[0] != null;
        });
        dialog[0].getDialog().findViewById(R.id.btn_dialog_positive).performClick();
        StandIn.await(() -> true);
    }

    /** A key SDK listener that only hears the connection state. */
    private abstract static class StateCallback implements BluetoothKeyCallback {
        @Override
        public void onBluetoothKeyActivated(String vin) {
        }

        @Override
        public void onVirtualKeyInfoError(String vin) {
        }

        @Override
        public void onNoAuthorization(String vin) {
        }

        @Override
        public void onRefusePermission(String vin) {
        }

        @Override
        public void onOfflineTimeout(String vin) {
        }

        @Override
        public void onRefuseConnection() {
        }

        @Override
        public void onNoDevice(String vin) {
        }

        @Override
        public void error(int code) {
        }

        @Override
        public void message(String msg) {
        }
    }
}
