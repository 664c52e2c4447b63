/*
 * Base Retrofit callback that hands the caller's model callback and the AccountModel singleton to
 * the framework base callback.
 */
package com.lanvevik.bxbe.common;

import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.appframework.network.BaseRetrofitCallBack;
import com.lanvevik.appframework.network.ICheckResponse;
import com.lanvevik.bxbe.account.model.AccountModel;

public abstract class RetrofitCallBack<T extends ICheckResponse> extends BaseRetrofitCallBack<T> {

    public RetrofitCallBack(IModelCallback callback) {
        super(callback, AccountModel.getInstance());
    }
}
