/*
 * Takes new accounts through SignupOrForgetPwdActivity against StandIn. The phone, code and
 * password steps are shared in fillPhoneCodeAndPassword, and each fragment is awaited before it is
 * typed into. The sign-up test goes on through the nickname and password changes on
 * ProfileActivity, a logout from Settings after which StandIn refuses the old access token, and a
 * second login with the new password. The forgotten-password test resets a registered account and
 * expects the app to be signed in afterwards. @After signs out.
 */
package com.lanvevik.bxbe.account.view;

import android.view.ViewGroup;
import android.widget.EditText;

import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.main.view.MainActivity;
import com.lanvevik.bxbe.my.view.MyContentActivity;
import com.lanvevik.bxbe.my.view.SettingFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lanvevik.bxbe.StandIn.text;
import static com.lanvevik.bxbe.account.view.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign-up and the forgotten password through SignupOrForgetPwdActivity, and a new
 * account's way from sign-up to a second login with a changed password.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void newPhoneSignsUpChangesNicknameAndPasswordAndLogsInAgain() throws Exception {
        String phone = "13700000101";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_singup);
        // started checks that the login screen launched SignupOrForgetPwdActivity, and start
        // builds that activity from the same intent.
        SignupOrForgetPwdActivity signup = start(SignupOrForgetPwdActivity.class, started(login, SignupOrForgetPwdActivity.class));
        fillPhoneCodeAndPassword(signup, phone, "first123");
        StandIn.await(() -> AccountModel.getInstance().isLogin());
        // StandIn keeps the password as typed, so it is compared directly.
        assertEquals("first123", StandIn.state().userByPhone(phone).get("password").getAsString());
        // After sign-up the app must start MainActivity.
        started(signup, MainActivity.class);

        // The profile shows the account's nickname; a new one is saved on the stand-in.
        ProfileActivity profile = start(ProfileActivity.class, intent(ProfileActivity.class, new IntentArgs.Builder()));
        // The default nickname holds the phone's last four digits: 13700000101 gives 用户0101.
        StandIn.await(() -> text(profile.findViewById(R.id.info_name2)).contains("用户0101"));
        click(profile, R.id.info_name2);
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null);
        // type walks the dialog's content view and sets the text of every EditText under it.
        type(ShadowDialog.getLatestDialog().findViewById(R.id.fl_dialog_content), "新昵称");
        confirmDialog();
        StandIn.await(() -> "新昵称".equals(StandIn.state().userByPhone(phone).get("nickname").getAsString()));
        StandIn.await(() -> text(profile.findViewById(R.id.info_name2)).contains("新昵称"));

        // Account and security: the password is changed knowing the old one.
        ProfileActivity security = start(ProfileActivity.class, intent(ProfileActivity.class,
                new IntentArgs.Builder().str(AccountSecurityFragment.class.getSimpleName())));
        click(security, R.id.setting2);
        awaitFragment(security, AmendPwdFragment.class);
        type(security, R.id.et_old_code, "first123");
        type(security, R.id.et_pwd_or_pin, "second123");
        click(security, R.id.bt_submit);
        StandIn.await(() -> "second123".equals(StandIn.state().userByPhone(phone).get("password").getAsString()));
        // back on 账号与安全: its own toolbar, and no empty bar above it
        awaitFragment(security, AccountSecurityFragment.class);
        // android.R.id.content's first child is the activity's root frame, and the first child of
        // that frame must not be shown.
        ViewGroup frame = (ViewGroup) ((ViewGroup) security.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(frame.getChildAt(0).isShown());

        // Log out from Settings: the stand-in refuses the old token from then on.
        String token = AccountModel.getInstance().getAccountLoginData().getAccesstoken();
        // StandIn answers the profile request with 200 while signed in, and must answer 401 with
        // the same token after logout.
        assertEquals(200, profileStatus(token));
        MyContentActivity settings = start(MyContentActivity.class, intent(MyContentActivity.class,
                new IntentArgs.Builder().aClass(SettingFragment.class)));
        click(settings, R.id.bt_loginout);
        StandIn.await(() -> !AccountModel.getInstance().isLogin());
        assertEquals(401, profileStatus(token));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.et_phone, phone);
        type(again, R.id.et_pwd, "second123");
        click(again, R.id.bt_login);
        // The second login uses the new password; the finished activity and the toast show it
        // succeeded.
        StandIn.await(again::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AccountModel.getInstance().isLogin());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String phone = "13700000102";
        StandIn.register(phone, "before12");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forgetpwd);
        SignupOrForgetPwdActivity forget = start(SignupOrForgetPwdActivity.class, started(login, SignupOrForgetPwdActivity.class));
        // The forgotten-password path is the one that is not sign-up.
        assertFalse(forget.isSignup());
        fillPhoneCodeAndPassword(forget, phone, "after123");
        // A reset password also signs the app in.
        StandIn.await(() -> AccountModel.getInstance().isLogin());
        assertEquals("after123", StandIn.state().userByPhone(phone).get("password").getAsString());
    }

    /** The phone, the code the stand-in sent to it, and the new password. */
    private static void fillPhoneCodeAndPassword(SignupOrForgetPwdActivity activity, String phone, String password) {
        awaitFragment(activity, PhoneFragment.class);
        type(activity, R.id.et_phoneNum, phone);
        click(activity, R.id.btn_next);
        // The SMS step follows once the phone is accepted.
        awaitFragment(activity, SmsCodeFragment.class);
        // Four digits submit the code by themselves.
        type(activity, R.id.et_smscode, StandIn.state().smsCode(phone));
        awaitFragment(activity, PwdSetFragment.class);
        // The password field's hint depends on isSignup, so the same helper checks both paths.
        assertEquals(activity.getString(activity.isSignup() ? R.string.pst_set_new_pwd : R.string.pst_set_input_pwd),
                ((EditText) activity.findViewById(R.id.et_pwdset)).getHint().toString());
        type(activity, R.id.et_pwdset, password);
        click(activity, R.id.btn_next);
    }
}
