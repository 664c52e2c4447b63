/*
 * Declares an asynchronous lookup of a user's fans or followed users, which delivers the server's
 * response wrapper through a model callback.
 */
package com.sellelin.arcfox.carfans.mine.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.FansBean;
import com.lanvevik.appframework.base.model.IModelCallback;

import java.util.List;

public interface IMineModel {

    void getMyFansOrAttention(String userid, String attentionheading,
                              String type, IModelCallback<ResponseBean<List<FansBean>>> callback);
}
