/*
 * Robolectric tests of search that start from the discovery toolbar. openSearch builds
 * MainActivity, fires the toolbar's search action and builds SearchActivity from the intent that
 * action recorded. search types the words, taps the search button and builds SearchListActivity
 * from the next intent. It returns that activity's controller so a test can later deliver a new
 * intent to the same screen. Two accounts take part, one searching and one publishing, and results
 * are checked on the result fragments' view models and on StandIn's stored searches.
 */
package com.sellelin.arcfox.carfans;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.sellelin.arcfox.bean.ResultSearchAllBean;
import com.sellelin.arcfox.carfans.search.activity.SearchActivity;
import com.sellelin.arcfox.carfans.search.activity.SearchListActivity;
import com.sellelin.arcfox.carfans.search.fragment.ResultAllFragment;
import com.sellelin.arcfox.carfans.search.fragment.ResultUserFragment;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultAllViewModel;
import com.sellelin.arcfox.carfans.search.viewmodel.ResultUserViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.sellelin.arcfox.carfans.CommunityTest.publish;
import static com.sellelin.arcfox.carfans.CommunityTest.tap;
import static com.sellelin.arcfox.carfans.CommunityTest.viewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Search from the Discovery tab's toolbar: results for the typed words on every tab, the
 * account's history and the hot words.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The searcher is signed in; the publisher's post and profile are what the searches find.
     */
    private static final String SEARCHER = "13700001721";
    private static final String PUBLISHER = "13700001722";
    private static final String PASSWORD = "abc12345";

    @Before
    public void signIn() {
        // Each phone is registered only when no stored user has it, so reruns reuse the accounts.
        for (String phone : new String[]{SEARCHER, PUBLISHER}) {
            if (StandIn.state().userByPhone(phone) == null) {
                StandIn.register(phone, PASSWORD);
            }
        }
        StandIn.signIn(SEARCHER, PASSWORD);
    }

    @After
    public void signOut() {
        StandIn.signOut();
    }

    private static SearchActivity openSearch() {
        // Each call builds a fresh MainActivity, so the search screen reloads its history and hot
        // words.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = CommunityTest.discovery(main).getView().findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu item's action was handled, so a
        // missing handler fails here rather than later.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_search, 0));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    private static ActivityController<SearchListActivity> search(SearchActivity search, String words) {
        ((TextView) search.findViewById(R.id.searchInputEdit)).setText(words);
        // searchCancel acts as the search button while the box holds text.
        tap(search.findViewById(R.id.searchCancel));
        // Returns the controller, not the activity, so callers can hand it later intents with
        // newIntent.
        return Robolectric.buildActivity(SearchListActivity.class, shadowOf(search).getNextStartedActivity()).setup();
    }

    private static List<String> words(ViewGroup flow) {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            // Every child of the flow is read as a TextView, in the order shown.
            words.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return words;
    }

    @Test
    public void aSearchFindsAPostAndItsPublisher() {
        String publisher = StandIn.state().userByPhone(PUBLISHER).get("id").getAsString();
        String nick = StandIn.state().userByPhone(PUBLISHER).get("nickname").getAsString();
        // The post goes in under the publisher's id, so the search must find another user's
        // content.
        String id = publish(publisher, "延庆滑雪攻略");

        ActivityController<SearchListActivity> screen = search(openSearch(), "滑雪");
        SearchListActivity results = screen.get();
        ResultAllFragment all = (ResultAllFragment) results.getSupportFragmentManager().getFragments().get(0);
        ResultAllViewModel found = (ResultAllViewModel) viewModel(all);
        // Type 2 results carry a post in item2. The forum id is turned into a string to compare it
        // with the published id.
        StandIn.await(() -> found.items.stream().anyMatch(r -> r.getType() == 2 && id.equals(r.getItem2().getMbforumid() + "")));

        // the user types into the box, which takes the focus (Robolectric's activity keeps it apart)
        shadowOf(results).setCurrentFocus(results.findViewById(R.id.searchListEdit));
        ((TextView) results.findViewById(R.id.searchListEdit)).setText(nick);
        // The button next to the result screen's own box starts the second search, here by the
        // publisher's nickname.
        tap(results.findViewById(R.id.searchText));
        // the result screen is single-top: a new search comes to it as a new intent
        screen.newIntent(shadowOf(results).getNextStartedActivity());
        ((ViewPager) results.findViewById(R.id.searchResultViewPager)).setCurrentItem(1);
        // Idling lets the page change create the user-results fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is found by its type rather than by its index in the manager.
        ResultUserFragment users = (ResultUserFragment) results.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ResultUserFragment).findFirst().get();
        ResultUserViewModel people = (ResultUserViewModel) viewModel(users);
        StandIn.await(() -> people.items.stream().anyMatch(u -> publisher.equals(u.getUserid())));
        // found belongs to the first results tab, so this checks that the nickname search also
        // refreshed the all tab, where type 3 rows carry a user in item3.
        StandIn.await(() -> found.items.stream().anyMatch(r -> r.getType() == 3 && publisher.equals(r.getItem3().getUserid())));
    }

    @Test
    public void searchedWordsMakeTheHistoryAndTheHotWordsAndTheHistoryIsCleared() {
        // The first result screen is dropped; only the search it sent matters. The second
        // openSearch then shows it in the history.
        search(openSearch(), "充电桩");
        SearchActivity search = openSearch();
        StandIn.await(() -> words(search.findViewById(R.id.searchHistoryFlow)).contains("充电桩"));
        StandIn.await(() -> words(search.findViewById(R.id.searchHotFlow)).contains("充电桩"));

        // Clearing must empty the flow, show the success toast and leave no stored searches row
        // for this user with this word.
        tap(search.findViewById(R.id.searchHistoryDelImg));
        StandIn.await(() -> ((ViewGroup) search.findViewById(R.id.searchHistoryFlow)).getChildCount() == 0);
        assertTrue(ShadowToast.showedToast(search.getString(R.string.hand_delsuccess)));
        assertTrue(StandIn.state().table("searches").stream().noneMatch(s -> s.get("historytsearchtitle").getAsString().equals("充电桩")
                && s.get("userid").getAsString().equals(StandIn.state().userByPhone(SEARCHER).get("id").getAsString())));
    }

    @Test
    public void blankWordsAreRefusedWithTheCodesMessage() {
        SearchActivity search = openSearch();
        TextView box = search.findViewById(R.id.searchInputEdit);
        shadowOf(search).setCurrentFocus(box);
        box.setText("  ");
        // The search action on a box holding only spaces must be refused with the toast and must
        // not clear the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(ShadowToast.showedToast("请输入搜索关键字"));
        // nothing searched: the box keeps what was typed
        assertEquals("  ", box.getText().toString());

        // the button, labelled "search" while the box has text, refuses them the same way
        ShadowToast.reset();
        // Old intents are cleared, so the null check below sees only what the tap started.
        shadowOf(search).clearNextStartedActivities();
        tap(search.findViewById(R.id.searchCancel));
        assertTrue(ShadowToast.showedToast("请输入搜索关键字"));
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("  ", box.getText().toString());
    }
}
