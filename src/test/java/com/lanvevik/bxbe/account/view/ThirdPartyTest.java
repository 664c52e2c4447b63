package com.lanvevik.bxbe.account.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvevik.appframework.base.view.IntentArgs;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.thirdparty.SSOHandlerPool;
import com.lanvevik.thirdparty.wechat.SSOWXEntryHandler;
import com.selbenix.arcfox.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.lanvevik.bxbe.StandIn.text;
import static com.lanvevik.bxbe.account.view.AccountScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat sign-in with the bind-phone step, binding and unbinding WeChat on the
 * account. WeChat isn't on the machine: the test lets the SDK send its sign-in request, then
 * hands the WeChat entry activity what WeChat would answer on a granted sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyTest {

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void firstWeChatSignInBindsThePhoneAndTheNextSignsInAtOnce() {
        String phone = "13700000401";
        weChatForTheSdk();
        ActivityController<LoginActivity> first = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = first.get();
        click(login, R.id.imageView4);
        grantWeChat("wxcode401");

        // The openid has no account yet: the phone is bound with an SMS code.
        awaitFragment(login, BindPhoneFragment.class);
        type(login, R.id.et_phoneNum, phone);
        click(login, R.id.btn_next);
        awaitFragment(login, SmsCodeWithToolbarFragment.class);
        type(login, R.id.et_smscode, StandIn.state().smsCode(phone));
        StandIn.await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wechat-wxcode401", StandIn.state().userByPhone(phone).getAsJsonObject("thirdParty").get("wechat").getAsString());

        // Signed out, the same WeChat user signs in without binding again.
        first.destroy();
        StandIn.signOut();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.imageView4);
        grantWeChat("wxcode401");
        StandIn.await(again::isFinishing);
        assertEquals(phone, AccountModel.getInstance().getClonedUserInfo().getUserProfile().getMobilePhone());
    }

    @Test
    public void weChatIsBoundToTheAccountAndUnbound() {
        String phone = "13700000402";
        StandIn.register(phone, "pass1234");
        StandIn.signIn(phone, "pass1234");
        JsonObject user = StandIn.state().userByPhone(phone);
        weChatForTheSdk();
        ProfileActivity profile = start(ProfileActivity.class, intent(ProfileActivity.class,
                new IntentArgs.Builder().str(AccountSecurityFragment.class.getSimpleName())));
        click(profile, R.id.setting3);
        awaitFragment(profile, AccountThirdpartyFragment.class);

        weChatItem(profile).performClick();
        grantWeChat("wxcode402");
        awaitFragment(profile, SmsCodeWithToolbarFragment.class);
        type(profile, R.id.et_smscode, StandIn.state().smsCode(phone));
        StandIn.await(() -> user.has("thirdParty") && user.getAsJsonObject("thirdParty").has("wechat"));
        assertEquals("wechat-wxcode402", user.getAsJsonObject("thirdParty").get("wechat").getAsString());
        awaitFragment(profile, AccountThirdpartyFragment.class);
        StandIn.await(() -> text(weChatItem(profile)).contains("已绑定"));

        weChatItem(profile).performClick();
        confirmDialog();
        StandIn.await(() -> !user.getAsJsonObject("thirdParty").has("wechat"));
        StandIn.await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void signInWithoutTheAppSaysItIsNotInstalled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.imageView4);
        StandIn.await(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        click(login, R.id.imageView3);
        StandIn.await(() -> "未安装QQ".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list row of WeChat on the third-party screen. */
    private static View weChatItem(ProfileActivity profile) {
        RecyclerView list = profile.findViewById(R.id.rv_thirdparty);
        StandIn.await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains("微信")) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no WeChat row: " + text(list));
    }

    /**
     * The SDK sends its requests to a WeChat it finds installed and signed with WeChat's own
     * certificate, which no test can have; so WeChat's package is there and the SDK's check of
     * its certificate is off. The handler keeps its WeChat API for the process, made with the
     * application of the time; each test has an application of its own, so it is made anew.
     */
    private static void weChatForTheSdk() {
        IWXAPI api;
        try {
            Field kept = SSOWXEntryHandler.class.getDeclaredField("mWXApi");
            kept.setAccessible(true);
            kept.set(null, null);
            api = ((SSOWXEntryHandler) SSOHandlerPool.get(SSOWXEntryHandler.SSO_WECHAT)).getWXApi(RuntimeEnvironment.getApplication());
            Field check = api.getClass().getSuperclass().getDeclaredField("checkSignature");
            check.setAccessible(true);
            check.setBoolean(api, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** What WeChat hands the app's entry activity when the user grants the sign-in. */
    private static void grantWeChat(String code) {
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no sign-in request to WeChat", request);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_login";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=wxappid";
        int sdkVersion = 0x25000000;
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 1)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(content, sdkVersion, "com.tencent.mm"));
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }
}
