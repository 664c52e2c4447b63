/*
 * Drives the Discovery tab's community screens under Robolectric against StandIn, signed in as one
 * account while the posts mostly belong to a second. Each test writes its post straight into
 * StandIn's forums table with publish, builds MainActivity, reaches the forum or recommended page
 * through discovery and page, then taps rows, buttons and dialogs and waits with StandIn.await
 * until a view model or a StandIn table shows the result. The field main is set by forumRow and
 * read by later steps, so a test calls forumRow, directly or through openPost, before it looks at
 * the activities main started.
 */
package com.sellelin.arcfox.carfans;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.forum.fragment.ForumFragment;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel;
import com.sellelin.arcfox.carfans.recommend.fragment.RecommendFragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.carfans.comment.activity.CommentContainertActivity;
import com.sellelin.arcfox.carfans.forum.activity.PublisherDetailActivity;
import com.sellelin.arcfox.dialog.ReportReasonDialog;
import com.sellelin.arcfox.dialog.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Discovery tab's community against the server stand-in, signed in as a reader; the posts
 * read are another account's.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /**
     * Both accounts are registered only when StandIn has no user with that phone, so every test in
     * the class reuses the same two accounts.
     */
    private static final String READER = "13700001701";
    private static final String PUBLISHER = "13700001702";
    private static final String PASSWORD = "abc12345";

    /**
     * Set in signIn before each test; posts published under it count as another account's, since
     * the reader is the one signed in.
     */
    private String publisherId;

    @Before
    public void signIn() {
        // The lookup before register keeps a second test's @Before from registering a phone that
        // is already known.
        for (String phone : new String[]{READER, PUBLISHER}) {
            if (StandIn.state().userByPhone(phone) == null) {
                StandIn.register(phone, PASSWORD);
            }
        }
        // The publisher's id is read before signing in as the reader; the test only needs the id,
        // never a session for the publisher.
        publisherId = StandIn.state().userByPhone(PUBLISHER).get("id").getAsString();
        StandIn.signIn(READER, PASSWORD);
    }

    @After
    public void signOut() {
        StandIn.signOut();
    }

    /**
     * A post of another account, as the stand-in keeps it (a test fixture: the publishing screen
     * and its endpoint are another area's).
     */
    static String publish(String userId, String title) {
        JsonObject forum = new JsonObject();
        // nextId gives each post a fresh id, so posts from earlier tests never match the id a test
        // looks for; it is returned as a string because ForumBean ids are compared as strings in
        // holds.
        String id = String.valueOf(StandIn.state().nextId());
        forum.addProperty("mbforumid", id);
        forum.addProperty("userid", userId);
        forum.addProperty("mbforumtype", 0);
        forum.addProperty("mbforumtitle", title);
        forum.addProperty("mbforumcontext", title + "，欢迎交流");
        forum.addProperty("mbforumtime", System.currentTimeMillis());
        forum.addProperty("mbforumcategory", 1);
        forum.addProperty("mbforumaudit", 1);
        forum.addProperty("mbforumidissueridstatus", 0);
        StandIn.state().table("forums").add(forum);
        return id;
    }

    /**
     * Scans main's top-level fragments and returns the first CarFansFragment; an AssertionError,
     * not null, comes back when the tab is missing.
     */
    static CarFansFragment discovery(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CarFansFragment) {
                return (CarFansFragment) fragment;
            }
        }
        throw new AssertionError("no Discovery tab");
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F page(CarFansFragment discovery, int index, Class<F> type) {
        ((ViewPager) discovery.getView().findViewById(R.id.viewPager)).setCurrentItem(index);
        // Idling the main looper lets the pager's page change and any page creation it posts run
        // before the child fragments are searched.
        shadowOf(Looper.getMainLooper()).idle();
        // The index only chooses what the pager shows; the result is the first child fragment of
        // the requested type, whatever its position.
        for (Fragment fragment : discovery.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (F) fragment;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The screen's view model (BaseFragment's own field). */
    static Object viewModel(Fragment fragment) {
        try {
            // The field is looked up on BaseFragment itself, since getDeclaredField does not see a
            // superclass's fields through a subclass; any reflection failure becomes an
            // AssertionError so the test fails instead of throwing a checked exception.
            java.lang.reflect.Field field = com.lanvevik.appframework.base.view.BaseFragment.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Items that are not ForumBean are skipped, and an empty list gives false.
     */
    static boolean holds(List<?> items, String forumId) {
        for (Object item : items) {
            if (item instanceof ForumBean && forumId.equals(((ForumBean) item).getMbforumid())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anotherAccountsPostShowsInTheForumAndTheRecommendedFeed() {
        String id = publish(publisherId, "周末去延庆");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Work that MainActivity posts while starting runs here, before the tab's fragments are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        CarFansFragment discovery = discovery(main);

        RecommendFragment recommend = page(discovery, 0, RecommendFragment.class);
        // The recommended page is index 0 and the forum page index 1; each wait ends once the view
        // model's items hold the new post's id.
        StandIn.await(() -> holds(((com.sellelin.arcfox.carfans.recommend.viewmodel.RecommendViewModel) viewModel(recommend)).items, id));
        ForumFragment forum = page(discovery, 1, ForumFragment.class);
        StandIn.await(() -> holds(((ForumViewModel) viewModel(forum)).items, id));
        // The forum page's bigVItems must also list the publisher, matched by user id.
        StandIn.await(() -> ((ForumViewModel) viewModel(forum)).bigVItems.stream().anyMatch(u -> publisherId.equals(u.getUserid())));
    }

    /** A row of a list screen, made by its adapter as the list shows it, for the item that matches. */
    static View row(ListView list, java.util.function.Predicate<Object> item) {
        // getView is called with no recycled view, so a fresh row is built and bound for that
        // item; it is not attached to the list, and the idle after it runs work the binding
        // posted.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (item.test(adapter.getItem(i))) {
                View row = adapter.getView(i, null, list);
                shadowOf(Looper.getMainLooper()).idle();
                return row;
            }
        }
        throw new AssertionError("no such row");
    }

    /**
     * Written by forumRow and read by openPost and several tests for the intents main started and
     * its dialogs.
     */
    MainActivity main;

    /** The post's row in the Discovery tab's forum list. */
    View forumRow(String id) {
        // Each call builds a new MainActivity, so a test that calls forumRow twice inspects the
        // second one from then on.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ForumFragment forum = page(discovery(main), 1, ForumFragment.class);
        StandIn.await(() -> holds(((ForumViewModel) viewModel(forum)).items, id));
        ListView list = forum.getView().findViewById(R.id.list_view);
        return row(list, item -> item instanceof ForumBean && id.equals(((ForumBean) item).getMbforumid()));
    }

    /** Opens a post from the forum list, as a tap on its text does. */
    CommentContainertActivity openPost(String id) {
        // The tap only records an intent; the detail screen is built here from that intent, as
        // Robolectric does not start activities on its own.
        tap(forumRow(id).findViewById(R.id.tv_content));
        CommentContainertActivity detail = Robolectric.buildActivity(CommentContainertActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // userInfo is filled once the post is loaded, so the title check and later taps see a
        // loaded screen.
        StandIn.await(() -> detail.getmViewModel().userInfo.get() != null);
        return detail;
    }

    /** The dialog the screen shows now, of that kind. */
    static <D extends DialogFragment> D dialog(FragmentManager fragments, Class<D> type) {
        // The idle lets a dialog shown by the last tap be attached before the manager's fragments
        // are scanned.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A tap, a moment after the last one (the app drops taps that come too quickly). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // performClick returns false when the view has no click listener, which would mean the
        // screen ignored the tap.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(View screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static void send(CommentContainertActivity detail, String text) {
        // The field is looked up from the decor view, so any view in the window can be typed into.
        type(detail.getWindow().getDecorView(), R.id.edit_comment, text);
        tap(detail.findViewById(R.id.btn_send));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only top-level comments are searched; replies sit in each comment's getMbCommentVO list and
     * are not found here. Returns null when nothing matches.
     */
    static CommentBean listed(CommentContainertActivity detail, String content) {
        for (CommentBean comment : detail.getmViewModel().items) {
            if (content.equals(comment.getCommentcontent())) {
                return comment;
            }
        }
        return null;
    }

    @Test
    public void aPostOpensTakesACommentAReplyAndALikeTakenBack() {
        String id = publish(publisherId, "新车提车作业");
        CommentContainertActivity detail = openPost(id);
        assertEquals("新车提车作业", ((ForumBean) detail.getmViewModel().userInfo.get()).getMbforumtitle());

        // The top comment button opens input for a comment on the post itself, while the row's
        // child comments button later targets a reply to that comment.
        tap(detail.findViewById(R.id.btn_top_comments));
        send(detail, "恭喜提车");
        StandIn.await(() -> listed(detail, "恭喜提车") != null);

        ListView list = detail.findViewById(R.id.list_view);
        tap(row(list, item -> item instanceof CommentBean && "恭喜提车".equals(((CommentBean) item).getCommentcontent()))
                .findViewById(R.id.btn_child_comments));
        send(detail, "谢谢");
        // The reply is counted under the parent comment, not as a new top-level comment.
        StandIn.await(() -> listed(detail, "恭喜提车").getMbCommentVO().size() == 1);
        assertEquals("谢谢", listed(detail, "恭喜提车").getMbCommentVO().get(0).getCommentcontent());

        TextView like = detail.findViewById(R.id.btn_thumbs_up);
        tap(like);
        // The like button's text is the count; a second tap takes the like back, so the count
        // returns to 0 and the selected state clears.
        StandIn.await(() -> "1".equals(like.getText().toString()));
        assertTrue(like.isSelected());
        tap(like);
        StandIn.await(() -> "0".equals(like.getText().toString()));
        assertFalse(like.isSelected());
    }

    @Test
    public void aSensitiveWordInACommentIsMasked() {
        CommentContainertActivity detail = openPost(publish(publisherId, "文明评论"));
        tap(detail.findViewById(R.id.btn_top_comments));
        send(detail, "你是傻瓜");
        // The comment is looked up by its masked text, not by the text that was sent.
        StandIn.await(() -> listed(detail, "你是***") != null);
    }

    @Test
    public void anEmptyCommentIsRefusedWithTheCodesMessage() {
        String id = publish(publisherId, "空评论");
        CommentContainertActivity detail = openPost(id);
        tap(detail.findViewById(R.id.btn_top_comments));
        send(detail, "");
        // The toast is checked at once, without waiting, and StandIn's comments table must hold no
        // row for this post.
        assertTrue(ShadowToast.showedToast("请输入评论内容"));
        assertNull(StandIn.state().find("comments", "consultid", id));
    }

    @Test
    public void thePublisherIsFollowedFromThePostAndUnfollowedOnTheirPage() {
        // The reader's id, used to match rows in StandIn's follows table.
        String me = StandIn.state().userByPhone(READER).get("id").getAsString();
        CommentContainertActivity detail = openPost(publish(publisherId, "关注我"));
        // Following from the post's toolbar and liking it give the publisher one fan and one
        // thumbs-up, which the publisher's page checks below.
        tap(detail.findViewById(R.id.toolbar_btn_attention));
        StandIn.await(() -> following(me));
        TextView like = detail.findViewById(R.id.btn_thumbs_up);
        tap(like);
        StandIn.await(() -> "1".equals(like.getText().toString()));

        // A second post opens a fresh forum list whose row head image leads to the publisher's
        // page; main now refers to the new MainActivity.
        tap(forumRow(publish(publisherId, "再发一帖")).findViewById(R.id.image_head));
        PublisherDetailActivity page = Robolectric.buildActivity(PublisherDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.await(() -> page.getmViewModel().publisherLive.getValue() != null);
        assertEquals(1, page.getmViewModel().publisherLive.getValue().getFans());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_thumbs_up)).getText().toString());
        tap(page.findViewById(R.id.btn_attention));
        StandIn.await(() -> !following(me));
        // After the unfollow both StandIn's follows table and the page's fan count go back.
        StandIn.await(() -> page.getmViewModel().publisherLive.getValue().getFans() == 0);
    }

    /**
     * True only when a follows row has this user as follower and the publisher as the one
     * followed.
     */
    private boolean following(String me) {
        return StandIn.state().table("follows").stream().anyMatch(f -> f.get("userid").getAsString().equals(me)
                && f.get("befocusid").getAsString().equals(publisherId));
    }

    @Test
    public void aPostIsReportedWithAReason() {
        String id = publish(publisherId, "广告帖");
        tap(forumRow(id).findViewById(R.id.btn_share));
        ShareDialog share = dialog(main.getSupportFragmentManager(), ShareDialog.class);
        // The delete button is hidden because the post belongs to another account;
        // onesOwnPostIsDeletedAndGoneFromTheForum checks the opposite case.
        assertEquals(View.GONE, share.getView().findViewById(R.id.btn_delete).getVisibility());
        tap(share.getView().findViewById(R.id.btn_report));
        // Tapping bound_view2 in the reason dialog sends the report at once; the stored
        // mbreportwhy is then checked against "1".
        tap(dialog(main.getSupportFragmentManager(), ReportReasonDialog.class).getView().findViewById(R.id.bound_view2));
        StandIn.await(() -> StandIn.state().find("reports", "activityid", id) != null);
        assertEquals("1", StandIn.state().find("reports", "activityid", id).get("mbreportwhy").getAsString());
        StandIn.await(() -> ShadowToast.showedToast("举报成功"));
    }

    @Test
    public void onesOwnPostIsDeletedAndGoneFromTheForum() {
        String me = StandIn.state().userByPhone(READER).get("id").getAsString();
        // The post is published under the reader's own id, so the share dialog offers delete.
        String id = publish(me, "我的帖子");
        tap(forumRow(id).findViewById(R.id.btn_share));
        tap(dialog(main.getSupportFragmentManager(), ShareDialog.class).getView().findViewById(R.id.btn_delete));
        // The forum page is looked up again after the delete, and the post must leave both its
        // view model and StandIn's forums table.
        ForumFragment forum = page(discovery(main), 1, ForumFragment.class);
        StandIn.await(() -> !holds(((ForumViewModel) viewModel(forum)).items, id));
        assertNull(StandIn.state().find("forums", "mbforumid", id));
    }

    @Test
    public void aPostIsLikedFromTheForumListWithItsCountFollowing() {
        String id = publish(publisherId, "点个赞");
        tap(forumRow(id).findViewById(R.id.btn_thumbs_up));
        ForumViewModel list = (ForumViewModel) viewModel(page(discovery(main), 1, ForumFragment.class));
        // The bean is taken once and then awaited, so the test relies on the list updating this
        // same object after the like.
        ForumBean post = list.items.stream().filter(f -> id.equals(f.getMbforumid())).findFirst().get();
        StandIn.await(() -> post.getIsLike() == 1);
        assertEquals("1", post.getMbforumlike());
        // Exactly one like row for the post, so the tap is not recorded twice.
        assertEquals(1, StandIn.state().table("likes").stream().filter(l -> id.equals(l.get("consultid").getAsString())).count());
    }

    @Test
    public void sharingAPostTellsThatWeChatIsMissing() {
        tap(forumRow(publish(publisherId, "分享我")).findViewById(R.id.btn_share));
        tap(dialog(main.getSupportFragmentManager(), ShareDialog.class).getView().findViewById(R.id.tv_wechat));
        // Nothing is installed for the share target in the test's package manager, so the dialog
        // only shows the wx_not_installed text.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.wx_not_installed)));
    }
}
