/*
 * Feed view model for the forum home list, driven by PageHelper. PageHelper asks loadData for a
 * page and reads the list to fill through source(). Each page request uses the fixed
 * mbForumHeading "0" and hands the returned data to PageHelper's callback. On page 1 it also
 * refreshes the recommended users in bigVItems and signals userListLive. Deleting a post through
 * the inherited delForum removes it from items and posts to delItemLive.
 */
package com.sellelin.arcfox.carfans.forum.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.Pair;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.carfans.common.CommonActionModel;
import com.sellelin.arcfox.carfans.common.ICommonActionModel;
import com.sellelin.arcfox.carfans.forum.model.ForumModel;
import com.sellelin.arcfox.carfans.forum.model.IForumModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ForumViewModel extends ForumBaseViewModel implements PageHelper.DataSource,PageHelper.DataLoader{
    /**
     * These are separate instances from the base class's, which keeps its own private.
     */
    private final ICommonActionModel commonActionModel;
    private final IForumModel model;
    public final ObservableList<ForumBean> items = new ObservableArrayList<>();
    public final ItemBinding<ForumBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_forum_layout);

    public final List<UserInfoBean> bigVItems = new ObservableArrayList<>();
    public final ItemBinding<UserInfoBean> bigVItemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_big_v_layout);

    public final MutableLiveData<Boolean> userListLive = new MutableLiveData<>();

    public final MutableLiveData<Pair<Boolean,UserInfoBean>> attentionLive = new MutableLiveData<>();
    public ForumViewModel(Context context) {
        super(context);
        commonActionModel = new CommonActionModel();
        model = new ForumModel();
    }

    @Override
    public void onItemDel(ForumBean bean) {
        // List.remove(Object) matches by equals. Because items is an ObservableArrayList, bound
        // list views are told about the removal.
        items.remove(bean);
        // postValue can be called from any thread, and observers receive the value later on the
        // main thread.
        delItemLive.postValue(true);
    }

    @Override
    public void loadData(int currentPage, int pageSize, PageHelper.Callback callback) {
        // Both page values are sent as decimal text, and "0" is the fixed mbForumHeading.
        model.getForumList(AccountHelper.getUserId(), String.valueOf(currentPage), String.valueOf(pageSize), "0", new HDSimpleModelCallback<ResponseBean<List<ForumBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ForumBean>> bean) {
                callback.callback(bean.getData());
            }
        });
        //只取第一页大V信息
        if (currentPage == 1){
            // Queued alongside the page request rather than after it, so the two replies may
            // arrive in either order.
            getRecommandUser();
        }
    }

    @Override
    public List source() {
        return items;
    }

    public void getRecommandUser() {
        String userId = AccountHelper.getUserId();
        commonActionModel.getUserInfo(userId, null, null, "1", null, null, null, new SimpleModelCallback<ResponseBean<List<UserInfoBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UserInfoBean>> bean) {
                // Cleared first so each refresh replaces the list instead of adding to it. With
                // null data the list stays empty, and userListLive is set to true in both cases.
                bigVItems.clear();
                if (bean.getData() != null){
                    bigVItems.addAll(bean.getData());
                }
                userListLive.setValue(true);
            }
        });
    }
}
