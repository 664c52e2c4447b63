/*
 * Binds forum post rows in a RecyclerView with the same click and event routing as the ListView
 * forum adapter. handleClick filters repeated taps, opens screens or dialogs, and passes numbered
 * events to the listener, which by default is this adapter's onForumEvent. It differs at the
 * follow button, which checks login itself, sends event 3 and then updates the bean's follow flag
 * and the button label at once. It also differs in sharing, where only the audit state is checked
 * before the share is built.
 */
package com.sellelin.arcfox.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.carfans.forum.viewmodel.ForumBaseViewModel;
import com.sellelin.arcfox.constants.Constants;
import com.sellelin.arcfox.databinding.HandListItemForumLayoutBinding;
import com.sellelin.arcfox.dialog.ReportReasonDialog;
import com.sellelin.arcfox.dialog.ShareDialog;
import com.sellelin.arcfox.listener.OnForumEventListener;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.utils.ShareUtil;
import com.sellelin.arcfox.widget.ClickEventHandler;

public class ForumRecyclerAdapter extends HDBindingRecyclerViewAdapter<ForumBean> implements ClickEventHandler<ForumBean>, OnForumEventListener {
    private OnForumEventListener listener;
    /**
     * Used to start screens, resolve strings and host dialogs; the share branch casts it to
     * FragmentActivity.
     */
    private Context context;
    /**
     * Target of every event in onForumEvent, so it must be non-null whenever an event gets past
     * the login check.
     */
    private ForumBaseViewModel viewModel;

    public ForumRecyclerAdapter(int layoutId, Context context, ForumBaseViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        // Registers this adapter as its own listener, so clicks reach onForumEvent unless
        // setListener replaces it.
        setListener(this);
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, ForumBean item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        if (binding instanceof HandListItemForumLayoutBinding) {
            HandListItemForumLayoutBinding itemBinding = (HandListItemForumLayoutBinding) binding;
            itemBinding.setListener(this);
            // Each bound row gets this adapter as its click handler. isSelf requires both the
            // poster id to equal the signed-in user id and the poster status to render as "0".
            itemBinding.setIsSelf(TextUtils.equals(item.getMbforumidissuerid(), AccountHelper.getUserId()) && TextUtils.equals(item.getMbforumidissueridstatus() + "", "0"));
        }
    }

