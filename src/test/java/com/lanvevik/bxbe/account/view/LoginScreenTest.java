package com.lanvevik.bxbe.account.view;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvevik.passport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h720dp")
public class LoginScreenTest {

    @Test
    public void everyWayToSignInShowsALabelledControl() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertLabel(login.findViewById(R.id.tv_login_left), "密码登录");
        assertLabel(login.findViewById(R.id.tv_login_right), "验证码登录");
        assertLabel(((ViewGroup) login.findViewById(R.id.tv_singup)).getChildAt(0), "注册");
        assertLabel(login.findViewById(R.id.tv_forgetpwd), "忘记密码");
        assertLabel(login.findViewById(R.id.tv_preview), "游客登录");
        // WeChat and QQ sign-in are images: each shows its own placeholder.
        ImageView qq = login.findViewById(R.id.imageView3);
        ImageView wechat = login.findViewById(R.id.imageView4);
        assertTrue(qq.getHeight() > 0 && wechat.getHeight() > 0);
        assertNotNull(qq.getDrawable());
        assertNotNull(wechat.getDrawable());
        assertEquals("QQ登录", qq.getContentDescription().toString());
        assertEquals("微信登录", wechat.getContentDescription().toString());
        // The debug test-account picker stays hidden until the code shows it.
        assertEquals(View.GONE, login.findViewById(R.id.sp_test).getVisibility());
    }

    private static void assertLabel(View view, String word) {
        assertEquals(word, ((TextView) view).getText().toString());
        assertTrue(view.isShown() && view.getHeight() > 0);
    }
}
