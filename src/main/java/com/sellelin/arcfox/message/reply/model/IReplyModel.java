/*
 * Declares an asynchronous fetch of one page of reply messages for a user, with the page values
 * passed as strings.
 */
package com.sellelin.arcfox.message.reply.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ReplyInfoBean;
import com.lanvevik.appframework.base.model.IModelCallback;

import java.util.List;

public interface IReplyModel {

    void getMsg(String userid,String currentPage,String pageSize,IModelCallback<ResponseBean<List<ReplyInfoBean>>> callback);
}
