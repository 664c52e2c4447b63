/*
 * Holds the state of a normal activity's detail screen and acts as PageHelper's loader and data
 * source. loadData fetches the activity, the join flag and its forum posts in one request. It then
 * hands the posts to PageHelper's callback, updates isJoin and isEmpty, and publishes the activity
 * through activeBeanLive. signUp flips the current join state on the server. onItemDel removes a
 * deleted post from items.
 */
package com.sellelin.arcfox.carfans.active.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ActiveDetailBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.active.model.ActiveModel;
import com.sellelin.arcfox.carfans.active.model.IActiveModel;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumBaseViewModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.PageHelper;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 普通活动详情：活动信息、是否已报名，以及为该活动发布的帖子（items）。
 * 详情和帖子一次请求取回，所以列表只有一页。
 */
public class ActiveDetailViewModel extends ForumBaseViewModel implements PageHelper.DataLoader, PageHelper.DataSource {

    /**
     * Exposed to PageHelper through source(). This is the list that the binding adapter shows.
     */
    public final ObservableList<ForumBean> items = new ObservableArrayList<>();
    public final ItemBinding<ForumBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_forum_layout);
    /**
     * 每次取回详情后发出活动信息
     */
    public final MutableLiveData<ActiveBean> activeBeanLive = new MutableLiveData<>();
    /**
     * 报名或取消报名成功后为 true，isJoin 已随之改变
     */
    public final MutableLiveData<Boolean> signUpLive = new MutableLiveData<>();
    /**
     * 当前用户是否已报名参加
     */
    public final ObservableBoolean isJoin = new ObservableBoolean();

    /**
     * 活动 id，首次加载前由宿主界面设置
     */
    public String activityId = "";

    private final IActiveModel activeModel = new ActiveModel();

    public ActiveDetailViewModel(Context context) {
        super(context);
    }

    @Override
    public void loadData(int page, int pageSize, PageHelper.Callback callback) {
        // page and pageSize are not sent, so every call asks for the same full detail.
        activeModel.normalActiveDetail(activityId, AccountHelper.getUserId(), new HDSimpleModelCallback<ResponseBean<ActiveDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActiveDetailBean> response) {
                super.onSuccess(response);
                ActiveDetailBean detail = response.getData();
                if (detail == null) {
                    // With no data, PageHelper gets null. isJoin, isEmpty and activeBeanLive keep
                    // their old values.
                    callback.callback(null);
                    return;
                }
                // Only the value 1 counts as joined. Any other value clears the flag.
                isJoin.set(detail.getIsJoin() == 1);
                callback.callback(detail.getMbForumVos());
                // This is checked after the callback, so it reflects the list the callback just
                // produced.
                isEmpty.set(items.isEmpty());
                // The activity is published last, so observers see it after isJoin and the post
                // list are already updated.
                activeBeanLive.setValue(detail.getMbActivity());
            }
        });
    }

    @Override
    public List source() {
        return items;
    }

    /**
     * 未报名时报名（isSign "1"），已报名时取消报名（isSign "0"）。
     */
    public void signUp() {
        // The direction is captured before the request, so the success handler applies the same
        // value. For example, if isJoin is false, then join is true, "1" is sent, and on success
        // the sign-up toast shows and isJoin becomes true.
        final boolean join = !isJoin.get();
        activeModel.signUp(activityId, AccountHelper.getUserId(), join ? "1" : "0", new SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> response) {
                super.onSuccess(response);
                ToastUtils.showShort(join ? R.string.hand_sign_up_success : R.string.hand_cancel_sign_up_success);
                // isJoin changes only in onSuccess, so a failed request leaves the join state as
                // it was.
                isJoin.set(join);
                signUpLive.setValue(true);
            }
        });
    }

    @Override
    public void onItemDel(ForumBean bean) {
        // The post is removed locally without a reload, and delItemLive tells the screen that a
        // delete happened.
        items.remove(bean);
        delItemLive.setValue(true);
    }
}
