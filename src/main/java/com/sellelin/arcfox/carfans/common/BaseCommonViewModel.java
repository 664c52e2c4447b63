/*
 * Holds the state of a comment being written and sends it, along with thumbs-up, follow,
 * image-save and delete actions, through an ICommonActionModel. Callers first set commentType,
 * consultid and the publisher fields, then pick a reply target with sendTopLevelComment,
 * sendChildComment or sendGrandComment. These fill parentId, commentLevel, commentReplierId,
 * usertype and the reply nick, which sendComment then reads together with the typed text. Results
 * reach the UI as LiveData values or as notifyPropertyChanged calls on the Bindable ids. The
 * constructor's property callback turns the attention notifications into AttentionEvent posts on
 * the Bus.
 */
package com.sellelin.arcfox.carfans.common;

import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.BR;
import com.sellelin.arcfox.base.HDBaseViewModel;
import com.sellelin.arcfox.base.ResponseBean;
import com.sellelin.arcfox.bean.CommentBean;
import com.sellelin.arcfox.bus.AttentionEvent;
import com.sellelin.arcfox.bus.Bus;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.Params;
import com.sellelin.arcfox.utils.SensitiveWordHelper;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 处理评论、点赞、关注、取消关注的
 */
public class BaseCommonViewModel extends HDBaseViewModel {
    public final ObservableBoolean isComment = new ObservableBoolean(); //评论的弹窗
    public final ObservableField<String> commentContent = new ObservableField<>(); //评论内容
    public final ObservableField<String> reply = new ObservableField<>(); //点击评论后回复谁
    /**
     * Set to true only after the server reports business success for a sent comment, and clear()
     * runs right after.
     */
    public final MutableLiveData<Boolean> addComment = new MutableLiveData<>();
    /**
     * Receives the deleted CommentBean through postValue, so observers learn which item to remove.
     */
    public final MutableLiveData<CommentBean> delComment = new MutableLiveData<>();
    /**
     * Every network action in this class goes through this model, and results come back through
     * SimpleModelCallback.
     */
    protected ICommonActionModel commonActionModel = new CommonActionModel();
    /**
     * Written by the three reply-target methods and sent as "usertype". clear() does not reset it,
     * so it keeps the last target's type until one of those methods runs again.
     */
    private String usertype;
    public String consultid;
    public String publisherId;
    public String commentType;
    public String publisherType;
    public String commentReplierId;
    public String parentId; //评论的id
    /**
     * 0, 1 and 2 map to "fir", "sed" and "thr" in sendComment. Any value other than 0 or 1 is sent
     * as "thr".
     */
    public int commentLevel;
    public String activityType;
    public String title;
    public String content;
    public String url;

