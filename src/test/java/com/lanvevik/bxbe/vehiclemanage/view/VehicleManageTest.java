/*
 * Tests vehicle management under Robolectric while signed in as StandIn.OWNER, set in setUp and
 * undone in tearDown. Screens are built with Robolectric and driven by clicks on found views, and
 * results are checked both on screen and in StandIn.state(). Fragments are found by a recursive
 * search that also descends into child fragment managers, and each lookup waits until the fragment
 * has a view. The plate test writes both original plates back at its end, since the records it
 * edits are the same ones the list test reads. Photo slots are driven through the CommonDialog
 * album button with a generated PNG returned as the pick result.
 */
package com.lanvevik.bxbe.vehiclemanage.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.vehiclemanage.model.VehicleManageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Vehicle management, signed in as the data file's owner of two cars: the list, the plate, the
 * owner's certification with its photos, and a grant to another user.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleManageTest {

    /**
     * VINs of the owner's two cars; FIRST is expected to be the default car, shown on page 0.
     */
    private static final String FIRST = "LBXBE21A0K0000001";
    private static final String SECOND = "LBXBE21A0K0000002";

    @Before
    public void setUp() {
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
    }

    @After
    public void tearDown() {
        StandIn.signOut();
    }

    @Test
    public void listsTheAccountsCarsWithTheDefaultFirst() {
        VehicleManageActivity manage = openManage();
        ViewPager pager = pager(manage);
        // One page per car, with the default car's page current and its plate on screen.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(shown(manage, "京A12345"));
        assertEquals(FIRST, VehicleManageModel.getInstance().getDefaultVin());
        // Only one top-level fragment; it is counted again after the click to show that nothing
        // new was added.
        assertEquals(1, manage.getSupportFragmentManager().getFragments().size());

        // 编辑车型: the vehicle-model screen as its code stands, which opens nothing
        clickBinding(await(manage, VehicleManagePagerFragment.class).getView(), 3);
        StandIn.await(() -> true);
        // Neither a started activity nor an added fragment: both ways of opening a screen are
        // ruled out.
        assertEquals(null, shadowOf(manage).getNextStartedActivity());
        assertEquals(1, manage.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void plateEditIsSavedAndShownAfterReload() {
        VehicleManageActivity manage = openManage();
        pager(manage);
        // Sets the plate through the screens; the wait then polls StandIn's record until FIRST's
        // licence is 津 followed by the number.
        editPlate(manage, await(manage, VehicleManagePagerFragment.class), "C55555");
        StandIn.await(() -> "津C55555".equals(licence(FIRST)));

        // Saving starts a reload of the management screen, and that intent is replayed to build a
        // fresh activity that must show the new plate.
        Intent reload = shadowOf(manage).getNextStartedActivity();
        VehicleManageActivity again = Robolectric.buildActivity(VehicleManageActivity.class, reload).setup().get();
        ViewPager pager = pager(again);
        StandIn.await(() -> shown(again, "津C55555"));

        // the second car's page changes the second car's plate
        pager.setCurrentItem(1);
        // The second page is taken from the adapter and waited on until it has a view before it is
        // edited.
        VehicleManagePagerFragment second = (VehicleManagePagerFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        StandIn.await(() -> second.getView() != null);
        editPlate(again, second, "D66666");
        StandIn.await(() -> "津D66666".equals(licence(SECOND)));
        // FIRST keeps its edited plate, so each page changes only its own car.
        assertEquals("津C55555", licence(FIRST));
        // Both plates are written back into StandIn's records, so later reads of these cars see
        // the original plates.
        StandIn.state().vehicle(FIRST).getAsJsonObject("vehicleInfo").addProperty("licence", "京A12345");
        StandIn.state().vehicle(SECOND).getAsJsonObject("vehicleInfo").addProperty("licence", "京B67890");
    }

    @Test
    public void ownerCertificationUploadsPhotosAndIsSubmitted() throws Exception {
        // All three permissions are granted before the screen is built, so the photo flows are not
        // stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OwnerCertActivity cert = Robolectric.buildActivity(OwnerCertActivity.class).setup().get();
        OwnerCertVehicleFragment vehicle = await(cert, OwnerCertVehicleFragment.class);
        // Later waits count uploads against this base rather than zero, since other tests may
        // already have uploaded files.
        int before = uploads();

        // an empty VIN: the code's own message
        choosePhoto(cert, vehicle.getView().findViewById(R.id.item_vehicle_ticket));
        // The ticket photo adds one upload, and awaitRequests lets its request finish before next
        // is clicked.
        StandIn.await(() -> uploads() >= before + 1);
        StandIn.awaitRequests();
        // With the VIN field still empty, next shows the toast 请输入车架号 and stays on this step.
        vehicle.getView().findViewById(R.id.btn_next).performClick();
        assertTrue(ShadowToast.showedToast("请输入车架号"));

        ((EditText) vehicle.getView().findViewById(R.id.edit_vin)).setText("LBXBE21A0K0000002");
        vehicle.getView().findViewById(R.id.btn_next).performClick();
        // With a VIN entered, next moves on to the owner's details fragment.
        OwnerCertUserFragment user = await(cert, OwnerCertUserFragment.class);
        ((EditText) user.getView().findViewById(R.id.edit_owner_name)).setText("张三");
        ((EditText) user.getView().findViewById(R.id.edit_card_number)).setText("110101199001011237");
        // pickPhoto returns as soon as the album answer is delivered, so the front photo's upload
        // has not run yet.
        pickPhoto(cert, user.getView().findViewById(R.id.item_front));
        // the back slot is tapped while the front photo's upload is still unanswered
        for (long end = System.currentTimeMillis() + 60_000; !cert.getOwnerCertViewModel().dataLoading.get()
                && System.currentTimeMillis() < end; ) {
            // Runs one main-looper task at a time until dataLoading turns true or 60 seconds of
            // real time pass, stopping just as the front upload starts.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        choosePhoto(cert, user.getView().findViewById(R.id.item_back));
        // Three uploads in all, for the ticket, the front and the back; every request is finished
        // before commit.
        StandIn.await(() -> uploads() >= before + 3);
        StandIn.awaitRequests();
        user.getView().findViewById(R.id.btn_commit).performClick();
        // A successful commit finishes the activity, after which the stored certificate is looked
        // up by its VIN.
        StandIn.await(cert::isFinishing);

        JsonObject saved = StandIn.state().find("ownerCerts", "vin", "LBXBE21A0K0000002");
        assertEquals("张三", saved.get("certName").getAsString());
        // sex, phoneNumber and imsi are not typed in this form; the test checks the values the
        // stored record holds for them.
        assertEquals("1", saved.get("sex").getAsString());
        assertEquals(StandIn.OWNER, saved.get("phoneNumber").getAsString());
        assertEquals("460011234500002", saved.get("imsi").getAsString());
        for (String photo : new String[]{"billUrl", "fullFaceUrl", "backViewUrl"}) {
            // Each photo field must hold a loopback http URL taken from the upload answers.
            assertTrue(photo, saved.get(photo).getAsString().startsWith("http://127.0.0.1:"));
        }
        // Front and back must differ, so the back photo, picked while the front one was uploading,
        // did not take the front's URL.
        org.junit.Assert.assertNotEquals(saved.get("fullFaceUrl").getAsString(), saved.get("backViewUrl").getAsString());
    }

    @Test
    public void grantToAnotherPhoneIsKeptForTheCar() {
        OwnerAccreditActivity accredit = Robolectric.buildActivity(OwnerAccreditActivity.class).setup().get();
        OwnerAccreditFragment form = await(accredit, OwnerAccreditFragment.class);
        // the field under 被授权人 takes the car's VIN, as the screen binds it
        ((EditText) form.getView().findViewById(R.id.edit_input_authorized_name)).setText(FIRST);
        ((EditText) form.getView().findViewById(R.id.edit_input_mobile_phone_no)).setText("13700000013");
        ((EditText) form.getView().findViewById(R.id.edit_date)).setText("2027-01-01");
        form.getView().findViewById(R.id.btn_complete).performClick();
        // Waits until a grant with this phone number appears in StandIn's empowers records, then
        // checks its VIN and start.
        StandIn.await(() -> StandIn.state().find("empowers", "mobile", "13700000013") != null);
        JsonObject grant = StandIn.state().find("empowers", "mobile", "13700000013");
        assertEquals(FIRST, grant.get("vin").getAsString());
        assertEquals("2027-01-01", grant.get("effectiveStartTime").getAsString());
    }

    private static VehicleManageActivity openManage() {
        return Robolectric.buildActivity(VehicleManageActivity.class).setup().get();
    }

    private static ViewPager pager(VehicleManageActivity manage) {
        // Waits for the management fragment, its view and a pager adapter with at least one page,
        // since the car list arrives asynchronously.
        StandIn.await(() -> find(manage, VehicleManageFragment.class) != null
                && find(manage, VehicleManageFragment.class).getView() != null
                && ((ViewPager) find(manage, VehicleManageFragment.class).getView().findViewById(R.id.vpg_vehicle)).getAdapter().getCount() > 0);
        return find(manage, VehicleManageFragment.class).getView().findViewById(R.id.vpg_vehicle);
    }

    /** Edits the page's plate to 津 and the number, through the province list. */
    private static void editPlate(VehicleManageActivity manage, VehicleManagePagerFragment page, String number) {
        // Entry 1 is the page's first bound entry; see clickBinding.
        clickBinding(page.getView(), 1); // 修改车牌
        VehiclePlateFragment plate = await(manage, VehiclePlateFragment.class);
        // The province label opens VehiclePlateProvinceFragment.
        plate.getView().findViewById(R.id.tv_province).performClick();
        VehiclePlateProvinceFragment provinces = await(manage, VehiclePlateProvinceFragment.class);
        RecyclerView list = provinces.getView().findViewById(R.id.rv_province);
        // More than one laid-out row means the list is filled, and only laid-out rows are searched
        // below.
        StandIn.await(() -> list.getChildCount() > 1);
        View tianjin = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Takes the clickable item layout of the row showing 津; if several rows match, the
            // last one wins.
            if (shownIn(list.getChildAt(i), "津")) {
                tianjin = list.getChildAt(i).findViewById(R.id.lnlyt_message_item);
            }
        }
        tianjin.performClick();
        // Choosing a province brings a new VehiclePlateFragment instance, so the wait compares by
        // identity with the old one.
        StandIn.await(() -> find(manage, VehiclePlateFragment.class) != plate && find(manage, VehiclePlateFragment.class) != null
                && find(manage, VehiclePlateFragment.class).getView() != null);
        VehiclePlateFragment withProvince = find(manage, VehiclePlateFragment.class);
        assertEquals("津", ((TextView) withProvince.getView().findViewById(R.id.tv_province)).getText().toString());
        ((EditText) withProvince.getView().findViewById(R.id.edit_vehicle_plate)).setText(number);
        // Clicks every TextView whose text equals the plate_complete string.
        clickText(withProvince.getView(), RuntimeEnvironment.getApplication().getString(R.string.plate_complete));
    }

    private static String licence(String vin) {
        // Reads vehicleInfo.licence from StandIn's record for the VIN.
        return StandIn.state().vehicle(vin).getAsJsonObject("vehicleInfo").get("licence").getAsString();
    }

    /** Picks a photo for the slot through the album, and hands back the album's answer. */
    private static void choosePhoto(FragmentActivity activity, View slot) throws Exception {
        pickPhoto(activity, slot);
        // Unlike pickPhoto, also waits until CommonDialog is gone, which gives the work started by
        // the answer time to run.
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonDialog") == null);
    }

    /** Hands back the album's answer for the slot, and runs nothing that the answer starts. */
    private static void pickPhoto(FragmentActivity activity, View slot) throws Exception {
        // Tapping the slot opens the CommonDialog fragment; its album button starts an ACTION_PICK
        // request, which is captured here instead of run.
        slot.performClick();
        StandIn.await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonDialog") != null
                && activity.getSupportFragmentManager().findFragmentByTag("CommonDialog").getView() != null);
        activity.getSupportFragmentManager().findFragmentByTag("CommonDialog").getView().findViewById(R.id.btn_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // An 8×8 PNG is written to the cache dir, and its file URI is handed to the pick request
        // with RESULT_OK.
        File photo = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** How many files the stand-in holds from uploads. */
    private static int uploads() {
        // Reads StandIn.state()'s private files field by reflection; its size is the count of
        // uploaded files.
        java.util.Map<String, ?> files = org.robolectric.util.ReflectionHelpers.getField(StandIn.state(), "files");
        return files.size();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        // Depth-first over added fragments: a match at one level wins before its children are
        // searched, and fragments that are not added are skipped together with their children.
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        // Waits until the fragment is found and has a view, then looks it up once more to return
        // it.
        StandIn.await(() -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    private static boolean shown(FragmentActivity activity, String text) {
        return shownIn(activity.getWindow().getDecorView(), text);
    }

    private static boolean shownIn(View view, String text) {
        // True when any TextView in the tree has exactly this text; visibility is not checked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shownIn(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void clickText(View view, String text) {
        // Recurses through the whole tree and clicks every TextView with exactly this text, not
        // only the first.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Clicks the pager page's n-th bound entry (binding_n; the entries carry no text). */
    private static void clickBinding(View page, int n) {
        ((ViewGroup) page).getChildAt(n - 1).performClick();
    }
}
