/*
 * Runs AccountModel.queryUserInfo against StandIn while the owner is signed in, and checks how the
 * callback ends in three cases: a failure when offline, a retry that succeeds after the access
 * token expires, and onTokenExpired when StandIn refuses to renew. @Before signs in and records
 * the owner's id from StandIn's state, and @After signs out. Each test arranges its case, then
 * calls query(). That helper hands StandIn.await a condition on Result.done and reads the fields
 * the callback filled.
 */
package com.lanvevik.bxbe.account.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.ErrorInjector;
import com.lanvevik.bxbe.StandIn;
import com.lanvevik.bxbe.account.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AccountModel's requests through HttpManager's Retrofit to the server stand-in: the token that
 * the sign-in issued, the offline check, and an expired token renewed or refused.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRequestsTest {

    private final IAccountModel model = AccountModel.getInstance();
    private long userId;

    @Before
    public void signIn() {
        StandIn.signIn(StandIn.OWNER, StandIn.OWNER_PASSWORD);
        // userId is the id in StandIn's record for the owner's phone. expireAccessTokens and
        // revokeTokens take it, and the renewal test compares it with the returned profile's
        // account sid.
        userId = StandIn.state().userByPhone(StandIn.OWNER).get("id").getAsLong();
    }

    @After
    public void signOut() {
        StandIn.signOut();
    }

    @Test
    public void offlineRequestFailsWithNoNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadow now reports a disconnected Wi-Fi network as the active one, and the
        // test expects ErrorInjector.ERROR_NO_NETWORK with its message.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        Result<UserInfo> result = query();
        assertFalse(result.success);
        assertEquals(ErrorInjector.ERROR_NO_NETWORK, result.errorCode);
        assertEquals("网络不可用，请检查网络设置", result.errorMsg);
    }

    @Test
    public void expiredTokenIsRenewedWithTheRefreshTokenAndTheRequestSentAgain() {
        // Only the access tokens are expired and revokeTokens is not called, so a renewal can
        // still succeed and the retried query returns the owner's own profile.
        StandIn.state().expireAccessTokens(userId);

        Result<UserInfo> result = query();
        // The failure message carries the error code and text, so a failed renewal shows why it
        // failed.
        assertTrue(result.errorCode + " " + result.errorMsg, result.success);
        assertEquals(userId, result.data.getUserProfile().getUserAccountSid());
    }

    @Test
    public void refusedRenewalEndsTheSession() {
        // With the tokens revoked, the callback is expected through onTokenExpired, which sets
        // tokenExpired, and its code must be ERROR_REFRESH_TOKEN.
        StandIn.state().revokeTokens(userId);

        Result<UserInfo> result = query();
        assertTrue(result.tokenExpired);
        assertEquals(ErrorInjector.ERROR_REFRESH_TOKEN, result.errorCode);
    }

    private Result<UserInfo> query() {
        Result<UserInfo> result = new Result<>();
        model.queryUserInfo("", result);
        // The fields are read only after a callback has set done.
        StandIn.await(() -> result.done);
        return result;
    }

    private static final class Result<T> implements IModelCallback<T> {
        /**
         * done is volatile because it is the flag StandIn.await checks. Each callback writes it
         * last, so the fields written before it are visible once it reads true.
         */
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
            // A token expiry also counts as a failure: errorCode, errorMsg and done are set
            // through onFailure, with tokenExpired already true.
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
