/*
 * Robolectric tests that sign one reader in through StandIn, build MainActivity and drive the
 * community screens with taps, typed text and touch gestures. Each test then waits on fragment
 * view models and on StandIn's stored tables to check the result. signIn registers the phone only
 * when no user has it, signs in and builds a fresh MainActivity, and signOut ends the session
 * after every test. The statically imported CommunityTest helpers pick a discovery page by index
 * and reach its view model. Assertions cover both what the screen lays out (sizes, visibility) and
 * what the server stored.
 */
package com.sellelin.arcfox.carfans;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.carfans.active.fragment.ActiveFragment;
import com.sellelin.arcfox.carfans.active.viewmodel.ActiveViewModel;
import com.sellelin.arcfox.carfans.comment.activity.CommentContainertActivity;
import com.sellelin.arcfox.carfans.comment.activity.CommentDetailActivity;
import com.sellelin.arcfox.carfans.forum.fragment.ForumFragment;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel;
import com.sellelin.arcfox.carfans.info.fragment.InfoFragment;
import com.sellelin.arcfox.carfans.info.fragment.RecommendReadFragment;
import com.sellelin.arcfox.carfans.info.viewModel.InfoViewModel;
import com.sellelin.arcfox.carfans.info.viewModel.RecommendReadViewModel;
import com.sellelin.arcfox.carfans.recommend.fragment.RecommendFragment;
import com.sellelin.arcfox.carfans.recommend.viewmodel.RecommendViewModel;
import com.sellelin.arcfox.dialog.CommentDialog;
import com.sellelin.arcfox.utils.Navigator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

