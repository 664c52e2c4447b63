/*
 * Detail screen for one forum post, nested under a CommentContainerViewModel that holds the post
 * id and the shared user info. forumDetail loads the post using the parent's consultid, publishes
 * it through forumBeanLive and copies it into the parent's userInfo. Following the publisher is
 * handed to the parent.
 */
package com.sellelin.arcfox.carfans.forum.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.comment.viewmodel.CommentContainerViewModel;
import com.sellelin.arcfox.carfans.forum.model.ForumModel;
import com.sellelin.arcfox.carfans.forum.model.IForumModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;

public class ForumDetailViewModel extends ForumBaseViewModel{
    public final MutableLiveData<ForumBean> forumBeanLive = new MutableLiveData<>();
    public final AlwaysAliveObservable mAttentionObservable = new AlwaysAliveObservable();
    /**
     * Its own ForumModel instance, because the base class keeps its model private.
     */
    private IForumModel model;
    private CommentContainerViewModel parentViewModel;
    public ForumDetailViewModel(Context context, CommentContainerViewModel parentViewModel) {
        super(context);
        model = new ForumModel();
        this.parentViewModel = parentViewModel;
    }
    public void forumDetail() {
        // parentViewModel.consultid must be set before this call, since it is sent as the post id.
        model.getForumDetail(parentViewModel.consultid, AccountHelper.getUserId(), new SimpleModelCallback<ResponseBean<ForumBean>>() {
            @Override
            public void onSuccess(ResponseBean<ForumBean> bean) {
                // A null response is dropped. A response with null data still reaches both
                // forumBeanLive and userInfo as null.
                if (bean != null){
                    forumBeanLive.setValue(bean.getData());
                    parentViewModel.userInfo.set(bean.getData());
                }
            }
        });
    }

    public void attention() {
        // Calls the parent's no-argument addAttention rather than the inherited two-argument
        // version, so this call posts no Bus event from this view model.
        parentViewModel.addAttention();
    }
    @Override
    public void onItemDel(ForumBean bean) {

    }

    public CommentContainerViewModel getParentViewModel() {
        return parentViewModel;
    }
}
