/*
 * Each test registers its own phone on StandIn, signs in and keeps the user's JsonObject record.
 * The test then works ProfileActivity through dialogs, fragments or an activity result, and waits
 * until that record's fields hold the new values. The cases are sex, birthday, region and
 * signature picked on the profile; an avatar picked from the album; and a password set with an SMS
 * code on an account whose stored password was emptied. @After signs out.
 */
package com.lanvevik.bxbe.account.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.account.viewmodel.ProfileViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import static com.lanvevik.bxbe.StandIn.text;
import static com.lanvevik.bxbe.account.view.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile (sex, birthday, region, signature), the avatar and a password set by
 * SMS while signed in, each saved on the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void sexBirthdayRegionAndSignatureAreSaved() {
        JsonObject user = signUp("13700000301");
        ProfileActivity profile = start(ProfileActivity.class, intent(ProfileActivity.class, new IntentArgs.Builder()));

        click(profile, R.id.info_sex3);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        // bt_bottom is the sex dialog's choice here, and the value then expected on StandIn is
        // sexuality 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_bottom).performClick();
        StandIn.await(() -> user.has("sexuality") && user.get("sexuality").getAsInt() == 2);

        click(profile, R.id.info_birthday4);
        // The date picker is confirmed without being moved, and the birthday saved is then
        // 1900-01-01.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        StandIn.await(() -> user.has("birthday") && "1900-01-01".equals(user.get("birthday").getAsString()));

        click(profile, R.id.info_district5);
        awaitFragment(profile, DistrictFragment.class);
        // 北京市 is picked twice, once at each of the first two levels, then 海淀区; the address saved
        // is the three names joined, "北京市北京市海淀区".
        for (String place : new String[]{"北京市", "北京市", "海淀区"}) {
            // Before each pick the main looper is advanced 300 ms so the next level's list is in
            // place. populateItems then lays out its rows so that a row can be found by its text.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            ListView list = profile.findViewById(R.id.lv);
            shadowOf(list).populateItems();
            list.getChildAt(shadowOf(list).findIndexOfItemContainingText(place)).findViewById(R.id.cl_item).performClick();
        }
        StandIn.await(() -> user.has("address") && "北京市北京市海淀区".equals(user.get("address").getAsString()));
        // After the last level the container goes back to ProfileFragment.
        awaitFragment(profile, ProfileFragment.class);

        click(profile, R.id.info_signature6);
        awaitFragment(profile, SignatureFragment.class);
        type(profile, R.id.et_content, "一路向前");
        click(profile, R.id.bt_submit);
        StandIn.await(() -> user.has("signature") && "一路向前".equals(user.get("signature").getAsString()));
        awaitFragment(profile, ProfileFragment.class);
        String shown = text(profile.findViewById(R.id.fragment_container));
        // The profile must then show the region, the signature and the birthday; the shown text is
        // the assertion's message.
        assertTrue(shown, shown.contains("海淀区") && shown.contains("一路向前") && shown.contains("1900-01-01"));
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploadedAndShown() throws Exception {
        JsonObject user = signUp("13700000302");
        // The camera and storage permissions are granted before the avatar screen opens, so no
        // permission request comes between the click and the album intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity profile = start(ProfileActivity.class, intent(ProfileActivity.class,
                new IntentArgs.Builder().str(AvatarFragment.class.getSimpleName())));
        awaitFragment(profile, AvatarFragment.class).getView().findViewById(R.id.iv_toolbar_right).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_bottom).performClick();
        // The bottom choice in the avatar dialog must start a pick intent for a result.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // An 8 by 8 blue bitmap is written as a PNG into the cache directory, and its file URI is
        // returned as the pick's result.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StandIn.await(() -> user.has("avatar"));
        String url = user.get("avatar").getAsString();
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        // The avatar screen shows the stored picture's URL.
        StandIn.await(() -> url.equals(((ProfileViewModel) profile.getmViewModel()).getSimpleUserInfo().getIconUrl()));
    }

    @Test
    public void passwordIsSetWithTheSmsCodeWhileSignedIn() {
        String phone = "13700000303";
        JsonObject user = signUp(phone);
        // An account without a password, as a third-party sign-in makes it.
        user.addProperty("password", "");
        ProfileActivity security = start(ProfileActivity.class, intent(ProfileActivity.class,
                new IntentArgs.Builder().str(AccountSecurityFragment.class.getSimpleName())));
        click(security, R.id.setting2);
        // Since the stored password is empty, setting2 opens a dialog here, and its positive
        // button leads to SetPwdFragment.
        confirmDialog();
        awaitFragment(security, SetPwdFragment.class);
        // The screen asks for the code by itself.
        String before = StandIn.state().smsCode(phone);
        StandIn.await(() -> {
            // The main looper is advanced 100 ms each time the condition is checked, so the
            // screen's own code request gets time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !StandIn.state().smsCode(phone).equals(before);
        });
        type(security, R.id.et_smscode, StandIn.state().smsCode(phone));
        type(security, R.id.et_pwd_or_pin1, "bysms123");
        click(security, R.id.bt_submit);
        // The password saved on StandIn is awaited before the success toast.
        StandIn.await(() -> "bysms123".equals(user.get("password").getAsString()));
        StandIn.await(() -> "密码设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A new account, signed in; its record on the stand-in. */
    private static JsonObject signUp(String phone) {
        // Every account made here has the password pass1234.
        StandIn.register(phone, "pass1234");
        StandIn.signIn(phone, "pass1234");
        return StandIn.state().userByPhone(phone);
    }

    private static void clickText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The dialog's decor view is searched for views showing that text, and the first one found
        // is clicked.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
