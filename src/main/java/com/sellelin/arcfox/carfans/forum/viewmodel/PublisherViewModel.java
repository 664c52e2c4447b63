/*
 * Backs a publisher profile screen for the user identified by publisherId and userType. It loads
 * the profile into publisherLive, along with short previews of the user's forum posts and
 * activities in two bound lists. It also resolves a chat room id for messaging the publisher.
 * Follow and unfollow go through the base class, and the property callback set up in the
 * constructor reloads the profile after either one. Every request sends the current account id
 * from AccountHelper, so publisherId and userType must be set before any load call.
 */
package com.sellelin.arcfox.carfans.forum.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.UserInfoBean;
import com.sellelin.arcfox.carfans.active.model.ActiveModel;
import com.sellelin.arcfox.carfans.active.model.IActiveModel;
import com.sellelin.arcfox.carfans.common.CommonActionModel;
import com.sellelin.arcfox.carfans.common.ICommonActionModel;
import com.sellelin.arcfox.carfans.forum.model.ForumModel;
import com.sellelin.arcfox.carfans.forum.model.IForumModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** 发布者信息viewmodel */
public class PublisherViewModel extends ForumBaseViewModel {

    public final ObservableList<ForumBean> publishItems = new ObservableArrayList<>();
    public final ItemBinding<ForumBean> publishItemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_forum_layout);

    public final ObservableList<ActiveBean> activeItems = new ObservableArrayList<>();
    public final ItemBinding<ActiveBean> activeItemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_his_active_layout);

    public final MutableLiveData<UserInfoBean> publisherLive = new MutableLiveData<>();
    public final MutableLiveData<ResponseBean<String>> chatIdResultLive = new MutableLiveData<>();
    public final AlwaysAliveObservable mAliveObservable = new AlwaysAliveObservable();
    /** 触发关注 */
    public final AlwaysAliveObservable mAttentionObservable = new AlwaysAliveObservable();


    /**
     * Identify the publisher for every request here. publisherId starts empty and userType
     * defaults to "0" until the screen assigns them.
     */
    public String publisherId = "";
    public String userType = "0";



    private final ICommonActionModel commonActionModel = new CommonActionModel();
    private IForumModel mModel = new ForumModel();
    private final IActiveModel activeModel = new ActiveModel();

    public PublisherViewModel(Context context) {
        super(context);
        // When the attention or cancelAttention property is notified on this view model, the
        // profile is fetched again, so the follow state shown in publisherLive comes from the
        // server and is not patched locally.
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable viewModel, int prop) {
                if (prop == BR.attention || prop == BR.cancelAttention) {
                    getPublisherDetail();
                }
            }
        });
    }

    public void onItemDel(ForumBean item) {
        publishItems.remove(item);
        // postValue hands the change to the main thread asynchronously, so observers see the
        // deletion after the item is already gone from publishItems.
        delItemLive.postValue(true);
    }


    public void getPublisherDetail() {
        String userId = AccountHelper.getUserId();
        commonActionModel.getUserDetail(userId, publisherId, userType, new BaseViewModel.SimpleModelCallback<ResponseBean<List<UserInfoBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UserInfoBean>> model) {
                // A null response, null data or empty list returns without touching publisherLive,
                // so observers keep the last profile shown. Only the first user in the list is
                // published.
                if (model == null
                        || model.getData() == null
                        || model.getData().isEmpty()) {
                    return;
                }
                if (!model.getData().isEmpty()) {
                    publisherLive.setValue(model.getData().get(0));
                }else {
                    publisherLive.setValue(null);
                }

            }
        });
    }

    public void getRoomid(String otherUserId) {
        String userId = AccountHelper.getUserId();
        commonActionModel.getChatRoomid(userId, otherUserId, new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> value) {
                // The whole response is forwarded, not just the id, so the observer decides how to
                // treat the result.
                chatIdResultLive.setValue(value);
            }
        });
    }
    public void addAttention (){
        super.addAttention(publisherId, userType);
    }

    public void cancelAttention(){
        super.cancelAttention(publisherId, userType);
    }

    public void hisTwoPublish(){
        String userId = AccountHelper.getUserId();
        // The last two string arguments take the positions where HisPublishsViewModel.loadData
        // passes pageNo and pageSize, so this asks for page 1 with 2 posts.
        mModel.getUserForumList(userId,publisherId,"0","1","2",new BaseViewModel.SimpleModelCallback<ResponseBean<List<ForumBean>>>(){
            @Override
            public void onSuccess(ResponseBean<List<ForumBean>> model) {
                // Clearing first makes repeated calls replace the preview rather than append. A
                // response with null data leaves the list empty.
                publishItems.clear();
                if (model.getData() != null) {
                    publishItems.addAll(model.getData());
                }
            }
        });
    }

    public void hisTwoActive(){
        String userId = AccountHelper.getUserId();
        activeModel.getUserActiveList(userId,publisherId,"0","1","2",
                new BaseViewModel.SimpleModelCallback<ResponseBean<List<ActiveBean>>>(){
                    @Override
                    public void onSuccess(ResponseBean<List<ActiveBean>> model) {
                        // Same replace-on-each-call rule as the post preview: clear, then add only
                        // when data is non-null.
                        activeItems.clear();
                        if (model.getData() != null) {
                            activeItems.addAll(model.getData());
                        }
                    }
                });
    }
}
