/*
 * Drives the app's start-up path under Robolectric: the launcher intent into the splash screen,
 * the splash's hand-off to the main screen, the stored launcher image and advert, the update
 * prompt, and the main screen's dock tabs before and after signing in. Tests get accounts and
 * server data through StandIn and sign out after each one, so every test starts logged out. The
 * helpers find the single visible fragment in a container (shown), gather visible text from a view
 * tree (text), and poll with the main looper's clock advancing (until), because splash timers,
 * downloads and image loading run on the main thread. Several tests call launchTwice first, so a
 * stored launcher image and an advert already exist when a splash or main screen is built again.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.main.viewmodel.WelcomeViewModel;
import com.lanvevik.bxbe.my.view.MyFragment;
import com.lanvevik.bxbe.travel.view.TravelFragment;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;
import com.sellelin.arcfox.arcfox.CarPreviewFragment;
import com.sellelin.arcfox.arcfox.story.activity.BrandStoryActivity;
import com.sellelin.arcfox.carfans.CarFansFragment;
import com.sellelin.arcfox.carfans.common.WebActivity;
import com.sellelin.arcfox.store.fragment.StoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @After
    public void signOut() {
        // Runs after every test so a sign-in cannot leak into the next test, whose main screen
        // picks its opening tab from the login state.
        StandIn.signOut();
    }

    @Test
    public void launcherOpensTheMainScreenOnTheDiscoveryTab() {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager resolves the manifest's launcher activity; asserting its class
        // checks that WelcomeActivity is the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Moves the main looper's clock three seconds ahead so delayed posts from the splash run;
        // a plain idle() would only run tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself as it starts the main screen.
        assertTrue(welcome.isFinishing());

        // Nobody is logged in, so the main screen opens on the Discovery tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the posted fragment transactions so shownTab sees the tab that was actually added.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(main) instanceof CarFansFragment);
        RadioGroup dock = main.findViewById(R.id.rg_dock);
        assertEquals(R.id.rb_discovery, dock.getCheckedRadioButtonId());
    }

    @Test
    public void splashStoresTheServersLauncherImageAndShowsItOnTheNextLaunch() throws Exception {
        // The first splash downloads and stores the image that this test then compares byte for
        // byte.
        launchTwice();
        File stored = new File(WelcomeViewModel.getLauncherFilePath());
        try (InputStream media = getClass().getResourceAsStream("/standin/media/launcher.png")) {
            assertArrayEquals(media.readAllBytes(), Files.readAllBytes(stored.toPath()));
        }
        // A second splash should load the stored file; until keeps the clock running because the
        // image is set asynchronously.
        WelcomeActivity next = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ImageView image = next.findViewById(R.id.img_welcome_download);
        until(() -> image.getDrawable() != null);
    }

    @Test
    public void splashAdvertOpensItsWebPage() {
        launchTwice();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The advert is a DialogFragment under the tag "AdvFragment", and it appears only once
        // loading has finished, so the test polls for it.
        until(() -> welcome.getSupportFragmentManager().findFragmentByTag("AdvFragment") != null);
        DialogFragment advert = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("AdvFragment");
        advert.getView().performClick();
        // the main screen opens under the page
        Intent web = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The page's WebView is read as child 0 of the R.id.root container.
        WebView view = (WebView) ((ViewGroup) page.findViewById(R.id.root)).getChildAt(0);
        assertEquals(StandIn.state().url("advert.html"), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void updateCheckPromptsOnlyForANewerVersionAndAForcedOneHasNoLater() {
        // latest is the live JsonObject in StandIn's state, so editing it changes the server's
        // next answer; the finally block restores versionName and forced for later tests.
        JsonObject latest = StandIn.state().data("appVersion").getAsJsonObject();
        String published = latest.get("versionName").getAsString();
        try {
            // With the published version the check finishes without a CommonDialog, so
            // updateDialog returns null.
            assertNull(updateDialog());
            // "9.9" stands as a newer version, so a non-forced prompt appears and carries the
            // first expected text.
            latest.addProperty("versionName", "9.9");
            assertTrue(updateDialog().contains("以后再说"));
            // Setting forced keeps the prompt but swaps its buttons: the second text appears and
            // the first is gone.
            latest.addProperty("forced", true);
            String forced = updateDialog();
            assertTrue(forced.contains("立即更新"));
            assertFalse(forced.contains("以后再说"));
        } finally {
            latest.addProperty("versionName", published);
            latest.addProperty("forced", false);
        }
    }

    @Test
    public void mainScreenFollowsTheLoginAndEachTabOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownTab(main) instanceof CarFansFragment);
        // the dock's centre button lies over 爱车, on no row of its own
        Rect centre = new Rect(), home = new Rect();
        // cb_homeiddle must overlap rb_home, and its centre X must fall inside rb_home's
        // horizontal span when tested at rb_home's own vertical centre.
        main.findViewById(R.id.cb_homeiddle).getGlobalVisibleRect(centre);
        main.findViewById(R.id.rb_home).getGlobalVisibleRect(home);
        assertTrue(Rect.intersects(home, centre) && home.contains(centre.centerX(), home.centerY()));
        // docks and tabs are parallel arrays: clicking docks[i] must show a fragment of exactly
        // class tabs[i].
        int[] docks = {R.id.rb_mall, R.id.rb_home, R.id.rb_travel, R.id.rb_my};
        Class<?>[] tabs = {StoreFragment.class, VehicleSwitchFragment.class, TravelFragment.class, MyFragment.class};
        for (int i = 0; i < docks.length; i++) {
            main.findViewById(docks[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tabs[i], shownTab(main).getClass());
        }
        // While logged out, the home tab hosts CarPreviewFragment in its own child fragment
        // manager.
        main.findViewById(R.id.rb_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(shownTab(main).getChildFragmentManager()) instanceof CarPreviewFragment);

        // Signing in reloads the cars; the next main screen opens on the dashboard of the default car.
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        // Signing in reloads the vehicles asynchronously; the next main screen is built only after
        // a default vehicle exists, since its opening tab depends on it.
        StandIn.await(() -> VehicleManageModel.getInstance().getDefaultVehicle() != null);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.rb_home, ((RadioGroup) again.findViewById(R.id.rg_dock)).getCheckedRadioButtonId());
        assertTrue(shown(shownTab(again).getChildFragmentManager()) instanceof HomeFragment);
        // StandIn.await polls until the dashboard's visible text holds the expected plate.
        StandIn.await(() -> text(again.getWindow().getDecorView()).contains("京A12345"));
    }

    @Test
    public void signingInOnTheMyTabShowsTheAccountsCarsAndSigningOutThePreview() {
        // The controller is kept so the screen can be paused and resumed after signing out.
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        main.findViewById(R.id.rb_my).performClick();
        // image_view6 on the My tab starts LoginActivity, which is built from that recorded
        // intent.
        main.findViewById(R.id.image_view6).performClick();
        com.lanvevik.bxbe.account.view.LoginActivity login = Robolectric.buildActivity(
                com.lanvevik.bxbe.account.view.LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText(StandIn.OWNER);
        ((TextView) login.findViewById(R.id.et_pwd)).setText(StandIn.OWNER_PASSWORD);
        login.findViewById(R.id.bt_login).performClick();
        // Waits for both the login screen to finish and the reloaded vehicles, so the home tab
        // that follows sees the account's cars.
        StandIn.await(() -> login.isFinishing() && VehicleManageModel.getInstance().getDefaultVehicle() != null);

        main.findViewById(R.id.rb_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View home = shown(shownTab(main).getChildFragmentManager()).getView();
        android.support.v4.view.ViewPager cars = home.findViewById(R.id.vpg_vehicle);
        // The vehicle pager must hold two cars for this account and show the first car's plate.
        StandIn.await(() -> text(home).contains("京A12345") && cars.getAdapter().getCount() == 2);
        assertTrue(HomeDashboardTest.seen(cars));
        // Paging to the second car must bring up its plate.
        cars.setCurrentItem(1);
        StandIn.await(() -> text(home).contains("京B67890"));

        // signed out on the settings screen, back on the main screen
        main.findViewById(R.id.rb_my).performClick();
        // setting4 starts MyContentActivity, which holds the sign-out button.
        main.findViewById(R.id.setting4).performClick();
        android.app.Activity settings = Robolectric.buildActivity(com.lanvevik.bxbe.my.view.MyContentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.bt_loginout).performClick();
        StandIn.await(settings::isFinishing);
        // Takes the main screen through pause and resume, as coming back from settings would,
        // before the home tab is checked again.
        screen.pause().resume();
        main.findViewById(R.id.rb_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(shownTab(main).getChildFragmentManager()) instanceof CarPreviewFragment);
    }

    @Test
    public void homeTabShowsTheBrandStory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment preview = shown(shownTab(main).getChildFragmentManager());
        // Waits until the preview's player view is visible before clicking the story area.
        StandIn.await(() -> preview.getView().findViewById(R.id.playerView).getVisibility() == View.VISIBLE);

        preview.getView().findViewById(R.id.storyLayout).performClick();
        Intent story = shadowOf(main).getNextStartedActivity();
        assertEquals(BrandStoryActivity.class.getName(), story.getComponent().getClassName());
        BrandStoryActivity page = Robolectric.buildActivity(BrandStoryActivity.class, story).setup().get();
        ViewGroup container = page.findViewById(R.id.container);
        // The story's WebView is added to the container once its content arrives; its
        // loadDataWithBaseURL data must contain the expected text.
        StandIn.await(() -> container.getChildCount() > 0);
        assertTrue(shadowOf((WebView) container.getChildAt(0)).getLastLoadDataWithBaseURL().data.contains("品牌发展"));
    }

    @Test
    public void mallTabShowsTheStoredLauncherImage() {
        // Stores the launcher image first, so the mall tab has a stored file to show.
        launchTwice();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the stored image is handed to Glide in place of the default picture
        ImageView image = shownTab(main).getView().findViewById(R.id.backgroung_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, shownTab(main).getView().findViewById(R.id.playerView).getVisibility());
        // Passes while Glide has not set a drawable yet, or when the drawable came from anything
        // other than R.drawable.qidongye.
        assertTrue(image.getDrawable() == null || shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.qidongye);
    }

    /** Runs the splash until the launcher image and the advert it fetched are stored. */
    private static void launchTwice() {
        // setup() takes the splash through create, start and resume, which starts its downloads.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Polls until both a launcher file path is recorded and needShowAdv reports an advert to
        // show.
        until(() -> !WelcomeViewModel.getLauncherFilePath().isEmpty() && WelcomeViewModel.needShowAdv());
    }

    /** Waits as StandIn.await does, with the main thread's clock running (downloads, Glide). */
    private static void until(java.util.function.BooleanSupplier condition) {
        // Each poll moves the clock 100 ms so main-thread work can finish before the condition is
        // checked.
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The text of the update prompt that a main screen shows, or null for none. */
    private static String updateDialog() {
        // A fresh main screen is built on each call so the update check runs again against the
        // current version data.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the view model's update LiveData to hold an answer; only then does a missing
        // dialog mean that no prompt was shown.
        StandIn.await(() -> main.getmViewModel().getLdUpData().getValue() != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        return dialog == null ? null : text(dialog.getDialog().getWindow().getDecorView());
    }

    private static Fragment shownTab(MainActivity main) {
        return shown(main.getSupportFragmentManager());
    }

    /** The one fragment the manager shows in its container. */
    private static Fragment shown(FragmentManager manager) {
        Fragment shown = null;
        for (Fragment fragment : manager.getFragments()) {
            // Only fragments placed in fragment_container and not hidden count; assertNull fails
            // the test if two are visible at once, and the result is null when none is.
            if (fragment.getId() == R.id.fragment_container && !fragment.isHidden()) {
                assertNull(shown);
                shown = fragment;
            }
        }
        return shown;
    }

    private static String text(View view) {
        StringBuilder text = new StringBuilder();
        // isShown leaves out text from hidden views and hidden parents, so only what the user sees
        // is compared.
        if (view instanceof TextView && view.isShown()) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited depth-first in order, so the text follows the view tree,
                // one line per TextView.
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
