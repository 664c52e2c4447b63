package com.lanvevik.bxbe.main.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car dashboard on the Home tab, signed in as the data file's owner of two cars: their status,
 * the quick-control strip and its commands, whose results come back over MQTT.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    private static final String FIRST = "LBXBE21A0K0000001";

    private MainActivity main;
    private HomeFragment home;

    @Before
    public void setUp() {
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen fetches the account's cars; then the Home tab is the car dashboard
        StandIn.await(() -> VehicleManageModel.getInstance().getDefaultVehicle() != null);
        main.findViewById(R.id.rb_home).performClick();
        StandIn.await(() -> (home = find(main, HomeFragment.class)) != null && home.isVisible());
        StandIn.await(() -> text(R.id.tv_electric_quantity).length() > 0 && strip().getChildCount() > 0);
    }

    @After
    public void tearDown() {
        StandIn.signOut();
    }

    @Test
    public void showsBothCarsAndEachOnesStatus() {
        android.support.v4.view.ViewPager pager = home.getView().findViewById(R.id.vpg_vehicle);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("京A12345", text(R.id.tv_licence));
        assertEquals("86%", text(R.id.tv_electric_quantity));
        assertEquals("412KM", text(R.id.tv_remain_value));

        pager.setCurrentItem(1);
        StandIn.await(() -> "54%".equals(text(R.id.tv_electric_quantity)));
        assertEquals("京B67890", text(R.id.tv_licence));
        assertEquals("268KM", text(R.id.tv_remain_value));
        pager.setCurrentItem(0);
        StandIn.await(() -> "86%".equals(text(R.id.tv_electric_quantity)));
    }

    @Test
    public void lockAndUnlockComeBackOverMqtt() {
        tap("解锁");
        StandIn.await(() -> "解锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", control("doorStatus"));
        assertNotNull(stripItem("锁车"));

        tap("锁车");
        StandIn.await(() -> "锁车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", control("doorStatus"));

        tap("解锁");
        StandIn.await(() -> "解锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", control("doorStatus"));
        assertNotNull(stripItem("锁车"));
    }

    /** Finds the first fragment of that class in the activity, at any depth. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private String text(int id) {
        CharSequence text = ((TextView) home.getView().findViewById(id)).getText();
        return text == null ? "" : text.toString();
    }

    private RecyclerView strip() {
        return home.getView().findViewById(R.id.rv_control);
    }

    private TextView stripItem(String name) {
        RecyclerView strip = strip();
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tv = strip.getChildAt(i).findViewById(R.id.tv);
            if (name.equals(tv.getText().toString())) {
                return tv;
            }
        }
        return null;
    }

    private void tap(String name) {
        stripItem(name).performClick();
    }

    private static String control(String field) {
        return StandIn.state().vehicle(FIRST).getAsJsonObject("control").get(field).getAsString();
    }
}
