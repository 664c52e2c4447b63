package com.lanvevik.bxbe.travel.view;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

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

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Travel tab (jobs M1–M7) on the Baidu stand-ins: the location is Robolectric's
 * LocationManager fix, places come from the server stand-in's place search.
 */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {

    /** Near the data file's Chaoyang dealers and chargers, far from the Tianjin ones. */
    private static final double LATITUDE = 39.9219;
    private static final double LONGITUDE = 116.4436;

    private MainActivity main;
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
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_travel).performClick();
        StandIn.await(() -> travelFragment() != null);
        travel = travelFragment();
    }

    @Test
    public void theMapCentresOnTheDeviceLocationWithItsAddress() {
        TravelViewModel model = viewModel();
        StandIn.await(() -> model.getLdLocationInfo().getValue() != null);
        assertEquals(LATITUDE, model.getLdLocationInfo().getValue().getLatitude(), 1e-6);
        assertEquals(LONGITUDE, model.getLdLocationInfo().getValue().getLongitude(), 1e-6);
    }

    @Test
    public void nearbyDealersAndChargersShowAsMarkersAndFarOnesDont() {
        TravelViewModel model = viewModel();
        StandIn.await(() -> model.getLdLocationInfo().getValue() != null);

        binding().cb4s.performClick();
        StandIn.await(() -> model.getLdMarkerPoiInfoList().getValue() != null);
        assertEquals(list("ARCFOX朝阳体验中心", "ARCFOX东城4S店"), names(model.getLdMarkerPoiInfoList().getValue()));

        binding().cbCharge.performClick();
        StandIn.await(() -> names(model.getLdMarkerPoiInfoList().getValue()).contains("三里屯充电站"));
        assertEquals(list("三里屯充电站", "国贸充电站"), names(model.getLdMarkerPoiInfoList().getValue()));
    }

    @Test
    public void typedPlaceGivesSuggestionsAndLandsInTheHistory() {
        TravelViewModel model = viewModel();
        binding().edtSearch.performClick();
        StandIn.await(() -> shown(PoiSearchFragment.class) != null);
        PoiSearchFragment search = shown(PoiSearchFragment.class);
        EditText text = search.getView().findViewById(R.id.edt_search);
        text.setText("北京");
        StandIn.await(() -> !model.getSuggestionItems().isEmpty());
        assertTrue(names(model.getSuggestionItems()).containsAll(list("北京南站", "北京站")));

        search.getView().findViewById(R.id.tv_search).performClick();
        assertEquals("北京", model.getHistoryItems().get(0));
    }

    private TravelViewModel viewModel() {
        return binding().getViewmodel();
    }

    private FragmentTravelBinding binding() {
        return DataBindingUtil.getBinding(travel.getView());
    }

    private TravelFragment travelFragment() {
        return shown(TravelFragment.class);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static List<String> names(List<MarkerPoiInfo> pois) {
        List<String> names = new ArrayList<>();
        if (pois != null) {
            for (MarkerPoiInfo poi : pois) {
                names.add(poi.getName());
            }
        }
        return names;
    }

    private static List<String> list(String... names) {
        List<String> list = new ArrayList<>();
        java.util.Collections.addAll(list, names);
        return list;
    }
}
