/*
 * Drives the road-rescue and coming-soon activities under Robolectric. The rescue test grants both
 * location permissions, feeds a GPS location into the shadow LocationManager and signs in before
 * building the activity. The view model can then load the account's cars and turn the location
 * into an address, while the test moves between the vehicle-select and rescue fragments in the
 * fragment container. Every wait goes through the local await, which advances the main looper
 * between checks. The @After sign-out keeps the owner from staying signed in for later tests.
 */
package com.lanvevik.bxbe.onlineservice.view;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.comingsoon.view.ComingSoonActivity;
import com.lanvevik.bxbe.lbs.bean.LocationInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Road rescue: the account's cars to pick from and the located address; the coming-soon
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoadRescueTest {

    /**
     * Runs after every test, including comingSoonScreenSaysSo, which never signs in, so signOut
     * must tolerate a signed-out state.
     */
    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void roadRescueListsTheAccountsCarsAndShowsTheLocatedAddress() {
        Context context = RuntimeEnvironment.getApplication();
        // Without these grants, a location request from the screen would be refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9219);
        fix.setLongitude(116.4436);
        fix.setTime(System.currentTimeMillis());
        // The location is simulated before the activity is built, so it is already known when the
        // screen first asks.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);

        RoadRescueActivity activity = Robolectric.buildActivity(RoadRescueActivity.class).setup().get();
        // Waits on the view model rather than the screen: the click below is made only once both
        // cars have arrived.
        await(() -> activity.getRoadRescueViewModel().vehicleItems.size() == 2);
        activity.findViewById(R.id.tv_select_vehicle_value).performClick();
        // The selector replaces the rescue fragment in the container, and its view must exist
        // before the list can be looked up in it.
        await(() -> shown(activity) instanceof VehicleSelectFragment && shown(activity).getView() != null);
        RecyclerView cars = shown(activity).getView().findViewById(R.id.xrv_meesage_list);
        // The second row is laid out only after the looper runs; before that, plate(cars, 1) would
        // hit a null view holder.
        await(() -> cars.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, cars.getAdapter().getItemCount());
        assertEquals("京A12345", plate(cars, 0));
        assertEquals("京B67890", plate(cars, 1));

        // Back pops the selector, which returns the container to the rescue fragment that holds
        // the location field.
        activity.onBackPressed();
        await(() -> shown(activity) instanceof RoadRescueFragment && shown(activity).getView() != null);
        activity.findViewById(R.id.tv_current_location_value).performClick();
        // Clicking the location field starts the lookup, and the LiveData holds null until an
        // answer comes back.
        await(() -> activity.getRoadRescueViewModel().getLdLocationInfo().getValue() != null);
        LocationInfo located = activity.getRoadRescueViewModel().getLdLocationInfo().getValue();
        assertEquals(39.9219, located.getLatitude(), 1e-6);
        // the address of the data file's place nearest to the fix
        assertEquals("北京市朝阳区工人体育场北路", located.getAddress());
        TextView shownAddress = shown(activity).getView().findViewById(R.id.tv_my_location);
        // The label must show exactly the address the view model holds.
        assertEquals(located.getAddress(), shownAddress.getText().toString());
    }

    @Test
    public void comingSoonScreenSaysSo() {
        ComingSoonActivity activity = Robolectric.buildActivity(ComingSoonActivity.class,
                ComingSoonActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertEquals("敬请期待", activity.getToolbar().getTitle().toString());
    }

    /**
     * Gives the fragment now in the container, or null; callers also check getView(), because a
     * fragment can be attached before its view exists.
     */
    private static Fragment shown(RoadRescueActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static String plate(RecyclerView cars, int position) {
        // The caller must first wait until that position has a view holder, or this throws a
        // NullPointerException.
        return ((TextView) cars.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_plate)).getText().toString();
    }

    /** Waits for the stand-in's answers as StandIn.await does, letting the screen's frames run. */
    private static void await(BooleanSupplier condition) {
        StandIn.await(() -> {
            // Each poll idles the main looper for 20 ms of Robolectric time before testing, so
            // posted frames and LiveData deliveries run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }
}
