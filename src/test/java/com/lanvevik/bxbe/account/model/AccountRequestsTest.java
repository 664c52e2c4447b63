package com.lanvevik.bxbe.account.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.appframework.network.HttpManager;
import com.lanvevik.bxbe.account.bean.AccountLoginRequest;
import com.lanvevik.bxbe.account.bean.LoginType;
import com.lanvevik.bxbe.account.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AccountModel's requests through HttpManager's Retrofit to a loopback server on HttpManager's base
 * URL (the manifest's SERVER_BASE_URL): the account headers, the offline check and the expired token.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest {

    private static final String LOGIN = "/auth/userLogin";
    private static final String USER_INFO = "/base/user/getUserInfo";
    private static final String REFRESH = "/auth/token";
    private static final String USER_7 = "{\"statusCode\":\"0\",\"data\":{\"userProfile\":{\"userAccountSid\":7}}}";

    private final MockWebServer server = new MockWebServer();
    /** Answers per path, in order; any other request gets 404. */
    private final Map<String, Deque<MockResponse>> answers = new HashMap<>();
    private final List<RecordedRequest> received = new ArrayList<>();
    private final IAccountModel model = AccountModel.getInstance();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (answers) {
                    received.add(request);
                    Deque<MockResponse> queue = answers.get(request.getRequestUrl().encodedPath());
                    return queue == null || queue.isEmpty() ? new MockResponse().setResponseCode(404) : queue.poll();
                }
            }
        });
        HttpUrl base = HttpManager.build().baseUrl();
        server.start(InetAddress.getByName(base.host()), base.port());
    }

    @After
    public void logOutAndStop() throws Exception {
        if (model.isLogin()) {
            answer("/auth/logout", 200, "{\"statusCode\":\"0\"}");
            await(resultOf(model::logout), true);
        }
        server.shutdown();
    }

    @Test
    public void requestsAfterLoginCarryTheAccountHeadersAndToken() {
        logIn("access-1", "refresh-1");

        RecordedRequest query = lastTo(USER_INFO);
        assertEquals("application/json; charset=utf-8", query.getHeader("Accept"));
        assertEquals("zh-CN", query.getHeader("Accept-Language"));
        assertEquals("Bearer access-1", query.getHeader("Authorization"));
        assertTrue(model.isLogin());
    }

    @Test
    public void offlineRequestFailsWithNoNetworkAndIsNotSent() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        Result<UserInfo> result = resultOf(cb -> model.queryUserInfo("", cb));
        await(result, false);
        assertEquals(ErrorInjector.ERROR_NO_NETWORK, result.errorCode);
        assertEquals("网络不可用，请检查网络设置", result.errorMsg);
        assertNull(lastTo(USER_INFO));
    }

    @Test
    public void expiredTokenIsRenewedWithTheRefreshTokenAndTheRequestSentAgain() {
        logIn("access-1", "refresh-1");
        answer(USER_INFO, 401, "");
        answer(REFRESH, 200, "{\"statusCode\":\"0\",\"data\":{\"access-token\":\"access-2\"}}");
        answer(USER_INFO, 200, USER_7);

        Result<UserInfo> result = resultOf(cb -> model.queryUserInfo("", cb));
        await(result, true);
        assertEquals(7, result.data.getUserProfile().getUserAccountSid());
        assertEquals("Bearer refresh-1", lastTo(REFRESH).getHeader("Authorization"));
        assertEquals("Bearer access-2", lastTo(USER_INFO).getHeader("Authorization"));
    }

    @Test
    public void refusedRenewalEndsTheSession() {
        logIn("access-1", "refresh-1");
        answer(USER_INFO, 401, "");
        answer(REFRESH, 401, "");

        Result<UserInfo> result = resultOf(cb -> model.queryUserInfo("", cb));
        await(result, false);
        assertTrue(result.tokenExpired);
        assertEquals(ErrorInjector.ERROR_REFRESH_TOKEN, result.errorCode);
        assertEquals(1, countTo(REFRESH));
    }

    private void logIn(String accessToken, String refreshToken) {
        answer(LOGIN, 200, "{\"statusCode\":\"0\",\"data\":{\"access-token\":\"" + accessToken
                + "\",\"refresh-token\":\"" + refreshToken + "\"}}");
        answer(USER_INFO, 200, USER_7);
        AccountLoginRequest request = new AccountLoginRequest("bxbe21", "smartcar");
        request.setLoginId("13800000000");
        request.setPassword("secret1");
        request.setLoginType(LoginType.PHONE_AND_PWD);
        await(AccountRequestsTest.<UserInfo>resultOf(cb -> model.login(request, cb)), true);
    }

    private void answer(String path, int code, String body) {
        synchronized (answers) {
            answers.computeIfAbsent(path, p -> new ArrayDeque<>()).add(new MockResponse().setResponseCode(code).setBody(body));
        }
    }

    private RecordedRequest lastTo(String path) {
        synchronized (answers) {
            RecordedRequest last = null;
            for (RecordedRequest request : received) {
                if (request.getRequestUrl().encodedPath().equals(path)) {
                    last = request;
                }
            }
            return last;
        }
    }

    private int countTo(String path) {
        synchronized (answers) {
            int count = 0;
            for (RecordedRequest request : received) {
                count += request.getRequestUrl().encodedPath().equals(path) ? 1 : 0;
            }
            return count;
        }
    }

    /** Runs the main looper, where Retrofit answers, until the result is in. */
    private static void await(Result<?> result, boolean success) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!result.done) {
            assertTrue("no answer in time", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(result.errorCode + " " + result.errorMsg, success, result.success);
    }

    private static <T> Result<T> resultOf(java.util.function.Consumer<IModelCallback<T>> call) {
        Result<T> result = new Result<>();
        call.accept(result);
        return result;
    }

    private static final class Result<T> implements IModelCallback<T> {
        volatile boolean done;
        boolean success;
        boolean tokenExpired;
        T data;
        String errorCode;
        String errorMsg;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            success = true;
            done = true;
        }

        @Override
        public void onTokenExpired(String errorCode, String errorMsg) {
            tokenExpired = true;
            onFailure(errorCode, errorMsg);
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
            done = true;
        }
    }
}
