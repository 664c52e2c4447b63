/*
 * Shared base for forum screens that can follow or unfollow a publisher, like or unlike a post,
 * report a post and delete one. Each action calls a model asynchronously and, on success, shows a
 * toast. Follow and like actions then fire a data-binding property change, and the listener added
 * in the constructor turns it into an AttentionEvent or ThumbsUpEvent posted on the app Bus. The
 * publisher id, publisher type and post id reach that listener through the temp fields. Deletion
 * ends instead in the abstract onItemDel, which each subclass implements to update its own list.
 */
package com.sellelin.arcfox.carfans.forum.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Observable;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.ThumbsUpEvent;
import com.sellelin.arcfox.carfans.common.CommonActionModel;
import com.sellelin.arcfox.carfans.common.ICommonActionModel;
import com.sellelin.arcfox.carfans.forum.model.ForumModel;
import com.sellelin.arcfox.carfans.forum.model.IForumModel;
import com.sellelin.arcfox.carfans.search.model.ISearchModel;
import com.sellelin.arcfox.carfans.search.model.SearchModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public abstract class ForumBaseViewModel extends HDBaseViewModel{
    public final MutableLiveData<Boolean> delItemLive = new MutableLiveData<>();
    public final AlwaysAliveObservable mAliveObservable = new AlwaysAliveObservable();
    public final AlwaysAliveObservable mAttentionObservable = new AlwaysAliveObservable();
    private final ICommonActionModel commonActionModel;
    private final IForumModel model;
    private final ISearchModel searchModel;
    /**
     * These are set from each request's own arguments just before its success notification fires,
     * and read by that notification.
     */
    private String tempPublisherId;
    private String tempPublisherType;
    private String tempForumid;
    public ForumBaseViewModel(Context context) {
        super(context);
        commonActionModel = new CommonActionModel();
        model = new ForumModel();
        searchModel = new SearchModel();
        // Maps four BR ids to Bus events and ignores any other property change. Every event built
        // here gets "0" as its first constructor argument.
        addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (i == BR.attention) {
                    Bus.get().post( new AttentionEvent("0",tempPublisherId,tempPublisherType,true));
                } else if (i == BR.cancelAttention) {
                    Bus.get().post( new AttentionEvent("0",tempPublisherId,tempPublisherType,false));
                } else if (i == BR.thumbsUp) {
                    Bus.get().post( new ThumbsUpEvent("0", tempForumid, true));
                } else if (i == BR.cancelThumbsUp) {
                    Bus.get().post(new ThumbsUpEvent( "0", tempForumid, false));
                }
            }
        });
    }

    /**
     * The temp fields are written before the request and written again in onSuccess. When two
     * follow requests overlap, that second write puts back the values of the request whose reply
     * is being handled, so the event carries that request's ids.
     */
    public void addAttention(String mBeuserid,String mBeuslx) {
        tempPublisherId = mBeuserid;
        tempPublisherType = mBeuslx;
        commonActionModel.addAttention(mBeuserid, AccountHelper.getUserId(), "0",mBeuslx, new SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                ToastUtils.showShort("关注成功");
                tempPublisherId = mBeuserid;
                tempPublisherType = mBeuslx;
                notifyPropertyChanged(BR.attention);
            }
        });
    }
    /**
     * Mirrors addAttention but calls cancelAttention and fires BR.cancelAttention, which the
     * listener turns into an AttentionEvent with false.
     */
    public void cancelAttention(String mBeuserid,String mBeuslx){
        tempPublisherId = mBeuserid;
        tempPublisherType = mBeuslx;
        commonActionModel.cancelAttention(mBeuserid, AccountHelper.getUserId(), "0",mBeuslx, new SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                ToastUtils.showShort("已取消关注");
                tempPublisherId = mBeuserid;
                tempPublisherType = mBeuslx;
                notifyPropertyChanged(BR.cancelAttention);

            }
        });
    }
    public void momentThumbsUp(ForumBean dynamicBean) {
        dynamicBean.getMbforumcategory();
        tempForumid = dynamicBean.getMbforumid();
        // Sends "0" in two positions and the post's issuer status as text, so a status of 1 is
        // sent as "1".
        commonActionModel.thumbsUp(AccountHelper.getUserId(), "0", dynamicBean.getMbforumid(), "0", dynamicBean.getMbforumidissueridstatus() + "", new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                ToastUtils.showShort("点赞成功");
                tempForumid = dynamicBean.getMbforumid();
                notifyPropertyChanged(BR.thumbsUp);
            }
        });

    }

    /**
     * Unlike momentThumbsUp, tempForumid is written only in onSuccess. That write still happens
     * before the notification is fired.
     */
    public void momentCancelThumbsUp(ForumBean dynamicBean) {
        dynamicBean.getMbforumcategory();
        commonActionModel.cancelThumbsUp(AccountHelper.getUserId(), "0", dynamicBean.getMbforumid(), "0", dynamicBean.getMbforumidissueridstatus() + "",new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                ToastUtils.showShort("取消点赞成功");
                tempForumid = dynamicBean.getMbforumid();
                notifyPropertyChanged(BR.cancelThumbsUp);
            }
        });

    }

    /**
     * The report type is sent as its decimal text, so type 3 becomes "3". The reported user id and
     * post id are taken from the bean.
     */
    public void addReport(ForumBean bean, int type) {
        searchModel.addReport(AccountHelper.getUserId(), bean.getMbforumidissuerid(), type + "", "0",bean.getMbforumidissueridstatus() + "","1",bean.getMbforumid(), new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                ToastUtils.showShort("举报成功");
            }
        });
    }

    public void delForum(ForumBean bean) {
        // The callback's parameter is named bean1, so the outer bean, the deleted post, is the one
        // passed to onItemDel.
        model.delForum(bean.getMbforumid(),AccountHelper.getUserId(), new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean1) {
                ToastUtils.showShort("删除成功");
                onItemDel(bean);
            }
        });
    }
    /**
     * Called only from delForum's success path; implementations remove the post from their own
     * list.
     */
    public abstract void onItemDel(ForumBean bean);
}
