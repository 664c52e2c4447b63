/*
 * Exercises the message center screens against StandIn's per-account messages and push handling.
 * Each test registers and signs in its own phone number, and @After signs out again. The helpers
 * reach into the fragment tree: detail reads fragment_container, tag rebuilds a
 * FragmentPagerAdapter page tag, page waits for a tab's list, and row scrolls a position into
 * view. await wraps StandIn.await and advances the main looper 20 ms per poll, so server answers
 * and layout passes run between checks.
 */
package com.lanvevik.bxbe.messagecenter.view;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.push.CloudSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message center against the stand-in's messages for the account, a
 * pushed message's detail by its business code and the push registration id sent on sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void listShowsTheAccountsMessagesPerTabAndLoadsTheNextPage() {
        // A full first page for this account holds 15 messages, and its first row carries the
        // expected title.
        MessageCenterActivity activity = openMessageCenter("13814000001");
        RecyclerView list = page(activity, 0);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
        assertEquals("车辆授权", title(list, 0));

        ViewPager pager = activity.findViewById(R.id.vpg_msg_center_list);
        // Jumping without animation makes the pager create page 2 right away; that tab also opens
        // with a full page of 15.
        pager.setCurrentItem(2, false);
        RecyclerView activities = page(activity, 2);
        assertEquals(15, activities.getAdapter().getItemCount());

        // pull up for the next page: the two messages left
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // Load-more is enabled only after a page has loaded; pulling up then adds the remaining
        // two messages, 15 + 2 = 17.
        await(refresh::isEnableLoadMore);
        pullUp(refresh);
        await(() -> activities.getAdapter().getItemCount() == 17);
    }

    @Test
    public void tappedMessageOpensItsOwnDetailAndLosesItsUnreadMark() {
        MessageCenterActivity activity = openMessageCenter("13814000002");
        RecyclerView list = page(activity, 0);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 6);
        // Alpha 1 marks row 5 as unread before it is tapped.
        assertEquals(1f, row(list, 5).findViewById(R.id.btn_message_icon).getAlpha(), 0f);

        row(list, 5).findViewById(R.id.cl_message_item).performClick();
        await(() -> detail(activity) instanceof MessageCertSuccessFragment);
        assertEquals("车主认证通过", ((TextView) detail(activity).getView().findViewById(R.id.tv_message_title)).getText().toString());
        // Row 5 is expected to be message m6; its status record in StandIn's state turns to 1 once
        // the detail has been opened.
        long userId = StandIn.state().userByPhone("13814000002").get("id").getAsLong();
        await(() -> status(userId, "m6") == 1);

        // Going back rebuilds the list, so the new RecyclerView is fetched again rather than
        // reusing the old one.
        activity.onBackPressed();
        RecyclerView again = page(activity, 0);
        await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() > 6);
        // The read row drops to alpha 0.4 while its neighbour stays at 1, so only the tapped
        // message changed.
        assertEquals(0.4f, row(again, 5).findViewById(R.id.btn_message_icon).getAlpha(), 0f);
        assertEquals(1f, row(again, 4).findViewById(R.id.btn_message_icon).getAlpha(), 0f);
    }

    @Test
    public void offlineShowsTheNetworkPromptThatOpensWifiSettings() {
        StandIn.register("13814000003", "abc12345");
        StandIn.signIn("13814000003", "abc12345");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow reports a disconnected Wi-Fi network before the activity starts, so the very
        // first load already sees no connection.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));

        MessageCenterActivity activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.text_view6) != null);
        assertEquals("网络连接失败，请稍后重试", ((TextView) activity.findViewById(R.id.text_view6)).getText().toString());
        // Offline, the list's refresh layout is hidden and the network prompt is shown in its
        // place.
        assertEquals(View.GONE, activity.findViewById(R.id.refreshLayout).getVisibility());
        View prompt = activity.findViewById(R.id.linear_layout2);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        prompt.performClick();
        // Tapping the prompt starts the system Wi-Fi settings action.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void retryAfterAFailedLoadShowsTheListInPlaceOfTheError() throws Exception {
        StandIn.register("13814000005", "abc12345");
        StandIn.signIn("13814000005", "abc12345");
        // HTTP is stopped before the screen is built so the first load fails; finally restarts it
        // even if the wait throws, so the retry and later tests can reach the server.
        StandInServer.start().stopHttp();
        MessageCenterActivity activity;
        try {
            activity = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
            await(() -> activity.findViewById(R.id.refreshLayout) != null
                    && activity.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);
        } finally {
            StandInServer.start().restartHttp();
        }
        // the error panel, whose tap loads the first page again
        View error = ((ViewGroup) activity.findViewById(R.id.refreshLayout).getParent()).getChildAt(0);
        assertTrue(activity.findViewById(R.id.text_view6).isShown());
        assertEquals(View.VISIBLE, error.getVisibility());
        error.performClick();
        RecyclerView list = page(activity, 0);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        // Fails if the error text stays visible after the list has loaded.
        assertFalse("the old error is still shown", activity.findViewById(R.id.text_view6).isShown());
    }

    @Test
    public void pushedMessageOpensTheDetailOfItsBusinessCode() {
        // codes and details are parallel arrays: each business code must open the detail class at
        // the same index, with OTHER falling to MessageDefaultFragment.
        String[] codes = {"MAINTEN", "MAINTENSTATUS", "AUTH", "AUTHDUE", "CANCELAUTH", "ACTIVATEKEY",
                "CERTSUCCESS", "CERTFAILURE", "RESCUESTATUS", "KEYRETRIEVE", "OTHER"};
        Class<?>[] details = {MessageMaintenFragment.class, MessageMaintenStatusFragment.class,
                MessageAuthFragment.class, MessageAuthDueFragment.class, MessageCancelAuthFragment.class,
                MessageActivateKeyFragment.class, MessageCertSuccessFragment.class, MessageCertFailureFragment.class,
                MessageRescueStatusFragment.class, MessageKeyRetrieveFragment.class, MessageDefaultFragment.class};
        for (int i = 0; i < codes.length; i++) {
            // The push JSON puts the business code under cate and gives each code its own
            // dealerName, so every detail's title differs.
            String push = "{\"cate\":{\"businessCode\":\"" + codes[i] + "\"},\"msInformationModel\":{\"content\":"
                    + "{\"dealerName\":\"北京朝阳4S店 " + codes[i] + "\",\"serviceType\":\"常规保养\",\"arriveTime\":\"2024-05-20 10:00\"}}}";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagePushActivity.class).putExtra("PUSH_CONTENT", push);
            MessagePushActivity activity = Robolectric.buildActivity(MessagePushActivity.class, intent).setup().get();
            await(() -> detail(activity) != null && detail(activity).getView() != null);
            // assertSame uses the code as the failure message, which names the code that opened
            // the wrong detail.
            assertSame(codes[i], details[i], detail(activity).getClass());
            TextView title = detail(activity).getView().findViewById(R.id.tv_message_title);
            assertEquals("北京朝阳4S店 " + codes[i], title.getText().toString());
        }
    }

    /** Waits for the stand-in's answers as StandIn.await does, letting the screen's frames run. */
    static void await(BooleanSupplier condition) {
        StandIn.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void signInSendsThePushRegistrationIdAsAUserAttribute() {
        StandIn.register("13814000004", "abc12345");
        StandIn.signIn("13814000004", "abc12345");
        JsonObject user = StandIn.state().userByPhone("13814000004");
        // The registration id is sent after sign-in, so the test polls until the user record holds
        // exactly one attribute.
        await(() -> user.has("attributes") && user.getAsJsonArray("attributes").size() == 1);
        JsonObject attribute = user.getAsJsonArray("attributes").get(0).getAsJsonObject();
        assertEquals("registrationId", attribute.get("attributeCode").getAsString());
        assertEquals(CloudSDK.getRegistrationID(), attribute.get("attributeValue").getAsString());
        // Without this, an empty id on both sides would still pass the equality above.
        assertFalse(CloudSDK.getRegistrationID().isEmpty());
    }

    private static MessageCenterActivity openMessageCenter(String phone) {
        StandIn.register(phone, "abc12345");
        StandIn.signIn(phone, "abc12345");
        return Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
    }

    /** The message list that the pager shows on the tab. */
    private static RecyclerView page(MessageCenterActivity activity, int tab) {
        // The list fragment, its tab's child fragment and that child's view appear in separate
        // steps, so all three are awaited before the list is read.
        await(() -> detail(activity) instanceof MessageCenterListFragment
                && detail(activity).getChildFragmentManager().findFragmentByTag(tag(activity, tab)) != null
                && detail(activity).getChildFragmentManager().findFragmentByTag(tag(activity, tab)).getView() != null);
        return detail(activity).getChildFragmentManager().findFragmentByTag(tag(activity, tab)).getView().findViewById(R.id.rv_message_list);
    }

    /** The pager's tag for the tab's page, made from the page's item id. */
    private static String tag(MessageCenterActivity activity, int tab) {
        ViewPager pager = detail(activity).getView().findViewById(R.id.vpg_msg_center_list);
        // FragmentPagerAdapter tags its pages as "android:switcher:" + view id + ":" + item id;
        // with the default getItemId, which returns the position, tab 2 gives
        // "android:switcher:<id>:2".
        return "android:switcher:" + R.id.vpg_msg_center_list + ":" + ((FragmentPagerAdapter) pager.getAdapter()).getItemId(tab);
    }

    private static Fragment detail(android.support.v4.app.FragmentActivity activity) {
        // Returns whichever fragment fills fragment_container: the list, or a message detail after
        // a tap.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView keeps holders only for laid-out rows, so the row is scrolled into view and
        // then awaited.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_message_title)).getText().toString();
    }

    private static int status(long userId, String sid) {
        // Looks for the messageStatus record with this user and sid; with no match it returns 0,
        // so a caller waiting for 1 keeps polling.
        for (JsonObject record : StandIn.state().table("messageStatus")) {
            if (record.get("userId").getAsLong() == userId && record.get("sid").getAsString().equals(sid)) {
                return record.get("status").getAsInt();
            }
        }
        return 0;
    }

    /** A finger pulling the list up by 300 pixels. */
    private static void pullUp(View view) {
        // Touch down at y 400, moves to 250 and then 100, and lifts at 100, with events 10 ms
        // apart: an upward drag of 300 px.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 250, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 10, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 10, 100, 0));
    }
}
