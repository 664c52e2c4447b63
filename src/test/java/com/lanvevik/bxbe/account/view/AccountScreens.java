package com.lanvevik.bxbe.account.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.lanvevik.bxbe.StandIn.text;
import static org.robolectric.Shadows.shadowOf;

/** What the account tests do on the screens: start them as the app does, type, click, read. */
final class AccountScreens {

    private AccountScreens() {
    }

    /** An intent with the screen's arguments, as Passport's intents carry them. */
    static Intent intent(Class<? extends Activity> activity, IntentArgs.Builder args) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentArgs", args.build());
        return new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("DefArgs_bundle", bundle);
    }

    /** Starts the activity of an intent the app started. */
    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next activity the given one started, which must be of that class. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        StandIn.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("started " + next + ", not " + expected.getSimpleName());
        }
        return next;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types into the first EditText in the view. */
    static void type(View view, String text) {
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                type(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Waits until the fragment container shows a fragment of that class. */
    static <T extends Fragment> T awaitFragment(FragmentActivity activity, Class<T> type) {
        StandIn.await(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** Clicks the positive button of the app's CommonDialog on top. */
    static void confirmDialog() {
        StandIn.await(() -> commonDialog() != null);
        commonDialog().findViewById(R.id.btn_dialog_positive).performClick();
        StandIn.await(() -> true);
    }

    /** The last CommonDialog shown and still showing, or null. */
    private static Dialog commonDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.btn_dialog_positive) != null) {
                return shown.get(i);
            }
        }
        return null;
    }


    /** The HTTP status the stand-in answers a profile request carrying that access token with. */
    static int profileStatus(String token) throws Exception {
        Request request = new Request.Builder().url(HttpManager.build().baseUrl() + "base/user/getUserInfo")
                .header("Authorization", "Bearer " + token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }
}
