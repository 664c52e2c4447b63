/*
 * Adds the JSON Accept, zh-CN Accept-Language and Bearer Authorization headers to each outgoing
 * OkHttp request. The token comes from the AccountModel singleton. The refresh-token endpoint is
 * signed with the refresh token and every other URL with the access token.
 */
package com.lanvevik.bxbe.account.model;

import com.lanvevik.appframework.network.HttpManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description: Append authorization header into request
 */
public class HeaderInterceptorWithAccount implements Interceptor {

    /**
     * Created on the first intercept call, then reused for the URL comparison on each request.
     */
    private AccountServiceApi accountApi;
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (accountApi == null) {
            accountApi = HttpManager.getServiceApi(AccountServiceApi.class);
        }

        // Request customization: add request headers
        AccountModel instance = (AccountModel) AccountModel.getInstance();

        Request original = chain.request();

        // addHeader appends to any headers the original request already carries rather than
        // replacing them.
        Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Accept", "application/json; charset=utf-8")
                    .addHeader("Accept-Language", "zh-CN");

        // The token refresh call is authorized with the refresh token, not the access token
        if (original.url().equals(accountApi.refreshToken().request().url())) {
            // Building the refreshToken Call only yields its Request for comparison and never
            // executes it; that endpoint has no parameters, so its URL is fixed.
            requestBuilder.addHeader("Authorization", "Bearer "+instance.getRefreshToken());
        } else {
            requestBuilder.addHeader("Authorization","Bearer "+instance.getAccessToken());
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
