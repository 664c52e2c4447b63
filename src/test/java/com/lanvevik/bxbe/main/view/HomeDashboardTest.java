/*
 * Exercises the Home-tab car dashboard of MainActivity against server records reached through
 * StandIn. setUp signs in, builds the main screen, waits for the default vehicle and opens
 * rb_home. It then waits until HomeFragment is visible with a battery reading, strip entries and a
 * remote-control status, and main and home hold that state for the tests. Strip actions go through
 * stripItem and tap, which scroll and lay out the RecyclerView so that only entries on screen
 * count. Outcomes are read back from the first car's control record with control(), and
 * whileServerDown wraps steps that must meet a refused connection.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.remotectrl.view.AirAmendFragment;
import com.lanvevik.bxbe.remotectrl.view.AirConditioningFragment;
import com.lanvevik.bxbe.remotectrl.view.RemoteControlVehicleActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car dashboard on the Home tab, signed in as the data file's owner of two cars: their status,
 * the quick-control strip and its commands, whose results come back over MQTT.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    /**
     * The first car in the pager; control() and the record edits read and change its entry.
     */
    private static final String FIRST = "LBXBE21A0K0000001";

    private MainActivity main;
    /**
     * Assigned inside setUp's wait, once HomeFragment is found visible.
     */
    private HomeFragment home;

    @Before
    public void setUp() {
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the main screen fetches the account's cars; then the Home tab is the car dashboard
        StandIn.await(() -> VehicleManageModel.getInstance().getDefaultVehicle() != null);
        main.findViewById(R.id.rb_home).performClick();
        // The assignment sits in the condition, so home is set on the pass that finds the fragment
        // visible.
        StandIn.await(() -> (home = find(main, HomeFragment.class)) != null && home.isVisible());
        // Waits for a battery value ending in %, at least one strip child, and a non-null
        // remote-control status in the view model read by reflection from the fragment's viewModel
        // field.
        StandIn.await(() -> text(R.id.tv_electric_quantity).endsWith("%") && strip().getChildCount() > 0
                && ((com.lanvevik.bxbe.main.viewmodel.HomeViewModel) org.robolectric.util.ReflectionHelpers.getField(home, "viewModel")).getCtrlViewModel().getRctlStatus().get() != null);
    }

    @After
    public void tearDown() {
        StandIn.signOut();
    }

    @Test
    public void showsBothCarsAndEachOnesStatus() {
        android.support.v4.view.ViewPager pager = home.getView().findViewById(R.id.vpg_vehicle);
        // Two pages, one per car; seen checks that the pager is actually on screen.
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(seen(pager));
        assertEquals("京A12345", text(R.id.tv_licence));
        StandIn.await(() -> "86%".equals(text(R.id.tv_electric_quantity)));
        assertEquals("412KM", text(R.id.tv_remain_value));

        // Swiping to the second car shows its figures and makes its VIN the default one; swiping
        // back restores the first car's battery reading.
        pager.setCurrentItem(1);
        StandIn.await(() -> "54%".equals(text(R.id.tv_electric_quantity)));
        assertEquals("京B67890", text(R.id.tv_licence));
        assertEquals("268KM", text(R.id.tv_remain_value));
        assertEquals("LBXBE21A0K0000002", VehicleManageModel.getInstance().getDefaultVin());
        pager.setCurrentItem(0);
        StandIn.await(() -> "86%".equals(text(R.id.tv_electric_quantity)));
    }

    @Test
    public void lockAndUnlockComeBackOverMqtt() {
        // Each result arrives as a toast, and the record's doorStatus turns to 1 on unlock and 0
        // on lock while the strip label follows. The second unlock checks that the cycle repeats.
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

    @Test
    public void aCommandWhileTheServerIsDownSaysSo() throws Exception {
        // Read before the outage so that the record can be shown unchanged after the failure
        // toast.
        String door = control("doorStatus");
        whileServerDown(() -> {
            tap("解锁");
            StandIn.await(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals(door, control("doorStatus"));
    }

    @Test
    public void trunkWindowsAndFindingTheCar() {
        // Each toggle is confirmed by its strip label flipping and by one field of the record:
        // trunkStatus, then leftFrontWindowStatus after opening and rightBehindWindowStatus after
        // closing.
        tap("开后备箱");
        StandIn.await(() -> stripItem("关后备箱") != null);
        assertEquals("1", control("trunkStatus"));
        tap("开车窗");
        StandIn.await(() -> stripItem("关车窗") != null);
        assertEquals("1", control("leftFrontWindowStatus"));
        tap("关车窗");
        StandIn.await(() -> stripItem("开车窗") != null);
        assertEquals("0", control("rightBehindWindowStatus"));

        // 鸣笛寻车 opens SearchCarDialogFragment and sets whistleStatus to 1; tv_cancel then removes
        // the dialog.
        tap("鸣笛寻车");
        StandIn.await(() -> find(main, SearchCarDialogFragment.class) != null
                && find(main, SearchCarDialogFragment.class).isVisible() && "1".equals(control("whistleStatus")));
        SearchCarDialogFragment dialog = find(main, SearchCarDialogFragment.class);
        dialog.getView().findViewById(R.id.tv_cancel).performClick();
        StandIn.await(() -> !dialog.isAdded());
    }

    @Test
    public void reorderedStripIsKeptAcrossStarts() {
        assertEquals("解锁", stripText(0));
        home.getView().findViewById(R.id.iv_control_more).performClick();
        StandIn.await(() -> find(main, RankDialogFragment.class) != null && find(main, RankDialogFragment.class).isVisible());
        RankDialogFragment rank = find(main, RankDialogFragment.class);
        RecyclerView grid = rank.getView().findViewById(R.id.recyclerView);
        // a long-press drag of the first item onto the second, as ItemTouchHelper reports it
        android.support.v7.widget.helper.ItemTouchHelper.Callback drag =
                org.robolectric.util.ReflectionHelpers.getField(rank, "mItemTouchCallBack");
        // Moving position 0 onto position 1 puts 开后备箱 first and 解锁 second once the dialog is
        // closed.
        drag.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(1));
        rank.getView().findViewById(R.id.iv_close).performClick();
        StandIn.await(() -> "开后备箱".equals(stripText(0)));

        // A second setUp builds a new main screen, so the order seen there comes from storage;
        // key_rank_data is deleted afterwards so later tests start from the default order.
        setUp();
        assertEquals("开后备箱", stripText(0));
        assertEquals("解锁", stripText(1));
        com.lanvevik.appframework.utils.SharedPrefrenceHelper.getInstance().delete("key_rank_data");
    }

    @Test
    public void airConditioningAppointmentIsSetListedChangedAndCancelled() {
        // none set yet: the page shows its own form, with time and cycle, and no list
        RemoteControlVehicleActivity air = openAppointments();
        View page = airPage(air, 1).getView();
        StandIn.await(() -> seen(page.findViewById(R.id.tv_cycle)) && seen(page.findViewById(R.id.submit)));
        assertTrue(!page.findViewById(R.id.submit1).isShown());
        // Three steps up, then submit; once the single row shows, the stepper's value must equal
        // the stored targetTemperature of the first acAppointments record.
        temperatureUp(page, 3);
        page.findViewById(R.id.submit).performClick();
        rowMenu(airPage(air, 1));
        assertEquals(((com.lanvevik.appframework.widgets.AmmountView) page.findViewById(R.id.ammountView)).getText(),
                appointment().get("targetTemperature").getAsString());

        // 添加预约 sets another in its place
        page.findViewById(R.id.submit1).performClick();
        AirAmendFragment add = await(air, AirAmendFragment.class);
        StandIn.await(() -> seen(add.getView().findViewById(R.id.submit)));
        temperatureUp(add.getView(), 3);
        add.getView().findViewById(R.id.submit).performClick();
        StandIn.await(() -> "21".equals(appointment().get("targetTemperature").getAsString()));
        air.finish();

        // opened again: the listed appointment's menu, then 修改
        RemoteControlVehicleActivity change = openAppointments();
        rowMenu(airPage(change, 1)).performClick();
        // In the row menu's dialog, the positive button opens AirAmendFragment for the listed
        // appointment, and the negative button is used below to cancel it.
        dialogButton(change, R.id.btn_dialog_positive).performClick();
        AirAmendFragment amend = await(change, AirAmendFragment.class);
        StandIn.await(() -> seen(amend.getView().findViewById(R.id.submit)));
        temperatureUp(amend.getView(), 5);
        amend.getView().findViewById(R.id.submit).performClick();
        StandIn.await(() -> "23".equals(appointment().get("targetTemperature").getAsString()));
        // Changing the appointment replaces the record, so the table still holds one.
        assertEquals(1, StandIn.state().table("acAppointments").size());
        change.finish();

        // opened again: 取消预约
        RemoteControlVehicleActivity cancel = openAppointments();
        rowMenu(airPage(cancel, 1)).performClick();
        dialogButton(cancel, R.id.btn_dialog_negative).performClick();
        // Cancelling empties both the page's list, which reads 0 rather than the -1 of no adapter,
        // and the server table.
        StandIn.await(() -> listed(airPage(cancel, 1)) == 0 && StandIn.state().table("acAppointments").isEmpty());
    }

    private RemoteControlVehicleActivity openAppointments() {
        RemoteControlVehicleActivity air = openAirConditioning();
        // Waits until the appointment page's fragment has been attached, so the swipe below
        // reaches a live page.
        airPage(air, 1);
        // a swipe to the appointment page checks its tab, which asks for the list
        ((android.support.v4.view.ViewPager) air.findViewById(R.id.vp_control_info)).setCurrentItem(1, false);
        assertTrue(((android.widget.RadioButton) air.findViewById(R.id.rb_appointment)).isChecked());
        return air;
    }

    @Test
    public void airConditioningNowAndFailureWhileTheServerIsDown() throws Exception {
        RemoteControlVehicleActivity air = openAirConditioning();
        AirConditioningFragment now = airPage(air, 0);
        StandIn.await(() -> seen(now.getView().findViewById(R.id.submit)));
        // Two steps up, then submit; the record's running mode becomes 0 with current temperature
        // 26, and the button turns to 关闭.
        temperatureUp(now.getView(), 2);
        now.getView().findViewById(R.id.submit).performClick();
        StandIn.await(() -> "0".equals(control("conditionerRunningModeStatus")) && "已开启".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("26", control("conditionerCurrentTemperatureStatus"));
        assertEquals("关闭", ((TextView) now.getView().findViewById(R.id.submit)).getText().toString());

        air.finish();

        // the server goes down, and the command fails as the code says
        RemoteControlVehicleActivity again = openAirConditioning();
        // Reopened with the A/C running, the button now sends the off command, so a failed command
        // must leave the running mode at 0.
        AirConditioningFragment off = airPage(again, 0);
        StandIn.await(() -> off.getView().findViewById(R.id.submit).isShown());
        whileServerDown(() -> {
            off.getView().findViewById(R.id.submit).performClick();
            StandIn.await(() -> "网络连接失败，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals("0", control("conditionerRunningModeStatus"));
    }

    /** Runs the steps while the server's port refuses connections; its open connections go down with it. */
    private static void whileServerDown(Runnable steps) throws Exception {
        // Waits out requests in flight first so that none is cut mid-call. Evicting OkHttp's
        // pooled connections makes the next call open a new connection, which the stopped port
        // refuses. restartHttp sits in finally, so a failing step does not leave the server down.
        StandIn.awaitRequests();
        standin.server.StandInServer server = standin.server.StandInServer.start();
        server.stopHttp();
        ((okhttp3.OkHttpClient) com.lanvevik.appframework.network.HttpManager.build().callFactory()).connectionPool().evictAll();
        try {
            steps.run();
        } finally {
            server.restartHttp();
        }
    }

    @Test
    public void chargingWarmingAndHmiScreensAsTheyStand() {
        // Each entry starts RemoteControlVehicleActivity; 车机 has one page and the others two, and
        // for 热车 button18 must have been laid out with a height.
        for (String name : new String[]{"充电", "热车", "车机"}) {
            tap(name);
            Intent intent = shadowOf(main).getNextStartedActivity();
            RemoteControlVehicleActivity screen = Robolectric.buildActivity(RemoteControlVehicleActivity.class, intent).setup().get();
            StandIn.await(() -> screen.getSupportFragmentManager().getFragments().size() > 0);
            assertEquals(name.equals("车机") ? 1 : 2,
                    ((android.support.v4.view.ViewPager) screen.findViewById(R.id.vp_control_info)).getAdapter().getCount());
            // the warming page scrolls to its amount stepper and button, below the picker rows
            assertTrue(!name.equals("热车") || screen.findViewById(R.id.button18).getHeight() > 0);
            screen.finish();
        }
    }

    @Test
    public void vehicleStatesShowsTheCarWhereItIs() {
        // tv_remain_title starts the vehicle-states screen. Its map must show exactly one overlay,
        // a marker at 39.9219, 116.4436, compared to within 1e-6 degrees.
        home.getView().findViewById(R.id.tv_remain_title).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        FragmentActivity states = (FragmentActivity) Robolectric.buildActivity(intent.getComponent().getClassName().equals(
                com.lanvevik.bxbe.vehiclestates.view.VehicleStatesActivity.class.getName())
                ? com.lanvevik.bxbe.vehiclestates.view.VehicleStatesActivity.class : null, intent).setup().get();
        com.baidu.mapapi.map.BaiduMap map = ((com.baidu.mapapi.map.MapView) states.findViewById(R.id.map_view)).getMap();
        StandIn.await(() -> markers(map).size() == 1);
        com.baidu.mapapi.model.LatLng at = ((com.baidu.mapapi.map.Marker) markers(map).get(0)).getPosition();
        assertEquals(39.9219, at.latitude, 1e-6);
        assertEquals(116.4436, at.longitude, 1e-6);
    }

    @Test
    public void remoteControlScreenStartedWithItsExtras() {
        // Built from newIntent with the default vehicle, as a caller would start the screen.
        Intent intent = com.lanvevik.bxbe.remotectrl.view.RemoteControlActivity.newIntent(main,
                VehicleManageModel.getInstance().getDefaultVehicle());
        FragmentActivity remote = Robolectric.buildActivity(com.lanvevik.bxbe.remotectrl.view.RemoteControlActivity.class, intent).setup().get();
        TextView door = remote.findViewById(R.id.btn_door);
        StandIn.await(() -> door.isEnabled());
        String before = control("doorStatus");
        // The expected label comes from the record: doorStatus 0 shows 解锁, anything else 锁车. After
        // the click, both the record and the label must change.
        assertEquals("0".equals(before) ? "解锁" : "锁车", door.getText().toString());
        door.performClick();
        StandIn.await(() -> !before.equals(control("doorStatus")) && !door.getText().toString().equals("0".equals(before) ? "解锁" : "锁车"));
        assertEquals("京A12345", ((TextView) remote.findViewById(R.id.tv_licence)).getText().toString());
    }

    @Test
    public void aCommandOnAStateTheCarsRecordLacksIsReportedAsNotDone() {
        // With doorStatus removed from the first car's record, the command must end in 服务繁忙, the
        // strip must keep 解锁, and the record must stay without the field; finally puts the field
        // back.
        JsonObject control = StandIn.state().vehicle(FIRST).getAsJsonObject("control");
        JsonElement door = control.remove("doorStatus");
        try {
            // Cleared so that a toast left by setUp cannot satisfy the wait below.
            ShadowToast.reset();
            tap("解锁");
            StandIn.await(() -> "服务繁忙，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("解锁", stripText(0));
            assertEquals(null, control.get("doorStatus"));
        } finally {
            control.add("doorStatus", door);
        }
    }

    @Test
    public void aCarTakenOffTheAccountLeavesThePagerOnAPullToRefresh() {
        ViewPager pager = home.getView().findViewById(R.id.vpg_vehicle);
        // StandIn.text gives one VIN per page, each followed by a newline.
        assertEquals(FIRST + "\nLBXBE21A0K0000002\n", StandIn.text(pager));
        JsonObject first = StandIn.state().vehicle(FIRST);
        // Giving the first car another owner phone takes it off the signed-in account at the next
        // fetch.
        first.addProperty("ownerPhone", "13900000009");
        try {
            // the user pulls the dashboard down
            View layout = home.getView().findViewById(R.id.refreshLayout);
            long t = android.os.SystemClock.uptimeMillis();
            // DOWN at y 100, then MOVE events from 120 to 1000 in steps of 20 (45 events), then UP
            // at 1000: a pull long enough for refreshLayout to refresh.
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
            for (int y = 120; y <= 1000; y += 20) {
                layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
            }
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 100, 1000, 0));
            // The pager drops to one page, and awaitRequests lets the refresh's remaining requests
            // finish before its text is read.
            StandIn.await(() -> pager.getAdapter().getCount() == 1);
            StandIn.awaitRequests();
            assertEquals("LBXBE21A0K0000002\n", StandIn.text(pager));
        } finally {
            // Restores the owner so that the record is as the other tests expect it.
            first.addProperty("ownerPhone", StandIn.OWNER);
        }
    }

    private static java.util.List<?> markers(com.baidu.mapapi.map.BaiduMap map) {
        // Calls the map's getOverlaysInDrawOrder by reflection; callers cast its entries to
        // Marker.
        return org.robolectric.util.ReflectionHelpers.callInstanceMethod(map, "getOverlaysInDrawOrder");
    }

    /** Opens the A/C screen from the strip, as the dashboard starts it. */
    private RemoteControlVehicleActivity openAirConditioning() {
        // The A/C entry must start RemoteControlVehicleActivity, and the screen is built from that
        // intent.
        tap("空调");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteControlVehicleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RemoteControlVehicleActivity.class, intent).setup().get();
    }

    private static AirConditioningFragment airPage(RemoteControlVehicleActivity air, int page) {
        ViewPager pager = air.findViewById(R.id.vp_control_info);
        // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager id>:<item id>,
        // so a page's fragment is found by that tag once it exists. Both A/C pages are cast to
        // AirConditioningFragment.
        String tag = "android:switcher:" + R.id.vp_control_info + ":" + ((FragmentPagerAdapter) pager.getAdapter()).getItemId(page);
        StandIn.await(() -> air.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (AirConditioningFragment) air.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        // Returns only once the fragment has its view, so callers can look into it.
        StandIn.await(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    private static void temperatureUp(View screen, int steps) {
        android.view.ViewGroup amount = screen.findViewById(R.id.ammountView);
        for (int i = 0; i < steps; i++) {
            // Clicks child 2 of the amount view once per step; with steps 0 nothing is clicked.
            amount.getChildAt(2).performClick();
        }
    }

    private static int listed(AirConditioningFragment page) {
        android.widget.ListView list = page.getView().findViewById(R.id.lv);
        // Returns -1 when the list has no adapter yet, so a list not loaded is told apart from an
        // empty one.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount();
    }

    /** The first row's menu, once that row and 添加预约 below the list can be seen. */
    private static View rowMenu(AirConditioningFragment page) {
        android.widget.ListView list = page.getView().findViewById(R.id.lv);
        // Requires exactly one listed appointment and one row child, with the row's imageView4 and
        // 添加预约 both on screen.
        StandIn.await(() -> listed(page) == 1 && list.getChildCount() == 1
                && seen(list.getChildAt(0).findViewById(R.id.imageView4)) && seen(page.getView().findViewById(R.id.submit1)));
        return list.getChildAt(0).findViewById(R.id.imageView4);
    }

    private static View dialogButton(FragmentActivity activity, int id) {
        StandIn.await(() -> {
            // The dialog is looked up by its CommonDialog tag and counts as ready once its view
            // exists.
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("CommonDialog");
            return dialog != null && dialog.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag("CommonDialog").getView().findViewById(id);
    }

    private static com.google.gson.JsonObject appointment() {
        // The first acAppointments record's remoteJson is a JSON string; it is parsed and its
        // remoteConditioner object is returned, and an empty table fails here.
        com.google.gson.JsonObject record = StandIn.state().table("acAppointments").get(0);
        return new com.google.gson.JsonParser().parse(record.get("remoteJson").getAsString())
                .getAsJsonObject().getAsJsonObject("remoteConditioner");
    }

    /** Finds the first fragment of that class in the activity, at any depth. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Searches the activity's top-level fragments and, depth first, their children.
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            // Only added fragments are searched into; the first match wins, whether it is the
            // fragment itself or one of its descendants.
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private String text(int id) {
        CharSequence text = ((TextView) home.getView().findViewById(id)).getText();
        // Null text reads as an empty string, so callers can use endsWith and equals.
        return text == null ? "" : text.toString();
    }

    private RecyclerView strip() {
        return home.getView().findViewById(R.id.rv_control);
    }

    /** The strip's entry at that position, scrolled into view as a swipe along the strip does; null if it can't be seen. */
    private TextView stripAt(int position) {
        RecyclerView strip = strip();
        // The strip is measured and laid out at its current size right after the scroll, so the
        // holder for that position is placed before it is looked up.
        strip.scrollToPosition(position);
        strip.measure(View.MeasureSpec.makeMeasureSpec(strip.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(strip.getHeight(), View.MeasureSpec.EXACTLY));
        strip.layout(strip.getLeft(), strip.getTop(), strip.getRight(), strip.getBottom());
        RecyclerView.ViewHolder holder = strip.findViewHolderForAdapterPosition(position);
        // Null when the position has no holder after layout, or when its item is not on screen.
        return holder == null || !seen(holder.itemView) ? null : (TextView) holder.itemView.findViewById(R.id.tv);
    }

    /** The view shows some of itself in the window: it has a size and lies inside its parents. */
    static boolean seen(View view) {
        // getGlobalVisibleRect returns false when no part of the view is visible within its
        // parents.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private String stripText(int position) {
        return stripAt(position).getText().toString();
    }

    /** The strip's entry that shows that name, or null. */
    private TextView stripItem(String name) {
        // Scrolls to each adapter position in turn and returns the first visible entry with that
        // label.
        for (int i = 0; i < strip().getAdapter().getItemCount(); i++) {
            TextView tv = stripAt(i);
            if (tv != null && name.equals(tv.getText().toString())) {
                return tv;
            }
        }
        return null;
    }

    private void tap(String name) {
        TextView item = stripItem(name);
        // A missing or hidden entry fails the test with its name.
        assertNotNull(name + " can't be seen on the strip", item);
        item.performClick();
    }

    private static String control(String field) {
        // Reads a field of the first car's control record; a missing field fails with a
        // NullPointerException.
        return StandIn.state().vehicle(FIRST).getAsJsonObject("control").get(field).getAsString();
    }
}
