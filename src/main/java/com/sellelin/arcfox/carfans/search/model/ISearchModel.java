/*
 * Declares the asynchronous calls the search screens rely on: search history, hot terms, content
 * and user search, follows, labels, reports, sensitive words and points. Every method returns
 * nothing and hands its result to the IModelCallback passed as the last argument, so callers must
 * act inside that callback rather than after the call returns. Page numbers and page sizes travel
 * as strings, not numbers.
 */
package com.sellelin.arcfox.carfans.search.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.bean.PublishLableBean;
import com.sellelin.arcfox.bean.ResultAllInfoListBean;
import com.sellelin.arcfox.bean.ScoreWraper;
import com.sellelin.arcfox.bean.SearchHistoryBean;
import com.sellelin.arcfox.bean.SearchHotListBean;
import com.sellelin.arcfox.bean.SensitiveWord;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.lanvevik.appframework.base.model.IModelCallback;

import java.util.List;

public interface ISearchModel {

    void getUserHis(String hotsearchtype, String hotsearchbigtype, String userid, String currentPage, String pageSize, IModelCallback<ResponseBean<List<SearchHistoryBean>>> iModelCallback);

    void getHot(String hotsearchtype, String hotsearchcontext, IModelCallback<ResponseBean<List<SearchHotListBean>>> iModelCallback);

    /**
     * Takes the same hotsearchtype and hotsearchbigtype pair as getUserHis and delHisotry, and the
     * implementation forwards that pair unchanged to the history endpoints, so matching values
     * keep the three calls consistent.
     */
    void submint(String hotsearchtype, String hotsearchbigtype, String userId, String historysearchtitle, IModelCallback<ResponseBean> iModelCallback);

    void delHisotry(String hotsearchtype, String hotsearchbigtype, String userId, IModelCallback<ResponseBean> iModelCallback);

    void searchInfoList(String currentPage, String pageSize, String consulttitle, IModelCallback<ResponseBean<List<InfoBean>>> iModelCallback);

    void searchActiveList(String activityTitle, String activityType, String currentPage, String pageSize, IModelCallback<ResponseBean<List<ActiveBean>>> iModelCallback);

    void searchUserInfo(String userNick, String userId, String currentPage, String pageSize, IModelCallback<ResponseBean<List<UserInfoBean>>> iModelCallback);

    /**
     * Unlike the other search calls, its callback receives ResultAllInfoListBean directly instead
     * of a ResponseBean wrapper.
     */
    void recommendSearch(String searchText,  String recommendHeading,String userId, String currentPage, String pageSize, IModelCallback<ResultAllInfoListBean> callback);
    void addfocusUser(String befocusid, String attentiontype, String userid, String attentionheading, String befocusidtype, IModelCallback<ResponseBean<String>> callback);
    void lableList(String mblabelcontext, String userid, IModelCallback<ResponseBean<List<PublishLableBean>>> callback);
    void hotLableList(String mblabelcontext, String userid, IModelCallback<ResponseBean<List<PublishLableBean>>> callback);
    void addLable(String mblabelcontext, String userid, IModelCallback<ResponseBean<PublishLableBean>> callback);
    void addReport(String reportUserId, String reportBeUserId, String context, String reportUserType,
                   String reportBeUserType, String reportType, String reportId, IModelCallback<ResponseBean<String>> callback);
    /**
     * Takes no filter of any kind, so every caller gets the same list.
     */
    void getSensitiveWord(IModelCallback<ResponseBean<List<SensitiveWord>>> callback);
    void getUserScore(String userid, String currentPage, String pageSize, IModelCallback<ResponseBean<ScoreWraper>> callback);
    /**
     * Sends only the user and a rule type; no point amount is passed from the client.
     */
    void addIntegral(String userid, String ruletype, IModelCallback<ResponseBean> callback);


}
