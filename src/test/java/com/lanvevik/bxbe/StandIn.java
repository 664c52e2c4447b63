package com.lanvevik.bxbe;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.account.bean.AccountLoginRequest;
import com.lanvevik.bxbe.account.bean.LoginType;
import com.lanvevik.bxbe.account.bean.SignupData;
import com.lanvevik.bxbe.account.bean.SignupRequest;
import com.lanvevik.bxbe.account.bean.SmsCodeData;
import com.lanvevik.bxbe.account.bean.UserInfo;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.passport.Passport;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;
import standin.server.State;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' side of the server stand-in, which HostApplication starts before the app: its state,
 * waiting for its answers on the main looper, and signing in through the app's own AccountModel.
 * The stand-in lives as long as the JVM, so each test uses phone numbers of its own.
 */
public final class StandIn {

    /** The data file's test account, owner of two cars. */
    public static final String OWNER = "13800000001";
    public static final String OWNER_PASSWORD = "abc12345";

    private StandIn() {
    }

    public static State state() {
        try {
            return StandInServer.start().state();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper, where Retrofit delivers the answers, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("not in time", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes an account for a phone through AccountModel, as the sign-up screens do: an SMS code
     * from the stand-in, then the registration with it.
     */
    public static void register(String phone, String password) {
        Answer<SmsCodeData> code = new Answer<>();
        AccountModel.getInstance().acquireSmsCode(phone, code);
        await(() -> code.done);
        SignupRequest request = new SignupRequest();
        request.setPhone(phone);
        request.setVerificationCode(code.data.getVerificactionCode().getCode());
        request.setPassword(password);
        Answer<SignupData> signup = new Answer<>();
        AccountModel.getInstance().signup(request, signup);
        await(() -> signup.done);
    }

    /** Signs in with phone and password through AccountModel, as the login screen does. */
    public static void signIn(String phone, String password) {
        AccountLoginRequest request = new AccountLoginRequest(
                Passport.getProxy().getProjectId(), Passport.getProxy().getProjectKey());
        request.setLoginId(phone);
        request.setPassword(password);
        request.setLoginType(LoginType.PHONE_AND_PWD);
        Answer<UserInfo> login = new Answer<>();
        AccountModel.getInstance().login(request, login);
        await(() -> login.done);
    }

    /**
     * Signs out, so the next test starts signed out, and waits until the app's requests are
     * answered: a sign-out still on its way would end the next test's session.
     */
    public static void signOut() {
        if (AccountModel.getInstance().isLogin()) {
            AccountModel.getInstance().logout(null);
        }
        awaitRequests();
    }

    /**
     * Waits until the app's requests to the stand-in are all answered and handed on, including
     * those that an answer sends on (a token renewal after a 401).
     */
    public static void awaitRequests() {
        Dispatcher calls = ((OkHttpClient) HttpManager.build().callFactory()).dispatcher();
        int[] quiet = new int[1];
        await(() -> {
            quiet[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet[0] + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            return quiet[0] >= 3;
        });
    }

    /** The text that the view and its children hold, a line each. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** A model answer that must be a success. */
    private static final class Answer<T> implements IModelCallback<T> {
        volatile boolean done;
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onTokenExpired(String errorCode, String errorMsg) {
            throw new AssertionError(errorMsg);
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            throw new AssertionError(errorCode + " " + errorMsg);
        }
    }
}
