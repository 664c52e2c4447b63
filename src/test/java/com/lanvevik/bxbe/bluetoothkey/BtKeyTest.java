package com.lanvevik.bxbe.bluetoothkey;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.baidu.virtualkey.BluetoothKeyClient;
import com.lanvevik.appframework.base.model.IModelCallback;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.lanvevik.appframework.widgets.CommonDialog;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.bluetoothkey.view.BtKeyControlActivity;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.vehiclemanage.modeldata.VehicleListData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.car.CarKeyModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Bluetooth key's jobs (jobs.md E1, E2, E4, E5, E7–E10), signed in as the data file's owner,
 * whose default car is LBXBE21A0K0000001, with that car's key module (standin.car.CarKeyModule)
 * in range at the address the server stand-in puts in its keys.
 */
@RunWith(RobolectricTestRunner.class)
public class BtKeyTest {

    private static final String VIN = "LBXBE21A0K0000001";
    private static final String MAC = "C0:FF:EE:00:00:01";

    private Application app;
    private CarKeyModule car;

    @Before
    public void setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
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
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        car = CarKeyModule.install(VIN, MAC);
    }

    @After
    public void tearDown() {
        StandIn.signOut();
    }

    @Test
    public void activatingTheKeyFetchesItStoresItAndConnects() {
        MainActivity main = dashboard();
        BtKeyControlActivity activity = activate(main);
        assertTrue(car.isActivated());
        assertTrue(BluetoothKeyClient.getInstance(app).isBluetoothKeyActivated(VIN));
        assertTrue(activity.getmViewModel().isSuccess());
    }

    /** The main screen signed in, on the dashboard of the default car. */
    private MainActivity dashboard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.await(() -> main.findViewById(R.id.radio2) != null);
        return main;
    }

    /**
     * Bluetooth on the dashboard's strip, without a key: the offer to activate one, accepted, opens
     * the activation, which fetches the key, stores it and connects to the car.
     */
    private BtKeyControlActivity activate(MainActivity main) {
        main.findViewById(R.id.radio2).performClick();
        confirm(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        BtKeyControlActivity activity = Robolectric.buildActivity(BtKeyControlActivity.class, intent).setup().get();
        StandIn.await(() -> BluetoothKeyClient.getInstance(app).getBluetoothState() == 3);
        return activity;
    }

    /** Presses the positive button of the dialog that the screen shows. */
    private static void confirm(FragmentActivity activity) {
        CommonDialog[] dialog = new CommonDialog[1];
        StandIn.await(() -> {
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
}
