package com.sellelin.arcfox.carfans;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.forum.fragment.ForumFragment;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumViewModel;
import com.sellelin.arcfox.carfans.recommend.fragment.RecommendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Discovery tab's community against the server stand-in, signed in as a reader; the posts
 * read are another account's.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    private static final String READER = "13700001701";
    private static final String PUBLISHER = "13700001702";
    private static final String PASSWORD = "abc12345";

    private String publisherId;

    @Before
    public void signIn() {
        for (String phone : new String[]{READER, PUBLISHER}) {
            if (StandIn.state().userByPhone(phone) == null) {
                StandIn.register(phone, PASSWORD);
            }
        }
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
    private String publish(String userId, String title) {
        JsonObject forum = new JsonObject();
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

    private static CarFansFragment discovery(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CarFansFragment) {
                return (CarFansFragment) fragment;
            }
        }
        throw new AssertionError("no Discovery tab");
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F page(CarFansFragment discovery, int index, Class<F> type) {
        ((ViewPager) discovery.getView().findViewById(R.id.viewPager)).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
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
            java.lang.reflect.Field field = com.lanvevik.appframework.base.view.BaseFragment.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean holds(List<?> items, String forumId) {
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
        shadowOf(Looper.getMainLooper()).idle();
        CarFansFragment discovery = discovery(main);

        RecommendFragment recommend = page(discovery, 0, RecommendFragment.class);
        StandIn.await(() -> holds(((com.sellelin.arcfox.carfans.recommend.viewmodel.RecommendViewModel) viewModel(recommend)).items, id));
        ForumFragment forum = page(discovery, 1, ForumFragment.class);
        StandIn.await(() -> holds(((ForumViewModel) viewModel(forum)).items, id));
        assertTrue(((ForumViewModel) viewModel(forum)).bigVItems.stream().anyMatch(u -> publisherId.equals(u.getUserid())));
    }
}
