/*
 * Callback-style counterpart of CommonServiceApi. Each operation returns nothing and reports its
 * outcome through an IModelCallback typed with the same ResponseBean payload the matching Retrofit
 * call yields. Arguments are plain strings in the order the endpoints expect, so most can pass
 * straight through. A few signatures differ in shape from the API and need conversion in an
 * implementation.
 */
package com.sellelin.arcfox.carfans.common;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.AdvertisingBean;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bean.ProtocolBean;
import com.sellelin.arcfox.bean.SysStaBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.lanvevik.appframework.base.model.IModelCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public interface ICommonActionModel {

    void getAdvertising(String advertiType, String advertiStart, IModelCallback<ResponseBean<List<AdvertisingBean>>> callback);

    void userSign(String userType, String applyId, IModelCallback<ResponseBean<Integer>> callback);

    void getUserSignStatus(String userType, String applyId, IModelCallback<ResponseBean<Integer>> callback);

    /**
     * Takes seven separate values where CommonServiceApi.getUserInfo takes a query map, so an
     * implementation using that call has to assemble the map from them.
     */
    void getUserInfo(String currentPage, String pageSize, String commentstates, String commentheading, String consultid, String commenttype, String userid, IModelCallback<ResponseBean<List<UserInfoBean>>> callback);

    void getSysSta(String startType, IModelCallback<ResponseBean<List<SysStaBean>>> callback);

    void updateUser(Map<String, String> params, IModelCallback<ResponseBean<String>> callback);

    void getProtocol(String protocoltype, IModelCallback<ResponseBean<List<ProtocolBean>>> callback);

    void thumbsUp(String userid, String commenttype, String consultid, String likeheading, String liketype, IModelCallback<ResponseBean<String>> callback);

    void commentThumbsUp(String userid, String commenttype, String commentid, String likeheading, String consultid, String liketype, IModelCallback<ResponseBean<String>> callback);

    void cancelThumbsUp(String userid, String commenttype, String consultid, String likeheading, String liketype, IModelCallback<ResponseBean<String>> callback);

    void cancelCommentThumbsUp(String userid,String commenttype,String commentid,String likeheading,String consultid,String liketype, IModelCallback<ResponseBean<String>> callback);

    /**
     * Takes the same eight query values as CommonServiceApi.commentList, in the same order, with
     * paging given as strings.
     */
    void commentList(String userid, String commenttype, String consultid, String commentheading, String commentstates, String usertype, String currentPage, String pagesize, IModelCallback<ResponseBean<List<CommentBean>>> callback);

    void sendComment(Map<String, String> params, IModelCallback<ResponseBean<String>> callback);

    /**
     * Takes six discrete values, unlike sendComment, which receives a ready map. The API's
     * deleteComment posts a field map, so that map must be built from these values.
     */
    void deleteComment(String userid, String commenttype, String commentid, String consultid, String commentheading, String commentstates, IModelCallback<ResponseBean<String>> callback);

    void childComment(String commentId, String currentPage, String pageSize, IModelCallback<ResponseBean<List<CommentBean>>> callback);

    /**
     * The second argument is named targetId here but privatereplyuserid in
     * CommonServiceApi.getChatRoomid.
     */
    void getChatRoomid(String userid,String targetId,IModelCallback<ResponseBean<String>> callback);

    void getUserDetail(String userid,String befocusid,String usertype,IModelCallback<ResponseBean<List<UserInfoBean>>> callback);

    void addAttention(String befocusid,String userid,String attentionheading,String befocusidtype,IModelCallback<ResponseBean<String>> callback);

    void cancelAttention(String befocusid, String userid, String attentionheading, String befocusidtype, IModelCallback<ResponseBean<String>> callback);

    /**
     * Adds a destination File that the API call lacks. The callback is typed with the raw
     * ResponseBody rather than a ResponseBean.
     */
    void downloadImage(String url, File pathFile, IModelCallback<ResponseBody> callback);
}
