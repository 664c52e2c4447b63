/*
 * Declares the three consult requests the view models use. Each returns nothing and reports its
 * ResponseBean asynchronously through the IModelCallback passed last, so callers act only inside
 * that callback.
 */
package com.sellelin.arcfox.carfans.info.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bean.RecommendReadBean;
import com.lanvevik.appframework.base.model.IModelCallback;

import java.util.List;

public interface IInfoModel {
    void getInfoList(String consultType, String currentPage, String pageSize, IModelCallback<ResponseBean<List<InfoBean>>> callback);

    void infoDetail(String consultid, String befocusid, String userid, String usertype, String attentionheading,IModelCallback<ResponseBean<InfoBean>> callback);

    void getRecommendRead(String relevanceid,String heading, IModelCallback<ResponseBean<List<RecommendReadBean>>> callback);

}
