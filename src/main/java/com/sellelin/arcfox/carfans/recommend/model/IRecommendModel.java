/*
 * Declares the asynchronous request for one page of a user's recommendation list, delivering the
 * raw JSON records to a model callback.
 */
package com.sellelin.arcfox.carfans.recommend.model;

import com.google.gson.JsonObject;
import com.sellelin.arcfox.base.ResponseBean;
import com.lanvevik.appframework.base.model.IModelCallback;

import java.util.List;

public interface IRecommendModel {
    void getRecommendList(String userid, String currentPage,String pageSize, String recommendHeading, IModelCallback<ResponseBean<List<JsonObject>>> callback);

}
