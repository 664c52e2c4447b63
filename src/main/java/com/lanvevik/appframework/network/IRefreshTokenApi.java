package com.lanvevik.appframework.network;

import com.lanvevik.appframework.base.model.IModelCallback;

/**
 * Renews the access token with the stored refresh token. BaseRetrofitCallBack uses it when a
 * request is refused for an expired token, then sends the request again.
 */
public interface IRefreshTokenApi<T> {

    void refreshToken(IModelCallback<T> callback);
}
