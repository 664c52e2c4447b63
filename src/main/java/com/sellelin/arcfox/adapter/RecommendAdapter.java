/*
 * Binds a mixed feed of forum posts, activities and news items, choosing how to handle each row by
 * the runtime class of its item and giving the row a click handler of the matching type. Forum
 * clicks either open screens through Navigator or become numbered events for the listener set by
 * setListener; sharing, reporting and deleting go through dialogs. The context given to the
 * constructor is used for navigation and must be a FragmentActivity when those dialogs are shown.
 */
package com.sellelin.arcfox.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBindingRecyclerViewAdapter;
import com.sellelin.arcfox.bean.ActiveBean;
import com.sellelin.arcfox.bean.ForumBean;
import com.sellelin.arcfox.bean.InfoBean;
import com.sellelin.arcfox.databinding.HandInfoListItemLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemActiveLayoutBinding;
import com.sellelin.arcfox.databinding.HandListItemForumLayoutBinding;
import com.sellelin.arcfox.dialog.ReportReasonDialog;
import com.sellelin.arcfox.dialog.ShareDialog;
import com.sellelin.arcfox.listener.OnForumEventListener;
import com.sellelin.arcfox.utils.AccountHelper;
import com.sellelin.arcfox.utils.ClickEvent;
import com.sellelin.arcfox.utils.Navigator;
import com.sellelin.arcfox.widget.ClickEventHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecommendAdapter extends HDBindingRecyclerViewAdapter {

    private Context context;
    /**
     * Receives forum events; while it is null, like, follow, report and delete clicks do nothing.
     */
    private OnForumEventListener listener;
    /**
     * Formats activity start dates as month and day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, Object item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // The binding must match the item class; a forum item bound with another layout would
        // throw ClassCastException.
        if (ForumBean.class.isInstance(item)) {
            HandListItemForumLayoutBinding mForumBinding = (HandListItemForumLayoutBinding) binding;
            mForumBinding.setListener(mForumBeanClickEventHandler);
            ForumBean bean = (ForumBean) item;
            // The post counts as the user's own only when the issuer id equals the signed-in user
            // id and the issuer status reads as 0.
            boolean isSelf = TextUtils.equals(bean.getMbforumidissuerid(), AccountHelper.getUserId())
                    && TextUtils.equals("" + bean.getMbforumidissueridstatus(), "0");
            mForumBinding.setIsSelf(isSelf);
        } else if (ActiveBean.class.isInstance(item)) {
            // Activities get their date and status filled in before the click handler is set.
            bindActive(binding, item);
            HandListItemActiveLayoutBinding mActiveBinding = (HandListItemActiveLayoutBinding) binding;
            mActiveBinding.setListener(mActiveBeanClickEventHandler);
        } else if (InfoBean.class.isInstance(item)) {
            HandInfoListItemLayoutBinding mInfoBinding = (HandInfoListItemLayoutBinding) binding;
            mInfoBinding.setListener(mInfoBeanClickEventHandler);
        }
    }

    private void bindActive(ViewDataBinding binding, Object item) {
        HandListItemActiveLayoutBinding mBinding = (HandListItemActiveLayoutBinding) binding;
        ActiveBean bean = (ActiveBean) item;
        Context ctx = binding.getRoot().getContext();
        // Start time is epoch milliseconds held as a string. Empty clears the date line;
        // non-numeric text throws NumberFormatException.
        String date = bean.getActivitystarttime();
        if (!TextUtils.isEmpty(date)) {
            date = sdf.format(new Date(Long.valueOf(date)));
            mBinding.tvDate.setText(ctx.getString(R.string.hand_active_start_time, date));
        } else {
            mBinding.tvDate.setText("");
        }
        int status = bean.getActivitystate();
        // The status picks the badge colour: red below 2, blue at 2, gray above 2.
        if (status < 2) {
            mBinding.tvActiveStatus.setBackgroundResource(R.drawable.hand_active_status_bg_red);
        } else if (status == 2) {
            mBinding.tvActiveStatus.setBackgroundResource(R.drawable.hand_active_status_bg_blue);
        } else if (status > 2) {
            mBinding.tvActiveStatus.setBackgroundResource(R.drawable.hand_active_status_bg_gray);
        }
        String[] array = ctx.getResources().getStringArray(R.array.hand_active_status_text);
        // The text index is clamped to 0..4, so the string array needs at least five entries. For
        // example, status 7 shows gray with entry 4, and status -1 shows red with entry 0.
        status = Math.min(4, Math.max(0, status));
        mBinding.tvActiveStatus.setText(array[status]);
    }

    public void setListener(OnForumEventListener listener) {
        this.listener = listener;
    }

    private ClickEventHandler<ForumBean> mForumBeanClickEventHandler = new ClickEventHandler<ForumBean>() {
        @Override
        public void handleClick(View view, ForumBean forumBean) {
            // ClickEvent.shouldClick decides whether this click is handled at all; when it returns
            // false, the click is dropped.
            if (!ClickEvent.shouldClick(view)) {
                return;
            }
            int id = view.getId();
            if (id == R.id.image_head || id == R.id.tv_name) {
                Navigator.startPublisherDetailActivity(context, forumBean.getMbforumidissuerid(), forumBean.getMbforumidissueridstatus()+"");
            } else if (id == R.id.btn_attention) {
                // Only a post not yet followed (flag 0) sends the follow event, code 3.
                if (forumBean.getIsAttention() == 0) {
                    if (listener != null) {
                        // follow
                        listener.onForumEvent(3, forumBean);
                    }
                }
            } else if (id == R.id.tv_content || id == R.id.btn_comments || id == R.id.tv_label_title
                    || id == R.id.webcontainer) {
                Navigator.startCommentContainerActivity(context, "0", forumBean.getMbforumid(),
                        forumBean.getMbforumidissuerid(),forumBean.getMbforumidissueridstatus()+"");
            } else if (id == R.id.btn_thumbs_up) {
                // A like flag of 1 sends code 2; any other value sends code 1.
                if (forumBean.getIsLike() == 1) {
                    if (listener != null) {
                        // unlike
                        listener.onForumEvent(2, forumBean);
                    }
                } else {
                    if (listener != null) {
                        // like
                        listener.onForumEvent(1, forumBean);
                    }
                }
            } else if (id == R.id.btn_share) {
                // This check compares ids only, without the status check used when binding. The
                // share dialog gets type 0 for the user's own post and 1 otherwise.
                boolean isSelf = TextUtils.equals(forumBean.getMbforumidissuerid(), AccountHelper.getUserId());
                ShareDialog shareDialog = new ShareDialog();
                shareDialog.setType(isSelf ? 0 : 1);
                shareDialog.setListener((position) -> {
                    // Menu position 2 asks for a reason, stores it on the post and then sends code
                    // 5. Position 1 sends code 6, and any other position does nothing.
                    if (position == 2) {
                        ReportReasonDialog reasonDialog = new ReportReasonDialog();
                        reasonDialog.setListener((content) -> {
                            if (listener != null) {
                                forumBean.setReportReason(content);
                                // report
                                listener.onForumEvent(5, forumBean);
                            }
                        });
                        reasonDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
                    } else if (position == 1) {
                        if (listener != null) {
                            // delete
                            listener.onForumEvent(6, forumBean);
                        }
                    }
                });
                shareDialog.setShareListener((platformInt) -> {
                    // Audit values 0 and 2 show only the hand_post_reviewing_not_share toast;
                    // other values do nothing in this callback.
                    switch (forumBean.getMbforumaudit()) {
                        case 0:
                        case 2:
                            ToastUtils.showShort(R.string.hand_post_reviewing_not_share);
                            return;
                    }
                });
                shareDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "");
            }
        }
    };

    private ClickEventHandler<ActiveBean> mActiveBeanClickEventHandler = new ClickEventHandler<ActiveBean>() {
        @Override
        public void handleClick(View view, ActiveBean item) {
            // Activity clicks have no shouldClick check and open the detail screen with the
            // activity id and its genre.
            int type = item.getActivitygenre();
            Navigator.startActiveDetailActivity(context, item.getActivityid(), type);
        }
    };

    private ClickEventHandler<InfoBean> mInfoBeanClickEventHandler = new ClickEventHandler<InfoBean>() {
        @Override
        public void handleClick(View view, InfoBean infoBean) {
            // News items open the comment screen with kind 2 and a fixed status of 1, whereas
            // forum posts pass kind 0 and the issuer's status.
            Navigator.startCommentContainerActivity(context, "2", infoBean.getConsultid(),
                    infoBean.getConsultissuerid(),"1");
        }
    };
}