    public BaseCommonViewModel(Context context) {
        super(context);
        // Each field is read when the notification fires, not when the request starts. Changing
        // publisherId while a follow request is in flight changes the event that is posted.
        addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.attention) {
                    Bus.get().post(new AttentionEvent(commentType, publisherId, publisherType, true));
                } else if (propertyId == BR.cancelAttention) {
                    Bus.get().post(new AttentionEvent(commentType, publisherId, publisherType, false));
                }
            }
        });
    }

    /**
     * 发布一级评论
     * 一级评论 commentreplierid = null, type = fir  parentid = null
     * 二级评论 commentreplierid = null, type = sed  parentid = 一级评论的id
     * 三级评论 commentreplierid = 被回复评论的userid, type = thr  parentid = 被回复评论的parentid
     */
    public void sendTopLevelComment() {
        // A top-level comment has no parent and no reply target. Blanking reply also removes the
        // reply hint that sendComment would strip.
        commentReplierId = null;
        parentId = null;
        commentLevel = 0;
        usertype = publisherType;
        usertype = "0";
        reply.set("");
    }

    /**
     * Sets the tapped top-level comment as the parent. Level 1 is sent as "sed".
     */
    public void sendChildComment(CommentBean commentBean) {
        commentReplierId = commentBean.getUserid();
        commentReplierId = null;
        parentId = commentBean.getCommentids();
        commentLevel = 1;
        usertype = commentBean.getUsertype();
        reply.set(commentBean.getUsernick());
    }

    /**
     * Uses the tapped comment's own parentid. A third-level reply therefore hangs under the same
     * top-level comment as the reply it answers.
     */
    public void sendGrandComment(CommentBean commentBean) {
        parentId = commentBean.getParentid();
        commentLevel = 2;
        if (TextUtils.isEmpty(commentBean.getCommentreplierid())) { //被回复的评论没有回复对象，回复其作者
            commentReplierId = commentBean.getUserid();
            usertype = commentBean.getUsertype();
            reply.set(commentBean.getUsernick());
        } else { //被回复的评论有回复对象
            // If the tapped comment was itself a reply to user X, the new comment targets X's id,
            // type and nick rather than the tapped comment's author.
            commentReplierId = commentBean.getCommentreplierid();
            usertype = commentBean.getCommentrepliertype();
            reply.set(commentBean.getCommentrepliernick());
        }
    }

    /**
     * 发送评论
     */
    public void sendComment() {
        String content = commentContent.get();
        String replyNick = reply.get();
        // Example: with nick "Tom" and text "回复Tom hi", the check passes on the bare nick, and
        // every "回复Tom" is removed, leaving " hi".
        if (!TextUtils.isEmpty(replyNick) && content.contains(replyNick)) {
            content = content.replace("回复" + replyNick, ""); //过滤评论回复的文字
        }
        // 过滤关键词
        content = SensitiveWordHelper.filterSensitiveWord(mContext, content);

        // commentheading and commentrepliertype are always "0". With commentLevel 1, type is
        // "sed".
        Map<String, String> params = Params.params().addParams("userid", AccountHelper.getUserId()).addParams("commentcontent", content)
                .addParams("commentreplierid", commentReplierId).addParams("parentid", parentId)
                .addParams("commenttype", commentType).addParams("consultid", consultid)
                .addParams("commentheading", "0")
                .addParams("type", commentLevel == 0 ? "fir" : commentLevel == 1 ? "sed" : "thr")
                .addParams("usertype", usertype)
                .addParams("commentrepliertype", "0").generate();
        commonActionModel.sendComment(params, new SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                // Without business success, neither addComment nor clear() runs, so the draft and
                // its reply target stay as they were.
                if (responseBean.isBusinessSuccess()) {
                    addComment.setValue(true);
                    clear();
                }
            }
        });
    }

    /**
     * Returns the reply state to top-level defaults. It keeps commentType, consultid, the
     * publisher fields and usertype.
     */
    private void clear() {
        reply.set("");
        commentContent.set("");
        commentReplierId = null;
        parentId = null;
        commentLevel = 0;

    }

    // 评论点赞
    @Bindable
    public String getCommentThumbsUp() {
        // These Bindable getters always return null. They exist so that BR ids such as BR.thumbsUp
        // are generated for notifyPropertyChanged, and only the notification carries meaning.
        return null;
    }

    // 评论取消点赞
    @Bindable
    public String getCancelCommentThumbsUp() {
        return null;
    }

    // 点赞
    @Bindable
    public String getThumbsUp() {
        return null;
    }

    // 取消点赞
    @Bindable
    public String getCancelThumbsUp() {
        return null;
    }

    // 添加关注
    @Bindable
    public String getAttention() {
        return null;
    }

    // 取消关注
    @Bindable
    public String getCancelAttention() {
        return null;
    }

    // 点赞
    public void thumbsUp() {
        // Likes the content identified by consultid under commentType. The last two arguments fill
        // commentThumbsUpId and usertype with "0".
        commonActionModel.thumbsUp(AccountHelper.getUserId(), commentType, consultid, "0", "0", new SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                ToastUtils.showShort("点赞成功");
                notifyPropertyChanged(BR.thumbsUp);
            }
        });
    }

    // 取消点赞
    public void cancelThumbsUp() {
        commonActionModel.cancelThumbsUp(AccountHelper.getUserId(), commentType, consultid, "0", "0", new SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                ToastUtils.showShort("取消点赞成功");
                notifyPropertyChanged(BR.cancelThumbsUp);
            }
        });
    }

    public void addAttention() {
        commonActionModel.addAttention(publisherId, AccountHelper.getUserId(), "0", publisherType,
                new SimpleModelCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> responseBean) {
                        // Firing BR.attention runs the constructor's callback, which posts an
                        // AttentionEvent with true.
                        notifyPropertyChanged(BR.attention);
                    }
                });
    }

    public void cancelAttention() {
        commonActionModel.cancelAttention(publisherId, AccountHelper.getUserId(), "0", publisherType,
                new SimpleModelCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> responseBean) {
                        notifyPropertyChanged(BR.cancelAttention);
                    }
                });
    }

    public void downloadImge(String url, File file) {
        // Turns the loading flag on before the request starts. onSuccess turns it off again.
        getDataLoading().set(true);
        commonActionModel.downloadImage(url, file, new SimpleModelCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                getDataLoading().set(false);
                ToastUtils.showShort("保存成功");
            }

            @Override
            public void onFailure(String code, String errMsg) {
                // The base failure handling runs before the toast is shown.
                super.onFailure(code, errMsg);
                ToastUtils.showShort("保存失败");
            }
        });

    }

    /**
     * 删除评论
     *
     * @param commentBean 评论item
     */
    public void deleteComment(CommentBean commentBean) {
        // Sends userid and commentreplierid as null and commentheading as "0". postValue lets the
        // deleted bean be delivered from any thread.
        commonActionModel.deleteComment(null, commentType, consultid, commentBean.getCommentids(), null, "0", new SimpleModelCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                ToastUtils.showShort("删除成功");
                delComment.postValue(commentBean);
            }
        });
    }
}
