/*
 * Declares the forum data operations that view models call: list queries with several filter
 * combinations, post detail, and delete. Each method returns nothing and delivers its result
 * through the IModelCallback, and ForumModel fills that callback asynchronously.
 */
package com.sellelin.arcfox.carfans.forum.model;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.lanvevik.appframework.base.model.IModelCallback;

import java.util.List;

public interface IForumModel {
    /**
     * Unlike the other list methods, this one puts the page values before mbForumHeading.
     */
    void getForumList(String userId, String currentPage, String pageSize, String mbForumHeading, final IModelCallback<ResponseBean<List<ForumBean>>> callback);

    void getForumDetail(String forumId, String userId, final IModelCallback<ResponseBean<ForumBean>> callback);

    void delForum(String forumId, String userId, final IModelCallback<ResponseBean<String>> callback);

    void getUserForumList(String userId, String beUserId, String mbForumHeading, String currentPage, String pageSize, final IModelCallback<ResponseBean<List<ForumBean>>> callback);

    void getMyForumList(String userId, String beUserId, String isUser, String mbForumHeading, String currentPage, String pageSize, final IModelCallback<ResponseBean<List<ForumBean>>> callback);

    void getForumListWithLable(String userId, String forumLable, String type, String mbForumHeading, String currentPage, String pageSize, final IModelCallback<ResponseBean<List<ForumBean>>> callback);

}
