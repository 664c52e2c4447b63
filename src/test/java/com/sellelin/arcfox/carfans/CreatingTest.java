/*
 * Exercises the community's creating flows under Robolectric against StandIn: publishing text,
 * pictures, a label, a video and a place, an activity's sign-up, navigation and vote, a
 * publisher's page and chat, the reply and letters inbox, and a web page. Tests switch accounts
 * with signIn, build MainActivity with discovery, and follow each tap with next, which pops the
 * intent a screen recorded and builds that activity from it. Picker screens are skipped by handing
 * their results back with receiveResult on the asking activity's shadow. View models are read
 * through CommunityTest.viewModel and awaited with StandIn.await until they hold the expected
 * items.
 */
package com.sellelin.arcfox.carfans;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.ReplyInfoBean;
import com.sellelin.arcfox.carfans.active.activity.ActiveDetailActivity;
import com.sellelin.arcfox.carfans.active.activity.ActiveVoteActivity;
import com.sellelin.arcfox.carfans.common.PictureSwitcherActivity;
import com.sellelin.arcfox.carfans.forum.activity.ChatListActivity;
import com.sellelin.arcfox.carfans.forum.activity.PublisherDetailActivity;
import com.sellelin.arcfox.carfans.forum.fragment.ForumFragment;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel;
import com.sellelin.arcfox.carfans.publish.activity.LabelListActivity;
import com.sellelin.arcfox.carfans.publish.activity.PublishActivity;
import com.sellelin.arcfox.carfans.topic.activity.TopicActivity;
import com.sellelin.arcfox.carfans.topic.viewmodel.TopicViewModel;
import com.sellelin.arcfox.dialog.NavigationDialog;
import com.sellelin.arcfox.dialog.OptionsDialog;
import com.sellelin.arcfox.imagepicker.bean.ImageItem;
import com.sellelin.arcfox.message.activity.NotificationActivity;
import com.sellelin.arcfox.message.letters.fragment.LettersFragment;
import com.sellelin.arcfox.message.letters.viewModel.LettersViewModel;
import com.sellelin.arcfox.message.reply.fragment.ReplyFragment;
import com.sellelin.arcfox.message.reply.viewModel.ReplyViewModel;
import com.sellelin.arcfox.utils.Navigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import standin.server.State;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating in the community against the server stand-in: publishing, an activity's sign-up and
 * vote, a publisher's page and the chat with them, the community messages, a topic and the
 * pictures full screen. Each account here is this class's own.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatingTest {

    /**
     * Shared by every account this class registers, so signIn can sign in to an account registered
     * by an earlier test.
     */
    private static final String PASSWORD = "abc12345";

    /**
     * Runs after each test so the next test starts signed out, whichever account the last signIn
     * chose.
     */
    @After
    public void signOut() {
        StandIn.signOut();
    }

    /**
     * Signs in as the phone's account (made once) and gives its community user id. The account
     * signed in before is signed out at the server first: a sign-out left running would carry the
     * next account's token and end that account's session.
     */
    private static String signIn(String phone) {
        StandIn.signOut();
        if (StandIn.state().userByPhone(phone) == null) {
            StandIn.register(phone, PASSWORD);
        }
        StandIn.signIn(phone, PASSWORD);
        // The id comes from StandIn's user record, the same id posts and follows rows use.
        return StandIn.state().userByPhone(phone).get("id").getAsString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the screen started last, created and shown. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        // A one-slot array, because the lambda handed to await cannot assign a local variable.
        Intent[] started = new Intent[1];
        StandIn.await(() -> {
            // past the permission requests that the screens make on start
            do {
                // The loop stops at the first intent with a component or when the queue is empty;
                // while nothing has been started yet, the supplier returns false.
                started[0] = shadowOf(from).getNextStartedActivity();
            } while (started[0] != null && started[0].getComponent() == null);
            return started[0] != null;
        });
        Intent intent = started[0];
        // Checks that the screen started the expected activity before building it; Robolectric
        // records started intents but does not create the activities.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The pager and its fragments are passed separately so both the Discovery tab's child pages
     * and NotificationActivity's pages can be searched; the first fragment of the type wins.
     */
    private static <F extends Fragment> F page(ViewPager pager, java.util.List<Fragment> fragments, int index, Class<F> type) {
        pager.setCurrentItem(index);
        idle();
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** A row of a recycler list, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // A recycler creates view holders only during layout, so the list is measured exactly at
        // 1080 by 1920 and laid out first; a position with no laid-out row gives null here and the
        // call fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A list laid out whole, its rows attached and bound as the screen shows them. */
    private static <V extends View> V layOut(V list) {
        // A height of 20000 lets a long list lay out and attach many rows at once; the idle then
        // runs binding work the rows posted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        idle();
        return list;
    }

    /**
     * First post with this exact title, or null when none.
     */
    private static ForumBean post(java.util.List<ForumBean> items, String title) {
        for (ForumBean item : items) {
            if (title.equals(item.getMbforumtitle())) {
                return item;
            }
        }
        return null;
    }

    /** A post of the account as the stand-in keeps it (the fixture of the reading tests). */
    private static String fixturePost(String userId, String title) {
        JsonObject forum = new JsonObject();
        String id = String.valueOf(StandIn.state().nextId());
        forum.addProperty("mbforumid", id);
        forum.addProperty("userid", userId);
        forum.addProperty("mbforumtype", 0);
        forum.addProperty("mbforumtitle", title);
        forum.addProperty("mbforumcontext", title);
        forum.addProperty("mbforumtime", System.currentTimeMillis());
        forum.addProperty("mbforumcategory", 1);
        StandIn.state().table("forums").add(forum);
        return id;
    }

    private PublishActivity openPublish(MainActivity main) {
        // The publish button and the feeds pager share a parent; the assertion requires the
        // pager's bottom edge to fall exactly at its parent's height.
        View publish = main.findViewById(R.id.actionBtn);
        View feeds = ((View) publish.getParent()).findViewById(R.id.viewPager);
        assertEquals("the publish button takes a row of its own", ((View) feeds.getParent()).getHeight(), feeds.getBottom());
        CommunityTest.tap(publish);
        return next(main, PublishActivity.class);
    }

    private static MainActivity discovery() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /**
     * Selects page 1 of the Discovery tab's pager and returns its ForumFragment; an AssertionError
     * comes when there is no Discovery tab.
     */
    private static ForumFragment forum(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CarFansFragment) {
                ViewPager pager = fragment.getView().findViewById(R.id.viewPager);
                return page(pager, fragment.getChildFragmentManager().getFragments(), 1, ForumFragment.class);
            }
        }
        throw new AssertionError("no Discovery tab");
    }

    @Test
    public void aPostWithTextAndAPickedPictureShowsInTheForumWithItsServedPicture() throws Exception {
        signIn("13700001801");
        MainActivity main = discovery();
        // The forum view model is captured before publishing, so the later wait watches the list
        // the forum already holds.
        ForumViewModel forum = (ForumViewModel) CommunityTest.viewModel(forum(main));
        PublishActivity publish = openPublish(main);
        ((EditText) publish.findViewById(R.id.et_title)).setText("雪地试驾");
        ((EditText) publish.findViewById(R.id.et_content)).setText("零下十度的续航");

        Application app = RuntimeEnvironment.getApplication();
        // Granting these permissions up front keeps the photo option from stopping at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA);
        CommunityTest.tap(publish.findViewById(R.id.iv_photo));
        OptionsDialog options = CommunityTest.dialog(publish.getSupportFragmentManager(), OptionsDialog.class);
        CommunityTest.tap(options.getView().findViewById(R.id.publishDialogItemPic));
        // the picker hands its pictures back as Android does: its result
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        byte[] png;
        // The picture bytes come from the classpath resources beside State and are later compared
        // with what StandIn serves.
        try (InputStream in = State.class.getResourceAsStream("/standin/media/news.png")) {
            png = in.readAllBytes();
        }
        File picture = new File(app.getFilesDir(), "snow.png");
        Files.write(picture.toPath(), png);
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        // The picked item is passed back under the extra_result_items key with 1004 as the result
        // code, not RESULT_OK.
        shadowOf(publish).receiveResult(picker, 1004,
                new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(item))));

        CommunityTest.tap(publish.findViewById(R.id.tv_publish));
        StandIn.await(() -> post(forum.items, "雪地试驾") != null);
        // A successful publish finishes PublishActivity.
        assertTrue(publish.isFinishing());
        String url = post(forum.items, "雪地试驾").getMbForumPics().get(0).getMbforumpicurl();
        // Opening the post's first picture URL must give back exactly the bytes that were picked,
        // so the upload reached StandIn whole.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }

        // the picture opens full screen from the forum's row
        ListView list = layOut(forum(main).getView().findViewById(R.id.list_view));
        // Child i sits at adapter position first visible plus i; a later match overwrites an
        // earlier one, and if no row matches, row stays null and the tap below fails.
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            Object bean = list.getItemAtPosition(list.getFirstVisiblePosition() + i);
            if (bean instanceof ForumBean && "雪地试驾".equals(((ForumBean) bean).getMbforumtitle())) {
                row = list.getChildAt(i);
            }
        }
        CommunityTest.tap(row.findViewById(R.id.single_image));
        PictureSwitcherActivity pictures = next(main, PictureSwitcherActivity.class);
        // A post with one picture shows the index as 1 of 1.
        assertEquals("1/1", ((android.widget.TextView) pictures.findViewById(R.id.tv_index)).getText().toString());
    }

    @Test
    public void anEmptyPostIsRefusedWithTheCodesMessage() {
        signIn("13700001801");
        PublishActivity publish = openPublish(discovery());
        CommunityTest.tap(publish.findViewById(R.id.tv_publish));
        // Only the latest toast is checked; with no title the refusal names the title first.
        assertEquals("请输入标题！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPostWithAPickedLabelShowsOnItsTopicPage() {
        signIn("13700001802");
        PublishActivity publish = openPublish(discovery());
        CommunityTest.tap(publish.findViewById(R.id.iv_tag));
        // peek leaves the request in the queue, so next can still pop it and build
        // LabelListActivity, while its intent is kept to hand the label back.
        Intent asked = shadowOf(publish).peekNextStartedActivityForResult().intent;
        LabelListActivity labels = next(publish, LabelListActivity.class);
        RecyclerView list = labels.findViewById(R.id.lable_list);
        // The wait needs more than one label before the first row is tapped.
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        CommunityTest.tap(row(list, 0));
        assertTrue(labels.isFinishing());
        // The label is read from the list's result before the result is handed to PublishActivity,
        // and opens the topic page later.
        String label = shadowOf(labels).getResultIntent().getStringExtra(PublishActivity.LABLE);
        shadowOf(publish).receiveResult(asked, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        ((EditText) publish.findViewById(R.id.et_title)).setText("话题帖");
        ((EditText) publish.findViewById(R.id.et_content)).setText("带标签");
        CommunityTest.tap(publish.findViewById(R.id.tv_publish));
        StandIn.await(publish::isFinishing);

        // The topic screen is started from the publishing activity, which is already finishing;
        // the new post must show up in the topic's items.
        Navigator.startTopicActivity(publish, label);
        TopicActivity topic = next(publish, TopicActivity.class);
        TopicViewModel model = topic.getmViewModel();
        StandIn.await(() -> post(model.items, "话题帖") != null);
    }

    @Test
    public void anActivityIsSignedUpForNavigatedToAndVotedOn() {
        String me = signIn("13700001803");
        MainActivity main = discovery();
        // Opens the detail screen for the activity id that the signups check below looks up.
        Navigator.startActiveDetailActivity(main, "8004", 0);
        ActiveDetailActivity detail = next(main, ActiveDetailActivity.class);
        StandIn.await(() -> detail.getmViewModel().activeBeanLive.getValue() != null);
        CommunityTest.tap(detail.findViewById(R.id.btn_take_moment));
        // isJoin turns true once StandIn records the sign-up, and the signups row must carry this
        // user's id.
        StandIn.await(() -> detail.getmViewModel().isJoin.get());
        assertEquals(me, StandIn.state().find("signups", "activityid", "8004").get("userid").getAsString());

        // to the venue with the map app that is installed
        PackageInfo baiduMap = new PackageInfo();
        // Registering this package with the shadowed package manager makes one map app count as
        // installed for the navigation dialog.
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(detail.getPackageManager()).installPackage(baiduMap);
        // Laying the list out attaches its header, so tv_location can be found and tapped.
        layOut(detail.findViewById(R.id.list_view));
        CommunityTest.tap(detail.findViewById(R.id.tv_location));
        // Assumes the header is the first child fragment of the activity's first fragment; the
        // navigation dialog is shown from the header's own child manager.
        Fragment header = detail.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0);
        assertEquals("SmartCar官方", ((android.widget.TextView) header.getView().findViewById(R.id.tv_name)).getText().toString());
        NavigationDialog navigation = CommunityTest.dialog(header.getChildFragmentManager(), NavigationDialog.class);
        CommunityTest.tap(navigation.getView().findViewById(R.id.btn_baidu));
        // The started intent's data must be a direction URI for that map app with the activity's
        // destination.
        assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction?destination=latlng:39.915,116.461"));

        // the user's page counts and lists the activity signed up for
        Navigator.startPublisherDetailActivity(main, me, "0");
        PublisherDetailActivity page = next(main, PublisherDetailActivity.class);
        // The page is ready only when both the activity list and the publisher's details have
        // loaded.
        StandIn.await(() -> page.getmViewModel().activeItems.size() == 1 && page.getmViewModel().publisherLive.getValue() != null);
        assertEquals("1 个活动", ((android.widget.TextView) page.findViewById(R.id.btn_all_active)).getText().toString());

        // The same Navigator call, with another id and 1 as its third argument, leads to
        // ActiveVoteActivity instead of the detail screen.
        Navigator.startActiveDetailActivity(main, "8001", 1);
        ActiveVoteActivity vote = next(main, ActiveVoteActivity.class);
        RecyclerView options = vote.findViewById(R.id.recyclerView);
        StandIn.await(() -> vote.getmViewModel().items.size() == 2);
        // The second option is chosen before voting, and after the vote its count must be 1.
        CommunityTest.tap(row(options, 1).findViewById(R.id.parent_not_vote));
        CommunityTest.tap(vote.findViewById(R.id.btn_vote));
        StandIn.await(() -> vote.getmViewModel().isVote.get() == 1);
        assertEquals(1, vote.getmViewModel().items.get(1).getActivityoptionnum());
    }

    @Test
    public void aPostForAnActivityShowsOnItsPageWithoutARefresh() {
        signIn("13700001809");
        MainActivity main = discovery();
        Navigator.startActiveDetailActivity(main, "8003", 2);
        ActiveDetailActivity detail = next(main, ActiveDetailActivity.class);
        StandIn.await(() -> detail.getmViewModel().activeBeanLive.getValue() != null);
        CommunityTest.tap(detail.findViewById(R.id.btn_take_moment));
        // In this activity the same take-moment button opens PublishActivity instead of signing
        // up, so the post belongs to the activity.
        PublishActivity publish = next(detail, PublishActivity.class);
        ((EditText) publish.findViewById(R.id.et_title)).setText("我的冬日座驾");
        ((EditText) publish.findViewById(R.id.et_content)).setText("雪后的S1");
        CommunityTest.tap(publish.findViewById(R.id.tv_publish));
        // The wait watches the detail screen's items as they are, with no reload, and the post
        // must carry category 0.
        StandIn.await(() -> post(detail.getmViewModel().items, "我的冬日座驾") != null);
        assertEquals(0, post(detail.getmViewModel().items, "我的冬日座驾").getMbforumcategory());
    }

    @Test
    public void aChatWithAPublisherShowsInTheirLetters() {
        String writer = signIn("13700001804");
        // Each signIn signs the last account out first; after both calls the reader stays signed
        // in and the writer is only known by id.
        String reader = signIn("13700001805");
        fixturePost(writer, "我的第一帖");
        MainActivity main = discovery();
        Navigator.startPublisherDetailActivity(main, writer, "0");
        PublisherDetailActivity page = next(main, PublisherDetailActivity.class);
        StandIn.await(() -> post(page.getmViewModel().publishItems, "我的第一帖") != null
                && page.getmViewModel().publisherLive.getValue() != null);
        CommunityTest.tap(page.findViewById(R.id.btn_all_publish));
        // The all-posts button opens HisPublishsActivity, whose view model is read from its first
        // fragment.
        com.sellelin.arcfox.carfans.forum.activity.HisPublishsActivity all =
                next(page, com.sellelin.arcfox.carfans.forum.activity.HisPublishsActivity.class);
        com.sellelin.arcfox.carfans.forum.viewmodel.HisPublishsViewModel posts = (com.sellelin.arcfox.carfans.forum.viewmodel.HisPublishsViewModel)
                CommunityTest.viewModel(all.getSupportFragmentManager().getFragments().get(0));
        StandIn.await(() -> post(posts.items, "我的第一帖") != null);

        CommunityTest.tap(page.findViewById(R.id.chat_btn));
        ChatListActivity chat = next(page, ChatListActivity.class);
        // The message input and the send button are found by their position in root_view, children
        // 2 and 3.
        ViewGroup screen = (ViewGroup) chat.findViewById(R.id.root_view);
        ((EditText) screen.getChildAt(2)).setText("你好，求路线");
        CommunityTest.tap(screen.getChildAt(3));
        StandIn.await(() -> chat.getmViewModel().items.size() == 1);
        assertEquals("你好，求路线", chat.getmViewModel().items.get(0).getPrivatemsgcontext());
        // The sender of the stored message is the reader, compared as an int id.
        assertEquals(Integer.parseInt(reader), chat.getmViewModel().items.get(0).getPrivatechatuserid());

        // Back as the writer, the inbox is built directly; page 2 of its pager is the letters
        // page.
        signIn("13700001804");
        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        LettersFragment letters = page(inbox.findViewById(R.id.viewPager), inbox.getSupportFragmentManager().getFragments(),
                2, LettersFragment.class);
        LettersViewModel model = (LettersViewModel) CommunityTest.viewModel(letters);
        StandIn.await(() -> model.items.size() == 1);
        assertEquals("你好，求路线", model.items.get(0).getPrivatemsgcontext());
        // Tapping the first letter opens the chat from the inbox, which shows the same single
        // message.
        CommunityTest.tap(row(letters.getView().findViewById(R.id.recyclerView), 0));
        ChatListActivity answer = next(inbox, ChatListActivity.class);
        StandIn.await(() -> answer.getmViewModel().items.size() == 1);
    }

    @Test
    public void aReplyToOnesPostShowsInTheInboxFromTheDiscoveryTab() {
        String author = signIn("13700001806");
        String reader = signIn("13700001807");
        String id = fixturePost(author, "求推荐充电桩");
        // A comment row is written straight into StandIn's comments table, tied to the post by
        // consultid, as if the reader had commented.
        JsonObject comment = new JsonObject();
        comment.addProperty("commentids", String.valueOf(StandIn.state().nextId()));
        comment.addProperty("userid", reader);
        comment.addProperty("commentcontent", "国贸有快充");
        comment.addProperty("commenttime", System.currentTimeMillis());
        comment.addProperty("commenttype", 0);
        comment.addProperty("consultid", id);
        StandIn.state().table("comments").add(comment);

        signIn("13700001806");
        MainActivity main = discovery();
        CarFansFragment discovery = (CarFansFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CarFansFragment).findFirst().get();
        // The menu item is passed straight to onOptionsItemSelected; no menu is inflated or
        // tapped.
        discovery.onOptionsItemSelected(new RoboMenuItem(R.id.action_message));
        NotificationActivity inbox = next(main, NotificationActivity.class);
        android.support.design.widget.TabLayout tabs = inbox.findViewById(R.id.tabLayout);
        // The inbox has exactly three tabs, in this order.
        assertEquals(3, tabs.getTabCount());
        assertEquals("回复", tabs.getTabAt(0).getText().toString());
        assertEquals("通知", tabs.getTabAt(1).getText().toString());
        assertEquals("私信", tabs.getTabAt(2).getText().toString());

        ReplyFragment replies = page(inbox.findViewById(R.id.viewPager), inbox.getSupportFragmentManager().getFragments(),
                0, ReplyFragment.class);
        ReplyViewModel model = (ReplyViewModel) CommunityTest.viewModel(replies);
        StandIn.await(() -> model.items.size() == 1);
        ReplyInfoBean reply = model.items.get(0);
        assertEquals("国贸有快充", reply.getMsgcontext());
        // The reply carries both the comment text and the post it answers.
        assertEquals("求推荐充电桩", reply.getMbForum().getMbforumtitle());
    }

    /**
     * Reads a media file from the classpath resources beside State; a missing resource gives a
     * null stream and the read fails.
     */
    private static byte[] media(String name) throws java.io.IOException {
        try (InputStream in = State.class.getResourceAsStream("/standin/media/" + name)) {
            return in.readAllBytes();
        }
    }

    /**
     * Writes the bytes into the app's files directory, replacing any file of that name.
     */
    private static File file(String name, byte[] content) throws java.io.IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), content);
        return file;
    }

    @Test
    public void aPostWithAPickedVideoAndPlaceIsPlayedFromTheForum() throws Exception {
        String me = signIn("13700001808");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        // the place picker asks for a network fix (it doesn't open the GPS)
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9088);
        fix.setLongitude(116.4597);
        fix.setTime(System.currentTimeMillis());
        // The network fix is simulated before MainActivity is built, so the place picker finds it
        // when it asks.
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        MainActivity main = discovery();
        ForumViewModel forum = (ForumViewModel) CommunityTest.viewModel(forum(main));
        PublishActivity publish = openPublish(main);
        ((EditText) publish.findViewById(R.id.et_title)).setText("冰灯视频");
        ((EditText) publish.findViewById(R.id.et_content)).setText("龙庆峡");

        // a place found near the device by the place picker
        CommunityTest.tap(publish.findViewById(R.id.iv_address));
        // peek leaves the place picker's request queued for next, and keeps its intent for handing
        // the place back.
        Intent asked = shadowOf(publish).peekNextStartedActivityForResult().intent;
        com.sellelin.arcfox.carfans.publish.activity.PositionPoiListActivity places =
                next(publish, com.sellelin.arcfox.carfans.publish.activity.PositionPoiListActivity.class);
        ((EditText) places.findViewById(R.id.searchInputEdit)).setText("充电站");
        RecyclerView found = places.findViewById(R.id.recyclerView);
        // The search must return more than two places so that the third row, position 2, exists.
        StandIn.await(() -> found.getAdapter().getItemCount() > 2);
        CommunityTest.tap(row(found, 2));
        // The picker's result code and data are handed back to PublishActivity as its result.
        shadowOf(publish).receiveResult(asked, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());

        // a video from the video picker, handed back as its result
        CommunityTest.tap(publish.findViewById(R.id.iv_photo));
        CommunityTest.tap(CommunityTest.dialog(publish.getSupportFragmentManager(), OptionsDialog.class)
                .getView().findViewById(R.id.publishDialogItemVideo));
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        com.sellelin.arcfox.imagepicker.bean.VideoItem video = new com.sellelin.arcfox.imagepicker.bean.VideoItem();
        video.path = file("lantern.mp4", media("story.mp4")).getPath();
        // The video file and the path of its first-frame picture are passed back with RESULT_OK
        // under the extras the publishing screen reads.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("video_item", video)
                .putExtra("first_frame_bitmap", file("lantern.png", media("news.png")).getPath()));

        CommunityTest.tap(publish.findViewById(R.id.tv_publish));
        StandIn.await(() -> post(forum.items, "冰灯视频") != null);
        ForumBean posted = post(forum.items, "冰灯视频");
        // The address is the place picked from the list, and the stored post belongs to this user.
        assertEquals("国贸充电站", posted.getMbforumaddress());
        assertEquals(me, StandIn.state().find("forums", "mbforumtitle", "冰灯视频").get("userid").getAsString());
        // The served video must be byte for byte the picked file.
        try (InputStream in = new URL(posted.getMbforumurl()).openStream()) {
            assertArrayEquals(media("story.mp4"), in.readAllBytes());
        }

        ListView list = layOut(forum(main).getView().findViewById(R.id.list_view));
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by identity with the bean found above, not by title.
            if (list.getItemAtPosition(list.getFirstVisiblePosition() + i) == posted) {
                row = list.getChildAt(i);
            }
        }
        CommunityTest.tap(row.findViewById(R.id.btn_play));
        com.sellelin.arcfox.carfans.common.VideoPlayActivity player =
                next(main, com.sellelin.arcfox.carfans.common.VideoPlayActivity.class);
        cn.jzvd.JzvdStd view = player.findViewById(R.id.videoplayer);
        // The player's data source must point at the post's video URL.
        assertEquals(posted.getMbforumurl(), view.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void aWebPageOpensAtItsAddress() {
        // No account is signed in for this test; the page address comes from StandIn's state.
        MainActivity main = discovery();
        String page = StandIn.state().url("advert.html");
        Navigator.startWebActivity(main, page);
        com.sellelin.arcfox.carfans.common.WebActivity web = next(main, com.sellelin.arcfox.carfans.common.WebActivity.class);
        android.webkit.WebView view = (android.webkit.WebView) findWebView(web.getWindow().getDecorView());
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree; the first WebView found in child order is returned,
     * null when there is none.
     */
    private static View findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
