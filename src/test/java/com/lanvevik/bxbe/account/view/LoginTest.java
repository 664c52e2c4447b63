/*
 * Drives LoginActivity under Robolectric against StandIn. Each way in types into the fields,
 * clicks, waits for the activity to finish, then asks AccountModel which phone is signed in.
 * Refused logins are read from the latest toast while the activity stays open. The last test signs
 * in directly through StandIn, opens the account-security screen, revokes the owner's tokens and
 * expects the session to end with a toast and a started LoginActivity. @After signs out, so the
 * next test starts without a session.
 */
package com.lanvevik.bxbe.account.view;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.account.model.AccountModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.lanvevik.bxbe.StandIn.text;
import static com.lanvevik.bxbe.account.view.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * LoginActivity's ways in (password, SMS code, visitor, the debug test accounts),
 * the messages of a refused login, and the session that ends when the stand-in refuses to renew
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_phone, StandIn.OWNER);
        type(activity, R.id.et_pwd, StandIn.OWNER_PASSWORD);
        click(activity, R.id.bt_login);
        // A finishing activity is the sign of a successful login; the toast and the signed-in
        // phone are checked only after it.
        StandIn.await(activity::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(StandIn.OWNER, signedInPhone());
    }

    @Test
    public void logsInWithTheSmsCodeTheStandInSent() {
        // The phone is registered on StandIn first, because the SMS login needs an existing
        // account for it.
        String phone = "13700000201";
        StandIn.register(phone, "pass1234");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.tv_login_right);
        StandIn.await(() -> true);
        type(activity, R.id.et_phone, phone);
        // The code held before the request is kept so that the wait ends only once the click on
        // bt_time has made StandIn hold a different code for this phone.
        String before = StandIn.state().smsCode(phone);
        click(activity, R.id.bt_time);
        StandIn.await(() -> !StandIn.state().smsCode(phone).equals(before));
        // The code typed is the one StandIn now holds for the phone, read after the wait.
        type(activity, R.id.et_pwd, StandIn.state().smsCode(phone));
        click(activity, R.id.bt_login);
        StandIn.await(activity::isFinishing);
        assertEquals(phone, signedInPhone());
    }

    @Test
    public void logsInAsVisitor() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.tv_preview);
        StandIn.await(activity::isFinishing);
        // A visitor session reports "guest" as its mobile phone.
        assertEquals("guest", signedInPhone());
    }

    @Test
    public void debugBuildOffersTheTestAccountAfterFiveTaps() {
        // The flag is set on the application info before the activity is built so that it shows
        // the debug choice. The finally clears it even when an assertion fails.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            Spinner accounts = activity.findViewById(R.id.sp_test);
            // The test-account spinner stays hidden until R.id.textView has been clicked five
            // times.
            assertEquals(View.GONE, accounts.getVisibility());
            for (int i = 0; i < 5; i++) {
                click(activity, R.id.textView);
            }
            assertEquals(View.VISIBLE, accounts.getVisibility());
            // The spinner's listener is called directly for position 0, and that entry must fill
            // in the owner's phone and password.
            accounts.getOnItemSelectedListener().onItemSelected(accounts, null, 0, 0);
            assertEquals(StandIn.OWNER, ((EditText) activity.findViewById(R.id.et_phone)).getText().toString());
            assertEquals(StandIn.OWNER_PASSWORD, ((EditText) activity.findViewById(R.id.et_pwd)).getText().toString());
        } finally {
            RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }

    @Test
    public void refusedLoginsSayWhy() {
        // Each case builds a fresh LoginActivity: a wrong password, an unregistered phone, and an
        // empty phone, each with its own message.
        assertEquals("账号或密码错误", loginMessage(StandIn.OWNER, "wrong1234"));
        assertEquals("手机号还未注册，请先完成注册", loginMessage("13700000299", "pass1234"));
        assertEquals("登录账号不能为空", loginMessage("", "pass1234"));
        // None of the three refused logins may leave a session behind.
        assertFalse(AccountModel.getInstance().isLogin());
    }

    @Test
    public void refusedRenewalSignsOutAndOpensTheLogin() {
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        ProfileActivity security = start(ProfileActivity.class, intent(ProfileActivity.class,
                new IntentArgs.Builder().str(AccountSecurityFragment.class.getSimpleName())));
        // The tokens are revoked after the screen is up, so the request sent by the click on
        // setting2 meets a refused renewal.
        StandIn.state().revokeTokens(StandIn.state().userByPhone(StandIn.OWNER).get("id").getAsLong());
        click(security, R.id.setting2);
        StandIn.await(() -> !AccountModel.getInstance().isLogin());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // started throws unless the next activity that security started is a LoginActivity.
        started(security, LoginActivity.class);
    }

    private static String signedInPhone() {
        return AccountModel.getInstance().getClonedUserInfo().getUserProfile().getMobilePhone();
    }

    private static String loginMessage(String phone, String password) {
        // Clearing the earlier toasts makes the wait below end only on this login's toast.
        ShadowToast.reset();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_phone, phone);
        type(activity, R.id.et_pwd, password);
        click(activity, R.id.bt_login);
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        // A refused login keeps the screen open.
        assertTrue(!activity.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }
}
