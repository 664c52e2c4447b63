/*
 * Loads a paged list of top-level comments for one item, identified by consultid and commentType,
 * and fills in a comment's children on request; it also handles like and unlike. PageHelper drives
 * loadData and reads the rows through source(). getChildComment fetches every child of one parent
 * and sets that parent's row again, so its bound views refresh. Like changes are written into the
 * bean and posted on the Bus as CommentThumbsUpEvent, which CommonDetailFragment subscribes to.
 */
package com.sellelin.arcfox.carfans.comment.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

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
import com.sellelin.arcfox.widget.UserInfoProvider;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommentContainerViewModel extends BaseCommonViewModel implements PageHelper.DataLoader, PageHelper.DataSource {
    public final ObservableList<CommentBean> items = new ObservableArrayList<>();
    /**
     * Top-level rows and their nested child rows use separate layouts, and both bind the comment
     * to the bean variable.
     */
    public final ItemBinding<CommentBean> itemBinding = ItemBinding.of(BR.bean, R.layout.hand_info_detail_list_item);
    public final ItemBinding<CommentBean> childItemBinding = ItemBinding.of(BR.bean, R.layout.hand_list_item_child_comment_layout);
    public final AlwaysAliveObservable aliveObservable = new AlwaysAliveObservable();
    public final ObservableField<UserInfoProvider> userInfo = new ObservableField<>();
    public final AlwaysAliveObservable mAliveObservable = new AlwaysAliveObservable();
    public final AlwaysAliveObservable mAttentionObservable = new AlwaysAliveObservable();

    public CommentContainerViewModel(Context context) {
        super(context);
        // Starts out marked empty; loadData recomputes it from items after each answer.
        isEmpty.set(true);
    }

    @Override
    public void loadData(int page, int pageSize, PageHelper.Callback callback) {
        commonActionModel.commentList(AccountHelper.getUserId(), commentType, consultid, "0", "0", "0", String.valueOf(page), String.valueOf(pageSize), new BaseViewModel.SimpleModelCallback<ResponseBean<List<CommentBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CommentBean>> data) {
                // A null response skips the callback, but isEmpty is still recomputed from items
                // when the answer arrives.
                if (data != null) {
                    callback.callback(data.getData());
                }
                isEmpty.set(items.isEmpty());
            }
        });
    }

    @Override
    public List source() {
        return items;
    }


    public void getChildComment() {
        getChildComment(parentId);
    }

    public void getChildComment(String parentId) {
        // Asks for page 1 with a page size of Integer.MAX_VALUE, so one call returns every child.
        commonActionModel.childComment(parentId, "1", String.valueOf(Integer.MAX_VALUE), new BaseViewModel.SimpleModelCallback<ResponseBean<List<CommentBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CommentBean>> data) {
                // Attaches the children to the first row whose id equals parentId. It then sets
                // that same object back at index i, so the ObservableList reports a change and the
                // row is rebound. With no matching row, items stays unchanged.
                for (int i = 0; i < items.size(); i++) {
                    CommentBean commentBean = items.get(i);
                    if (TextUtils.equals(commentBean.getCommentids(), parentId)) {
                        commentBean.setMbCommentVO(data.getData());
                        items.set(i, commentBean);
                        break;
                    }
                }
            }
        });
    }


    public void commentThumbsUp(CommentBean commentBean) {
        // The bean is marked liked only when the request succeeds. The event then lets other
        // screens update their own copies.
        commonActionModel.commentThumbsUp(AccountHelper.getUserId(), commentType, commentBean.getCommentids(),
                consultid, "0", "0", new BaseViewModel.SimpleModelCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> data) {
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
