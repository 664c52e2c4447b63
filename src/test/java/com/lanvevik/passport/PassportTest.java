/*
 * Checks that Passport.showProfile starts ProfileActivity and that the activity, built from that
 * same intent, places a ProfileFragment in its fragment container. startedBy runs the call and
 * takes the intent the application recorded, then openedPage builds the activity from it, so both
 * the writing and the reading of the intent's arguments are covered.
 */
package com.lanvevik.passport;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.lanvevik.bxbe.account.view.ProfileActivity;
import com.lanvevik.bxbe.account.view.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Passport opens ProfileActivity with the page to show in its IntentArgs; the activity reads them
 * back and shows that page (the profile, as the My tab's nickname opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class PassportTest {

    @Test
    public void showProfileOpensTheProfilePage() {
        assertTrue(openedPage(startedBy(() -> Passport.showProfile(app()))) instanceof ProfileFragment);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent startedBy(Runnable show) {
        show.run();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Fragment openedPage(Intent intent) {
        // setup drives the activity through create, start and resume before the container is
        // looked up, so a page placed during start is found.
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