    @Override
    public void handleClick(View view, ForumBean bean) {
        if (!ClickEvent.shouldClick(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.image_head || id == R.id.tv_name) {
            //个人详情页
            Navigator.startPublisherDetailActivity(context, bean.getMbforumidissuerid(), bean.getMbforumidissueridstatus() + "");
        } else if (id == R.id.btn_attention) {
            // Reached only for an unfollowed poster (flag 0); other values ignore the tap.
            if (bean.getIsAttention() == 0) {
                if (listener != null) {
                    // Checked here as well as in onForumEvent, so a signed-out user leaves the
                    // flag and label untouched.
                    if (AccountHelper.shouldLogin(context)) {
                        return;
                    }
                    listener.onForumEvent(3, bean);
                    // Flipped right after the request is sent, without waiting for its result.
                    // Since the flag was 0, it becomes 1 and the label switches to the followed
                    // string.
                    bean.setIsAttention(bean.getIsAttention() == 1 ? 0 : 1);
                    ((TextView) view).setText((context.getString(bean.getIsAttention() == 0 ? R.string.hand_follew : R.string.hand_follewed)));
                }
            }
        } else if (id == R.id.tv_content || id == R.id.btn_comments || id == R.id.tv_label_title || id == R.id.webcontainer) {
            // Content, comments, label title and the web container all open the same comment
            // screen, with "0" as its first argument.
            Navigator.startCommentContainerActivity(context, "0", bean.getMbforumid(), bean.getMbforumidissuerid(), bean.getMbforumidissueridstatus() + "");
        } else if (id == R.id.btn_thumbs_up) {
            //待审核和新增状态的不让点赞
            int auditState = bean.getMbforumaudit();
            if (auditState == 0 || auditState == 2) {
                ToastUtils.showShort(R.string.hand_post_reviewing_not_thumbsup);
                return;
            }
            // A flag of 1 sends event 2 to undo the like; any other value, such as 0, sends event
            // 1.
            if (bean.getIsLike() == 1) {
                if (listener != null) {
                    listener.onForumEvent(2, bean);
                }
            } else {
                if (listener != null) {
                    listener.onForumEvent(1, bean);
                }
            }
        } else if (id == R.id.btn_share) {
            // Compares ids only, so a matching id with a non-zero status still gets dialog type 0.
            boolean isSelf = TextUtils.equals(bean.getMbforumidissuerid(), AccountHelper.getUserId());

            ShareDialog shareDialog = new ShareDialog();
            shareDialog.setType(isSelf ? 0 : 1);
            shareDialog.setListener(type -> {
                // Dialog callback type 2 opens the reason picker and type 1 sends event 6; other
                // types do nothing.
                if (type == 2) {
                    ReportReasonDialog reportReasonDialog = new ReportReasonDialog();
                    reportReasonDialog.setListener(reason -> {
                        if (listener != null) {
                            // The reason is stored on the bean, and onForumEvent reads it back for
                            // event 5.
                            bean.setReportReason(reason);
                            listener.onForumEvent(5, bean);
                        }
                    });
                    reportReasonDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
                } else if (type == 1) {
                    if (listener != null) {
                        listener.onForumEvent(6, bean);
                    }
                }

            });
            shareDialog.setShareListener(shareType -> {
                //待审核和新增状态的不让分享
                int auditState = bean.getMbforumaudit();
                // Posts in audit state 0 or 2 only get a toast; any other state goes straight to
                // building the share, with no login check on this path.
                if (auditState == 0 || auditState == 2) {
                    ToastUtils.showShort(R.string.hand_post_reviewing_not_share);
                    return;
                }

                String shareId = bean.getMbforumid();
                // The post id fills the placeholder in the share URL format. The title, content
                // text and video-name field become the share title, description and image.
                String shareUrl = String.format(Constants.SHARE_URL_FORUM, shareId);
                String shareTitle = bean.getMbforumtitle();
                String shareDesc = bean.getContentTemp();
                String shareImg = bean.getMbforumvideoname();
                ShareUtil shareUtil = new ShareUtil(context);
                // Share types 1, 2 and 3 map to WeChat, WeChat Moments and QQ, and all share a web
                // page. Any other share type does nothing.
                switch (shareType) {
                    case 1: {
                        if (shareUtil.canShare(ShareUtil.PLATFORM_WECHAT)) {
                            shareUtil.shareType(ShareUtil.SHARE_TYPE_WEB, shareUrl, shareTitle, shareDesc, shareImg);
                        }
                    }
                    break;
                    case 2: {
                        if (shareUtil.canShare(ShareUtil.PLATFORM_WECHAT_MOMENTS)) {
                            shareUtil.shareType(ShareUtil.SHARE_TYPE_WEB, shareUrl, shareTitle, shareDesc, shareImg);
                        }
                    }
                    break;
                    case 3: {
                        if (shareUtil.canShare(ShareUtil.PLATFORM_QQ)) {
                            shareUtil.shareType(ShareUtil.SHARE_TYPE_WEB, shareUrl, shareTitle, shareDesc, shareImg);
                        }
                    }
                    break;

                }

            });
            shareDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
        }
    }

    public OnForumEventListener getListener() {
        return listener;
    }

    public void setListener(OnForumEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onForumEvent(int eventId, ForumBean bean) {
        //检测是否需要用户登录
        if (AccountHelper.shouldLogin(context)) {
            return;
        }
        // The login gate above runs first for every id. Ids then map to view-model calls: 1 like,
        // 2 cancel like, 3 follow and 4 unfollow by poster id and status, 5 report with the stored
        // reason, 6 delete. Other ids are ignored.
        switch (eventId) {
            case 1:
                viewModel.momentThumbsUp(bean);
                break;
            case 2:
                viewModel.momentCancelThumbsUp(bean);
                break;
            case 3:
                viewModel.addAttention(bean.getMbforumidissuerid(), bean.getMbforumidissueridstatus() + "");
                break;
            case 4:
                viewModel.cancelAttention(bean.getMbforumidissuerid(), bean.getMbforumidissueridstatus() + "");
                break;
            case 5:
                viewModel.addReport(bean, bean.getReportReason());
                break;
            case 6:
                viewModel.delForum(bean);
                break;
        }
    }
}