import static com.sellelin.arcfox.carfans.CommunityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reading in the community: news with recommended reading, activities and a question on one,
 * a comment's own page, and the lists loading more as they are pulled up.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    private static final String READER = "13700001711";
    private static final String PASSWORD = "abc12345";

    /**
     * The reader's user id as a string, read from StandIn's stored user; tests pass it to publish
     * as the author.
     */
    private String me;
    private MainActivity main;

    @Before
    public void signIn() {
        // The account is created only when missing, so later tests sharing the same StandIn state
        // reuse it.
        if (StandIn.state().userByPhone(READER) == null) {
            StandIn.register(READER, PASSWORD);
        }
        me = StandIn.state().userByPhone(READER).get("id").getAsString();
        StandIn.signIn(READER, PASSWORD);
        // setup() runs the create, start and resume steps, and idling the main looper then runs
        // what they posted, so the first loads have been requested before a test begins.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void signOut() {
        StandIn.signOut();
    }

    /** A row of a recycler list, as the list shows it. */
    private static View row(RecyclerView list, Predicate<Integer> at) {
        // Scans adapter positions in order and returns the first match. The matching position must
        // already be laid out, because findViewHolderForAdapterPosition has no holder for rows
        // that are not bound.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (at.test(i)) {
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no such row");
    }

    private static InfoBean news(InfoViewModel list, String id) {
        // Searches the loaded items for the consult id and gives null until the list holds that
        // item, which is the condition the tests await.
        return list.items.stream().filter(n -> id.equals(n.getConsultid())).findFirst().orElse(null);
    }

    @Test
    public void aNewsItemOpensWithRecommendedReadingAndItsViewCountGoesUp() {
        InfoFragment info = page(discovery(main), 2, InfoFragment.class);
        InfoViewModel list = (InfoViewModel) viewModel(info);
        // Items arrive asynchronously, so the test waits for the item before reading its view
        // count.
        StandIn.await(() -> news(list, "9001") != null);
        // The count is taken before the tap, so the last step can expect exactly one more read.
        int read = news(list, "9001").getConsultread();

        RecyclerView rows = info.getView().findViewById(R.id.recyclerView);
        // Picks the row by the item's id, not by its position, so the feed order does not matter.
        tap(row(rows, i -> "9001".equals(list.items.get(i).getConsultid())));
        // The tap only records an intent on main's shadow, so the test builds the detail activity
        // from that intent itself.
        CommentContainertActivity detail = Robolectric.buildActivity(CommentContainertActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        StandIn.await(() -> detail.getmViewModel().userInfo.get() != null);
        assertEquals("SmartCar S1 冬季续航实测", ((InfoBean) detail.getmViewModel().userInfo.get()).getConsulttitle());
        // The recommended-reading fragment sits three managers deep: tag comment_container in the
        // activity, then headerFrgmentProvider, then the fragment's simple class name.
        RecommendReadFragment reading = (RecommendReadFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("comment_container").getChildFragmentManager().findFragmentByTag("headerFrgmentProvider")
                .getChildFragmentManager().findFragmentByTag(RecommendReadFragment.class.getSimpleName());
        StandIn.await(() -> !((RecommendReadViewModel) viewModel(reading)).items.isEmpty());
        assertEquals("9002", ((RecommendReadViewModel) viewModel(reading)).items.get(0).getConsultid());
        // what the reader sees: the news body and every recommended row laid out with a size
        View body = ((android.view.ViewGroup) reading.getParentFragment().getView().findViewById(R.id.container)).getChildAt(0);
        // A width and height above zero show the body was measured and laid out, not just
        // attached.
        assertTrue(body.getWidth() > 0 && body.getHeight() > 0);
        RecyclerView recommended = reading.getView().findViewById(R.id.recycler_recommend_read);
        // One child per adapter item means no row was left unrendered. Each row's bottom at or
        // above the list height means no row is clipped.
        assertEquals(recommended.getAdapter().getItemCount(), recommended.getChildCount());
        for (int i = 0; i < recommended.getChildCount(); i++) {
            assertTrue(recommended.getChildAt(i).getHeight() > 0 && recommended.getChildAt(i).getBottom() <= recommended.getHeight());
        }

        // Polls the news list's own item, so the increment must reach the list the user returns
        // to, not only the server.
        StandIn.await(() -> news(list, "9001").getConsultread() == read + 1);
    }

    @Test
    public void activitiesListAndAQuestionIsAskedOnOne() {
        // Page index 3 of the discovery pager holds the activities.
        ActiveFragment active = page(discovery(main), 3, ActiveFragment.class);
        ActiveViewModel list = (ActiveViewModel) viewModel(active);
        StandIn.await(() -> !list.items.isEmpty());
        ActiveBean activity = list.items.get(0);
        assertEquals("S1 车主自驾游", activity.getActivitytitle());

        // as the activity's page asks (its "提问" button)
        Navigator.startCommentContainerActivity(main, "1", activity.getActivitygenre() + "", activity.getActivityid(),
                activity.getActivityissuerid(), "1");
        // The intent Navigator recorded is taken back and used to build the question screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        CommentContainertActivity ask = Robolectric.buildActivity(CommentContainertActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The ask box must be visible before it is tapped, which shows this intent opens the
        // question mode.
        assertEquals(View.VISIBLE, ask.findViewById(R.id.edit_ask).getVisibility());
        tap(ask.findViewById(R.id.edit_ask));
        send(ask, "需要自带午餐吗");
        StandIn.await(() -> listed(ask, "需要自带午餐吗") != null);
        JsonObject question = StandIn.state().find("comments", "commentcontent", "需要自带午餐吗");
        // The stored row ties the question to the activity: its commenttype is 1 and its consultid
        // is the activity id.
        assertEquals("1", question.get("commenttype").getAsString());
        assertEquals(activity.getActivityid(), question.get("consultid").getAsString());
    }

    @Test
    public void aCommentsPageTakesAReplyAndALikeAndItsAuthorDeletesIt() {
        // openPost is an instance method, so a CommunityTest object is made; the other helpers are
        // static.
        CommunityTest forum = new CommunityTest();
        // The post is published under the reader's own id, and the reader also writes the comment.
        // The reader is therefore its author, which the delete at the end depends on.
        String postId = publish(me, "评论详情");
        CommentContainertActivity detail = forum.openPost(postId);
        tap(detail.findViewById(R.id.btn_top_comments));
        send(detail, "沙发");
        StandIn.await(() -> listed(detail, "沙发") != null);
        // the header over the listed comments heads them
        TextView heading = detail.findViewById(R.id.comment_hint);
        assertTrue(heading.isShown());
        assertEquals("全部评论", heading.getText().toString());
        ListView comments = detail.findViewById(R.id.list_view);
        tap(CommunityTest.row(comments, item -> item instanceof CommentBean
                && "沙发".equals(((CommentBean) item).getCommentcontent())).findViewById(R.id.tv_content));
        CommentDetailActivity page = Robolectric.buildActivity(CommentDetailActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The header is built by calling the adapter's getView for position 0 with no recycled
        // view. The taps below reach the listeners bound to that fresh view.
        View header = ((ListView) page.findViewById(R.id.list_view)).getAdapter().getView(0, null, page.findViewById(R.id.list_view));
        // The id is read now because the parent comment is deleted later and then checked by this
        // id.
        String commentId = page.getmViewModel().parentComment.getCommentids();

        tap(header.findViewById(R.id.btn_comment_thumbs_up));
        StandIn.await(() -> page.getmViewModel().parentComment.getLike() == 1);
        // Exactly one stored like for the comment shows that one tap made one like, not a toggle
        // or a duplicate.
        assertEquals(1, StandIn.state().table("likes").stream().filter(l -> new com.google.gson.JsonPrimitive(commentId).equals(l.get("commentid"))).count());

        tap(header.findViewById(R.id.btn_child_comments));
        type(page.getWindow().getDecorView(), R.id.edit_comment, "板凳");
        tap(page.findViewById(R.id.btn_send));
        StandIn.await(() -> page.getmViewModel().items.stream().anyMatch(c -> "板凳".equals(c.getCommentcontent())));
        // The reply's stored parentid links it to the comment it answers.
        assertEquals(commentId, StandIn.state().find("comments", "commentcontent", "板凳").get("parentid").getAsString());

        tap(header.findViewById(R.id.tv_content));
        // Tapping the content opens a CommentDialog in the child fragment manager of
        // comment_detail, and its delete button removes the comment.
        tap(dialog(page.getSupportFragmentManager().findFragmentByTag("comment_detail").getChildFragmentManager(), CommentDialog.class).getView().findViewById(R.id.btn_del));
        StandIn.await(() -> StandIn.state().find("comments", "commentids", commentId) == null);
        // Deleting the parent also removes its reply from the comments table.
        assertNull(StandIn.state().find("comments", "commentcontent", "板凳"));
        // the page now says so, in place of its comments and input
        android.view.ViewGroup screen = (android.view.ViewGroup) page.getSupportFragmentManager().findFragmentByTag("comment_detail").getView();
        // The notice is taken to be the last child of the fragment's root view.
        android.widget.TextView deleted = (android.widget.TextView) screen.getChildAt(screen.getChildCount() - 1);
        // The notice appears only after the delete answer arrives, hence the await.
        StandIn.await(deleted::isShown);
        assertEquals(page.getString(R.string.hand_comment_deleted), deleted.getText().toString());
        assertTrue(deleted.getHeight() > 0);
        assertTrue(!page.findViewById(R.id.list_view).isShown() && !page.findViewById(R.id.edit_comment).isShown());
    }

    /** A user's pull up at the end of the list. */
    private static void pullUp(SmartRefreshLayout layout) {
        // Advances the main looper's clock by one second and runs what falls due, then sends the
        // gesture. All events share timestamp t: a press at y 400, moves up in 20 px steps to 0
        // and a release there, a 400 px upward drag.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 380; y >= 0; y -= 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theForumAndTheRecommendedFeedLoadMoreWhenPulledUp() {
        // Eleven posts make the content longer than the first page of 10, so a pull up has more to
        // load.
        for (int i = 0; i < 11; i++) {
            publish(me, "第" + i + "帖");
        }
        // Counts every stored post, including any left by earlier tests in the same state.
        int posts = StandIn.state().table("forums").size();
        // MainActivity is rebuilt so that its lists load after the new posts exist.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendFragment recommend = page(discovery(main), 0, RecommendFragment.class);
        RecommendViewModel feed = (RecommendViewModel) viewModel(recommend);
        StandIn.await(() -> feed.items.size() == 10);
        pullUp(recommend.getView().findViewById(R.id.refreshLayout));
        // the posts, then the data file's news items and activities
        int operators = StandIn.state().dataList("news").size() + StandIn.state().dataList("activities").size();
        // The second page caps the feed at 20. With, for example, 11 posts, 3 news items and 2
        // activities it expects 16; with 30 items it expects 20.
        StandIn.await(() -> feed.items.size() == Math.min(20, posts + operators));

        ForumFragment forum = page(discovery(main), 1, ForumFragment.class);
        ForumViewModel list = (ForumViewModel) viewModel(forum);
        StandIn.await(() -> list.items.size() == 10);
        pullUp(forum.getView().findViewById(R.id.refreshLayout));
        // The forum lists posts only, so the expected size is the lesser of 20 and the post count.
        StandIn.await(() -> list.items.size() == Math.min(20, posts));
    }
}
