/*
 * Holds the parent comment and loads all of its child comments into items for PageHelper, through
 * loadData and source(). It redirects reply targets so that replies are stored under the parent
 * comment, and handles like and unlike with Bus events. liveData tells the fragment to scroll to
 * the end after any reload that is not marked first.
 */
package com.sellelin.arcfox.carfans.comment.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.bus.CommentThumbsUpEvent;
import com.sellelin.arcfox.carfans.common.BaseCommonViewModel;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.AlwaysAliveObservable;
import com.sellelin.arcfox.utils.PageHelper;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommonDetailViewModel extends BaseCommonViewModel implements PageHelper.DataLoader, PageHelper.DataSource {

    //父评论
    public CommentBean parentComment;
    public final ObservableList<CommentBean> items = new ObservableArrayList<>();
    public final ItemBinding<CommentBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_comment_detail);
    public final AlwaysAliveObservable aliveObservable = new AlwaysAliveObservable();
    /**
     * Starts true so the first load never scrolls. After each successful load it is false until
     * the fragment sets it again.
     */
    public boolean isFirstRefresh = true;
    /**
     * Carries the scroll-to-end signal; the fragment sets it back to false after acting on it.
     */
    public final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    public CommonDetailViewModel(Context context) {
        super(context);
    }

    @Override
    public void loadData(int page, int pageSize, PageHelper.Callback callback) {
        // Ignores PageHelper's page and pageSize and always asks for page 1 with Integer.MAX_VALUE
        // rows; the fragment turns off load-more to match.
        int commentPage = 1;
        int commentCount = Integer.MAX_VALUE;
        commonActionModel.childComment(parentComment.getCommentids(), String.valueOf(commentPage), String.valueOf(commentCount), new BaseViewModel.SimpleModelCallback<ResponseBean<List<CommentBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CommentBean>> data) {
                callback.callback(data.getData());
                // Example: after a reply, the fragment calls pageHelper.onRefresh with the flag
                // false, so liveData gets true and the list scrolls to the new reply.
                // onRefreshData sets the flag to true first, so that reload does not scroll.
                if (!isFirstRefresh) {
                    liveData.postValue(true);
                }
                if (isFirstRefresh) {
                    isFirstRefresh = false;
                }
            }
        });
    }

    @Override
    public List source() {
        return items;
    }

    @Override
    public void sendChildComment(CommentBean commentBean) {
        // The argument is not used: every child reply targets parentComment, whichever row was
        // tapped.
        super.sendChildComment(parentComment);
    }

    @Override
    public void sendGrandComment(CommentBean commentBean) {
        // parentId is set after the base call so this value is the one kept, filing the grandchild
        // reply under the top-level comment.
        super.sendGrandComment(commentBean);
        parentId = parentComment.getCommentids();
    }

    public void commentThumbsUp(CommentBean commentBean) {
        commonActionModel.commentThumbsUp(AccountHelper.getUserId(), commentType, commentBean.getCommentids(),
                consultid, "0", "0", new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> data) {
                        // Updates the bean only on success, then posts the event that
                        // CommonDetailFragment uses to poke aliveObservable.
                        commentBean.setLike(1);
                        Bus.get().post(new CommentThumbsUpEvent(commentBean.getCommentids(), true));
                    }
                });

    }

    public void cancelCommentThumbsUp(CommentBean commentBean) {
        commonActionModel.cancelCommentThumbsUp(AccountHelper.getUserId(), commentType, commentBean.getCommentids(),
                consultid, "0", "0", new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> data) {
                        commentBean.setLike(0);
                        Bus.get().post(new CommentThumbsUpEvent(commentBean.getCommentids(), false));
                    }
                });
    }
}
