/*
 * Exercises the Travel tab of MainActivity under Robolectric, with map and place answers coming
 * through StandIn. Each test starts from openTheTravelTab, which grants location permissions,
 * simulates a GPS position at LATITUDE/LONGITUDE, builds the activity and switches to the tab. The
 * controller, activity and fragment it stores are the shared state that the helpers read. Views
 * are reached through the fragment's data binding and its TravelViewModel, and fragments opened
 * over the tab are found by type through shown. Tests that sign in sign out in a finally block, so
 * a failed assertion still signs the owner out.
 */
package com.lanvevik.bxbe.travel.view;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.MapTaps;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.lanvevik.bxbe.account.view.LoginActivity;
import com.lanvevik.bxbe.chargebar.view.ChargeBarFragment;
import com.lanvevik.bxbe.comingsoon.view.ComingSoonActivity;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.lbs.bean.MarkerPoiInfo;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.lanvevik.bxbe.travel.viewmodel.TravelViewModel;
import com.lanvevik.tsp.databinding.FragmentTravelBinding;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Travel tab on the Baidu stand-ins: the location is Robolectric's
 * LocationManager fix, places come from the server stand-in's place search.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {

    /** Near the data file's Chaoyang dealers and chargers, far from the Tianjin ones. */
    private static final double LATITUDE = 39.9219;
    /**
     * Paired with LATITUDE; both are compared against the view model's location within 1e-6.
     */
    private static final double LONGITUDE = 116.4436;

    /**
     * Kept so a test can recreate the activity; main and travel must then be fetched again from
     * it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * binding() reads this fragment's view, so the field must be replaced whenever the activity is
     * rebuilt.
     */
    private TravelFragment travel;

    @Before
    public void openTheTravelTab() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setTime(System.currentTimeMillis());
        // Simulated before the activity is built, so the position is there when the tab first asks
        // for it.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The tab fragment is added only after this click; travelFragment() returns null until it
        // also has a view.
        main.findViewById(R.id.rb_travel).performClick();
        StandIn.await(() -> travelFragment() != null);
        travel = travelFragment();
    }

    @Test
    public void theMapCentresOnTheDeviceLocationWithItsAddress() {
        TravelViewModel model = viewModel();
        // The location LiveData stays empty until the position has become a location info, so
        // every check waits on it first.
        StandIn.await(() -> model.getLdLocationInfo().getValue() != null);
        assertEquals(LATITUDE, model.getLdLocationInfo().getValue().getLatitude(), 1e-6);
        assertEquals(LONGITUDE, model.getLdLocationInfo().getValue().getLongitude(), 1e-6);
        // Besides the numbers, the map view itself must have moved so that the position lies in
        // its shown part.
        assertTrue("my position is off the map's shown part", MapTaps.shows(binding().bmapView, new LatLng(LATITUDE, LONGITUDE)));
    }

    @Test
    public void nearbyDealersAndChargersShowAsMarkersAndFarOnesDont() {
        TravelViewModel model = viewModel();
        StandIn.await(() -> model.getLdLocationInfo().getValue() != null);

        // tap, unlike performClick, sends the touch to whatever view lies on top at the checkbox's
        // centre.
        tap(binding().cb4s);
        // The marker list arrives asynchronously; names() turns a null value into an empty list,
        // so the wait simply polls.
        StandIn.await(() -> !names(model.getLdMarkerPoiInfoList().getValue()).isEmpty());
        // Only the two nearby dealers are expected, in this order; the far ones must be absent.
        assertEquals(list("SmartCar朝阳体验中心", "SmartCar东城4S店"), names(model.getLdMarkerPoiInfoList().getValue()));

        tap(binding().cbCharge);
        // Waits for a charger's name rather than a non-empty list, because the dealers are still
        // listed until the new search answers.
        StandIn.await(() -> names(model.getLdMarkerPoiInfoList().getValue()).contains("三里屯充电站"));
        // Exactly the two chargers are expected, so the dealer entries must be gone from the list.
        assertEquals(list("三里屯充电站", "国贸充电站"), names(model.getLdMarkerPoiInfoList().getValue()));
    }

    @Test
    public void typedPlaceGivesSuggestionsAndLandsInTheHistory() {
        TravelViewModel model = viewModel();
        // Opens PoiSearchFragment over the tab; the query is typed into that fragment's own
        // edt_search field, not the tab's.
        binding().edtSearch.performClick();
        StandIn.await(() -> shown(PoiSearchFragment.class) != null);
        PoiSearchFragment search = shown(PoiSearchFragment.class);
        EditText text = search.getView().findViewById(R.id.edt_search);
        text.setText("北京");
        // Suggestions come from typing alone; no search click is needed for them.
        StandIn.await(() -> !model.getSuggestionItems().isEmpty());
        assertTrue(names(model.getSuggestionItems()).containsAll(list("北京南站", "北京站")));

        search.getView().findViewById(R.id.tv_search).performClick();
        // The search button makes the query the newest history entry.
        assertEquals("北京", model.getHistoryItems().get(0));
        // A fresh TravelViewModel built on the same activity reads the entry back, so the history
        // outlives a single view model instance.
        assertEquals("北京", new TravelViewModel(main).getHistoryItems().get(0));

        // Waits for loading to end, so the list is not rebuilt under the scroll below.
        StandIn.await(() -> !model.dataLoading.get());
        RecyclerView rows = search.getView().findViewById(R.id.rv_suggestion);
        // Scrolls so the station's row is laid out; row() only returns rows lying fully inside the
        // list.
        rows.scrollToPosition(names(model.getSuggestionItems()).indexOf("北京站"));
        StandIn.await(() -> row(rows, "北京站") != null);
        // The place is taken from the suggestion list at the row's adapter position, so its
        // coordinates can be checked once it is tapped.
        MarkerPoiInfo station = model.getSuggestionItems().get(rows.getChildAdapterPosition(row(rows, "北京站")));
        tap(row(rows, "北京站"));
        // Picking a suggestion closes the search and puts the place's name into the tab's search
        // field.
        StandIn.await(() -> shown(PoiSearchFragment.class) == null);
        assertEquals("北京站", binding().edtSearch.getText().toString());
        assertTrue("the picked place is off the map's shown part", MapTaps.shows(binding().bmapView,
                new LatLng(station.getLocation().latitude, station.getLocation().longitude)));
    }

    @Test
    public void theSearchThatWasOpenWhenTheScreenIsRebuiltSearchesForTheRebuiltMap() {
        binding().edtSearch.performClick();
        StandIn.await(() -> shown(PoiSearchFragment.class) != null);
        // recreate destroys and rebuilds the activity, so main, travel and the view model are all
        // fetched again from the new one.
        controller.recreate();
        main = controller.get();
        StandIn.await(() -> travelFragment() != null && shown(PoiSearchFragment.class) != null);
        travel = travelFragment();
        TravelViewModel model = viewModel();
        ((EditText) shown(PoiSearchFragment.class).getView().findViewById(R.id.edt_search)).setText("北京");
        StandIn.await(() -> names(model.getSuggestionItems()).contains("北京站"));
    }

    @Test
    public void aTappedDealerCanBeCalledAndNavigatedToWithTheMapAppThatIsInstalled() {
        TravelViewModel model = viewModel();
        StandIn.await(() -> model.getLdLocationInfo().getValue() != null);
        binding().cb4s.performClick();
        // Two markers, matching the two nearby dealers the marker test expects.
        StandIn.await(() -> MapTaps.markers(binding().bmapView).size() == 2);

        // Tapping the first marker makes its place the binding's poiinfo, which fills the card.
        MapTaps.tap(binding().bmapView, MapTaps.markers(binding().bmapView).get(0));
        StandIn.await(() -> binding().getPoiinfo() != null);
        String name = binding().getPoiinfo().getName();
        assertEquals(name, binding().tvPoiinfoTitle.getText().toString());
        // the card lies over the map: the tapped place and the others stay on the shown map
        StandIn.await(() -> binding().clPoiinfo.isShown() && binding().clPoiinfo.getHeight() > 0);
        // Every marker is checked, not only the tapped one, and only after the card has a height.
        for (Marker marker : MapTaps.markers(binding().bmapView)) {
            assertTrue("a place left the map's shown part", MapTaps.shows(binding().bmapView, marker.getPosition()));
        }

        // CALL_PHONE is granted just before the click, and the button then starts ACTION_CALL with
        // tel: followed by the place's phone number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        binding().btnPhone.performClick();
        // getNextStartedActivity also consumes the intent, so the later navigation check sees only
        // its own intent.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + binding().getPoiinfo().getPhoneNum(), call.getDataString());

        // No map app on the device: the choice offers none.
        binding().btnNav.performClick();
        StandIn.await(() -> shown(NavigationFragment.class) != null);
        // The choice shows as a NavigationFragment, and with no map package installed its Baidu
        // button is GONE.
        assertEquals(View.GONE, shown(NavigationFragment.class).getView().findViewById(R.id.btn_baidu).getVisibility());
        // Cancel closes the choice, so the next click opens a fresh one that reads the package
        // list again.
        shown(NavigationFragment.class).getView().findViewById(R.id.btn_cancel).performClick();
        StandIn.await(() -> shown(NavigationFragment.class) == null);

        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        // Once a package of this name is installed, the choice offers the Baidu button, which is
        // then clicked.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baiduMap);
        binding().btnNav.performClick();
        StandIn.await(() -> shown(NavigationFragment.class) != null);
        shown(NavigationFragment.class).getView().findViewById(R.id.btn_baidu).performClick();
        Intent navigation = shadowOf(main).getNextStartedActivity();
        assertTrue(navigation.getDataString(), navigation.getDataString().startsWith("baidumap://map/direction?destination=latlng:"));
        // The destination query parameter must hold name: followed by the tapped place's name; the
        // data string is the failure message above.
        assertTrue(navigation.getData().getQueryParameter("destination").contains("name:" + name));
    }

    @Test
    public void theChargingStationPageOpensAndTheShortcutsAskForTheLoginFirst() {
        binding().btnCharge.performClick();
        StandIn.await(() -> shown(ChargeBarFragment.class) != null);
        // The WebView is found by walking the fragment's view tree rather than by id.
        WebView page = findWebView(shown(ChargeBarFragment.class).getView());
        assertEquals("http://charging.example/chargingStation/map?scope=10", shadowOf(page).getLastLoadedUrl());
        // Dismissed after the check, so the shortcuts below can be clicked on the main screen.
        shown(ChargeBarFragment.class).dismiss();

        // While signed out, each of the four shortcuts leads to LoginActivity; each click is
        // checked on its own started intent.
        for (int shortcut : new int[]{R.id.btn_bcall, R.id.btn_maintenance, R.id.btn_violate, R.id.iv_vehicle}) {
            main.findViewById(shortcut).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        try {
            // While signed in, the three service shortcuts lead to ComingSoonActivity; iv_vehicle
            // is covered by the car-marker test.
            for (int shortcut : new int[]{R.id.btn_bcall, R.id.btn_maintenance, R.id.btn_violate}) {
                main.findViewById(shortcut).performClick();
                assertEquals(ComingSoonActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            StandIn.signOut();
        }
    }

    @Test
    public void aSignedInOwnersCarShowsWhereTheStandInHasIt() {
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        try {
            main.findViewById(R.id.iv_vehicle).performClick();
            // Clicking the car icon while signed in loads the car's status; the wait ends when the
            // status LiveData is set.
            StandIn.await(() -> binding().getViewmodel().getLdVehicleStatus().getValue() != null);
            // The expected position is read from StandIn's record for the default VIN, so the test
            // follows whatever coordinates that record holds.
            JsonObject car = StandIn.state().vehicle(VehicleManageModel.getInstance().getDefaultVin());
            LatLng where = new LatLng(car.get("latitude").getAsDouble(), car.get("longitude").getAsDouble());
            boolean shown = false;
            for (Marker marker : MapTaps.markers(binding().bmapView)) {
                // Coordinates are compared exactly, and |= keeps the flag true once any marker
                // matches.
                shown |= marker.getPosition().latitude == where.latitude && marker.getPosition().longitude == where.longitude;
            }
            assertTrue("no marker at the car's position", shown);
            assertTrue("the car is off the map's shown part", MapTaps.shows(binding().bmapView, where));
        } finally {
            StandIn.signOut();
        }
    }

    /** The laid-out row of the list that shows this place name, if the screen shows it. */
    private static View row(RecyclerView rows, String name) {
        // Searches only the rows the RecyclerView has laid out. A row counts when it has height,
        // its bottom lies within the list and its tv_name text equals the name, so callers scroll
        // or wait first.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.getHeight() > 0 && row.getBottom() <= rows.getHeight() && name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    /** A finger on the middle of the view: whatever the screen shows there takes the touch. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a view at (100, 40) sized 200×60 gives (200, 70).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root view, not the view itself, so the topmost view at that point
        // handles them; the up event is stamped 50 ms after the down.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        StandIn.await(() -> true);
    }

    private static WebView findWebView(View view) {
        // A depth-first walk of the view tree that returns the first WebView met, or null.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TravelViewModel viewModel() {
        return binding().getViewmodel();
    }

    private FragmentTravelBinding binding() {
        // Looked up from the fragment's current view on every call, so it follows travel after the
        // activity is rebuilt.
        return DataBindingUtil.getBinding(travel.getView());
    }

    private TravelFragment travelFragment() {
        return shown(TravelFragment.class);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Only top-level fragments of the activity are searched, and a fragment without a view
        // counts as not shown.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static List<String> names(List<MarkerPoiInfo> pois) {
        List<String> names = new ArrayList<>();
        // A null list gives an empty list, so waits can poll a LiveData that has no value yet.
        if (pois != null) {
            for (MarkerPoiInfo poi : pois) {
                names.add(poi.getName());
            }
        }
        return names;
    }

    private static List<String> list(String... names) {
        // Compared with names() results by List.equals, so order matters.
        List<String> list = new ArrayList<>();
        java.util.Collections.addAll(list, names);
        return list;
    }
}
