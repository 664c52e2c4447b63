/*
 * Drives the app's My tab and the screens it opens, under Robolectric against the StandIn server
 * state, checking what they show and what they store. Each test seeds tables in StandIn.state(),
 * signs in through myTab, taps a view and then builds the started activity from the intent the
 * shadow recorded. Waits go through StandIn.await until the screen or the state matches. The main
 * field holds the last built MainActivity, so started intents are read from it. Every test is
 * followed by a sign-out.
 */
package com.lanvevik.bxbe.my.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.account.view.LoginActivity;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.sellelin.arcfox.carfans.mine.activity.MyActivity;
import com.sellelin.arcfox.carfans.mine.activity.MyScoreActivity;
import com.sellelin.arcfox.carfans.mine.activity.UserAgreementActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.server.State;

import static com.lanvevik.bxbe.StandIn.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * Set by myTab and by the signed-out test; the next started activity is always read from this
     * screen's shadow.
     */
    private MainActivity main;

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void profileSummaryShowsTheCountsTheStandInHolds() {
        // Three follow rows follow: me follows one account, and two accounts follow me. So the
        // counters should read 1 on sv_info1 and 2 on sv_info2, with one post on sv_info3.
        String me = account("13700160001");
        String other = account("13700160002");
        State state = StandIn.state();
        // The rows are added while holding the state object's monitor.
        synchronized (state) {
            state.table("follows").add(record("userid", me, "befocusid", other));
            state.table("follows").add(record("userid", other, "befocusid", me));
            state.table("follows").add(record("userid", StandIn.state().userByPhone(StandIn.OWNER).get("id").getAsString(), "befocusid", me));
            state.table("forums").add(record("userid", me, "mbforumtitle", "我的帖子"));
            JsonObject points = record("userid", me, "reason", "活动");
            points.addProperty("points", 7);
            state.table("points").add(points);
        }
        View my = myTab("13700160001");
        // Waits on the count of 2 first, so the other counters are checked only after the profile
        // has loaded.
        StandIn.await(() -> text(my.findViewById(R.id.sv_info2)).contains("2"));
        assertTrue(text(my.findViewById(R.id.sv_info1)).contains("1"));
        assertTrue(text(my.findViewById(R.id.sv_info3)).contains("1"));
        // Seven points are seeded, and the points text must end with two spaces and then 7.
        assertTrue(((TextView) my.findViewById(R.id.text_view2)).getText().toString().endsWith("  7"));
    }

    @Test
    public void dailyCheckInIsRecordedOnceADayAndEarnsPoints() {
        String me = account("13700160011");
        View my = myTab("13700160011");
        my.findViewById(R.id.image_view6).performClick();
        // The first tap must write both a check-in row and a points row for this user.
        StandIn.await(() -> StandIn.state().find("checkIns", "userid", me) != null);
        assertNotNull(StandIn.state().find("points", "userid", me));

        my.findViewById(R.id.image_view6).performClick();
        // A second tap on the same day only shows the already-signed toast.
        StandIn.await(() -> main.getString(R.string.already_signed).equals(ShadowToast.getTextOfLatestToast()));

        // the points list shows what the check-in earned
        my.findViewById(R.id.text_view2).performClick();
        // Builds the points screen from the intent that the tap on the points text started.
        MyScoreActivity score = Robolectric.buildActivity(MyScoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = find(score.getWindow().getDecorView(), RecyclerView.class);
        // The test waits until the adapter holds two items before it scrolls to the second.
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        StandIn.await(() -> {
            // Runs 100 ms of main-looper time on each poll, so the scrolled row is laid out before
            // its text is read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return text(list).contains("每日签到");
        });
        // A check-in earns 5 points, so the header is expected at the level 5 points reach, with
        // 95 still needed: 5 + 95 = 100.
        assertTrue(text(list).contains("+5"));
        // the header shows the operator's level that 5 points reach and what the next one needs
        StandIn.await(() -> "新手车主\n".equals(text(score.findViewById(R.id.tv_user_level)))
                && text(score.findViewById(R.id.tv_des)).contains("还差 95"));
    }

    @Test
    public void scanningAnActivityCodeSignsInToThatActivity() {
        String me = account("13700160021");
        View my = myTab("13700160021");
        // Grants the camera permission before the QR-code tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        my.findViewById(R.id.tv_qrcode).performClick();
        // The scanner is started for a result, so the intent is read from the started-for-result
        // record and later handed back with it.
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        EditText code = find(scanner.getWindow().getDecorView(), EditText.class);
        // The code is typed into the scanner's text field, and its button sends it back as the
        // result.
        code.setText("8001,1");
        ((Button) find(scanner.getWindow().getDecorView(), Button.class)).performClick();
        // Passes the scanner's result code and intent back to the main screen, as a real return
        // would.
        shadowOf(main).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        StandIn.await(() -> StandIn.state().find("activitySigns", "userid", me) != null);
        // From the code 8001,1, the part before the comma is stored as the activity id.
        assertEquals("8001", StandIn.state().find("activitySigns", "userid", me).get("activityid").getAsString());
    }

    @Test
    public void aScanOfAnUnknownActivityShowsTheServersMessageAndOtherTextSendsNothing() {
        String me = account("13700160091");
        View my = myTab("13700160091");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Settles the tab's startup work and clears earlier toasts, so only the scan results
        // count.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        // The first code has no comma form and must send nothing. The second names an unknown
        // activity.
        for (String code : new String[]{"不是活动", "9999,1"}) {
            my.findViewById(R.id.tv_qrcode).performClick();
            Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        }
        StandIn.await(() -> "无效的活动二维码".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one toast must appear: the server's message for 9999. The plain-text code must
        // produce none.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(null, StandIn.state().find("activitySigns", "userid", me));
    }

    @Test
    public void signedOutTheTabsItemsAskForALogin() {
        // Not signed in, because the @After sign-out has run and this test signs in nobody.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each of these taps must open the login screen instead of its own page.
        for (int id : new int[]{R.id.image_view6, R.id.sv_info2, R.id.text_view2, R.id.tv_qrcode}) {
            main.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void fansListFollowsBackAndBothCountsChange() {
        String me = account("13700160031");
        String fan = account("13700160032");
        synchronized (StandIn.state()) {
            StandIn.state().table("follows").add(record("userid", fan, "befocusid", me));
        }
        View my = myTab("13700160031");
        // Opens the list behind sv_info2 once it shows 1, which lists the one fan.
        RecyclerView list = countedList(my, R.id.sv_info2, "1");
        StandIn.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.btn_attention).performClick();
        // Tapping the row's follow button must follow the fan back.
        StandIn.await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));

        // now each follows the other
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.rb_my).performClick();
        View tab = again.findViewById(R.id.sv_info1).getRootView();
        StandIn.await(() -> text(tab.findViewById(R.id.sv_info1)).contains("1") && text(tab.findViewById(R.id.sv_info2)).contains("1"));
    }

    @Test
    public void followsListNamesEachUserAndSaysWhoFollowsBack() {
        String me = account("13700160101");
        String[] followed = {account("13700160102"), account("13700160103")};
        synchronized (StandIn.state()) {
            StandIn.state().userByPhone("13700160102").addProperty("nickname", "互粉车友");
            StandIn.state().userByPhone("13700160103").addProperty("nickname", "单向车友");
            for (String other : followed) {
                StandIn.state().table("follows").add(record("userid", me, "befocusid", other));
            }
            // Only the first followed account follows back.
            StandIn.state().table("follows").add(record("userid", followed[0], "befocusid", me));
        }
        View my = myTab("13700160101");
        RecyclerView list = countedList(my, R.id.sv_info1, "2");
        StandIn.await(() -> list.getChildCount() == 2);
        // Row order is not assumed, so each row is checked against either nickname.
        for (int i = 0; i < 2; i++) {
            String name = text(list.getChildAt(i).findViewById(R.id.tv_name));
            assertTrue(name.equals("互粉车友\n") || name.equals("单向车友\n"));
            // The follow button reads 互相关注 only on the mutual follower's row.
            assertEquals(name.equals("互粉车友\n"), text(list.getChildAt(i).findViewById(R.id.btn_attention)).equals("互相关注\n"));
        }
    }

    @Test
    public void myPostsListOnlyMine() {
        String me = account("13700160071");
        String other = account("13700160072");
        synchronized (StandIn.state()) {
            StandIn.state().table("forums").add(record("mbforumid", "7101", "userid", me, "mbforumnick", "我",
                    "mbforumtitle", "我的帖子", "mbforumcontext", "周末洗车", "mbforumlike", "0", "mbforumcomment", "0"));
            StandIn.state().table("forums").add(record("mbforumid", "7102", "userid", other, "mbforumnick", "他",
                    "mbforumtitle", "别人的帖子", "mbforumcontext", "别人的", "mbforumlike", "0", "mbforumcomment", "0"));
        }
        // Two posts are seeded, one by another user. The list opened from sv_info3 must show only
        // this user's post.
        myTab("13700160071").findViewById(R.id.sv_info3).performClick();
        MyActivity posts = Robolectric.buildActivity(MyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = find(posts.getWindow().getDecorView(), RecyclerView.class);
        StandIn.await(() -> list.getChildCount() == 1);
        assertTrue(text(list).contains("周末洗车"));
    }

    @Test
    public void myActivitiesListTheOnesSignedInTo() {
        String me = account("13700160081");
        synchronized (StandIn.state()) {
            StandIn.state().table("activitySigns").add(record("userid", me, "activityid", "8002"));
        }
        // One activity sign-in row is seeded, for activity 8002.
        myTab("13700160081").findViewById(R.id.tv_activity).performClick();
        MyActivity activities = Robolectric.buildActivity(MyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = find(activities.getWindow().getDecorView(), RecyclerView.class);
        StandIn.await(() -> list.getChildCount() == 1);
        // The expected text is the title that goes with activity 8002.
        assertTrue(text(list).contains("车主见面会"));
    }

    @Test
    public void userAgreementPagesShowTheOperatorsAgreement() {
        // The activity class here is used under the name as it stands.
        UserArgeementActivity page = Robolectric.buildActivity(UserArgeementActivity.class).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The page loads its text with loadDataWithBaseURL, so the shadow's last such call holds
        // the agreement.
        StandIn.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("用户协议"));

        // Built without setup: it only serves as the launcher for startActivity with the protocol
        // fragment in its arguments.
        MyContentActivity settings = Robolectric.buildActivity(MyContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class)).get();
        settings.startActivity(MyContentActivity.class, settings.buildArgs().aClass(ProtocolFragment.class));
        // The screen that shows the protocol is built from the intent that call started.
        MyContentActivity protocol = Robolectric.buildActivity(MyContentActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(text(protocol.getWindow().getDecorView()).contains("用户协议与条款"));
    }

    @Test
    public void pointsRulesOpenTheOperatorsRules() {
        account("13700160041");
        myTab("13700160041").findViewById(R.id.text_view2).performClick();
        MyScoreActivity score = Robolectric.buildActivity(MyScoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The menu item on the points screen opens an agreement page with the points rules.
        shadowOf(score).clickMenuItem(R.id.my_score);
        assertTrue(agreement(shadowOf(score).getNextStartedActivity()).contains("积分规则"));
    }

    @Test
    public void settingsClearTheCacheOpenTheSwitchAgreementUpdateAndLogOut() throws Exception {
        account("13700160051");
        myTab("13700160051").findViewById(R.id.setting4).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyContentActivity settings = Robolectric.buildActivity(MyContentActivity.class, intent).setup().get();
        View page = settings.getWindow().getDecorView();

        // A 4096-byte file in the cache directory is written, and clearing the cache must delete
        // it.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        page.findViewById(R.id.setting5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is found by its fragment tag after the looper idles.
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("CommonDialog");
        clickText(confirm.getDialog().getWindow().getDecorView(), "确定");
        assertFalse(cached.exists());

        page.findViewById(R.id.setting3).performClick();
        // Tapping the update item must answer that the app is already up to date.
        StandIn.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        find((ViewGroup) page.findViewById(R.id.setting7), android.widget.CompoundButton.class).performClick();
        // The switch starts an intent whose data names this app's package.
        assertTrue(shadowOf(settings).getNextStartedActivity().getData().toString().contains(settings.getPackageName()));

        page.findViewById(R.id.setting4).performClick();
        assertTrue(agreement(shadowOf(settings).getNextStartedActivity()).contains("用户协议"));

        page.findViewById(R.id.bt_loginout).performClick();
        // Logging out must leave the account model signed out.
        StandIn.await(() -> !AccountModel.getInstance().isLogin());
    }

    @Test
    public void comingSoonItemsSaySo() {
        account("13700160061");
        View my = myTab("13700160061");
        // Each item is expected to answer only with the coming-soon toast.
        for (int id : new int[]{R.id.sv_info4, R.id.tv_order, R.id.tv_coupon, R.id.tv_route, R.id.tv_service, R.id.setting1, R.id.setting3}) {
            // Clears toasts on each pass, so the assert reads this tap's toast.
            ShadowToast.reset();
            my.findViewById(id).performClick();
            assertEquals(main.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
        }
    }

    /** Registers the phone and gives its account id. */
    private static String account(String phone) {
        // Registers with the same password that myTab signs in with.
        StandIn.register(phone, "abc12345");
        return StandIn.state().userByPhone(phone).get("id").getAsString();
    }

    /** Signs in and opens the main screen's My tab. */
    private View myTab(String phone) {
        StandIn.signIn(phone, "abc12345");
        // Stored in the field, because callers read started intents from this screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        // Runs the tab's posted work before the view is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        // Any view on the tab gives the root that holds all of its items.
        return main.findViewById(R.id.sv_info1).getRootView();
    }

    /** Taps the My tab's counter once it shows the count; the list of the screen it opens. */
    private RecyclerView countedList(View my, int counter, String count) {
        // Waits for the count before tapping, so the list opens with the seeded rows in place.
        StandIn.await(() -> text(my.findViewById(counter)).contains(count));
        my.findViewById(counter).performClick();
        MyActivity screen = Robolectric.buildActivity(MyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        return find(screen.getWindow().getDecorView(), RecyclerView.class);
    }

    /** The agreement text the opened agreement page shows. */
    private static String agreement(Intent intent) {
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
        // The WebView may not exist at once, so the test waits for it before reading what it
        // loaded.
        StandIn.await(() -> find(page.getWindow().getDecorView(), WebView.class) != null);
        return shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Builds a JSON record from alternating keys and values, all as strings. For example,
     * record("userid", "5", "reason", "x") gives two properties. An odd count of arguments makes
     * fields[i + 1] run past the end and throw.
     */
    private static JsonObject record(String... fields) {
        JsonObject record = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            record.addProperty(fields[i], fields[i + 1]);
        }
        return record;
    }

    /**
     * Searches depth first and clicks the first TextView whose text equals the given text exactly.
     * It returns what performClick returned, and if that is false the search goes on among later
     * siblings.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches depth first, the given view first. It returns the first view of the type, or null
     * when the tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
