/*
 * Shows one page of the message center list from the view model's items and turns row events into
 * actions. Each row is bound through itemBinding, with onMessageListener passed as an extra. A
 * click on an unread row starts an asynchronous mark-read request and at once swaps in the detail
 * fragment chosen by business code. Two static binding adapters end the refresh animations when
 * loading stops and set the row icon and its opacity from the message status.
 */
package com.lanvevik.bxbe.messagecenter.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.widget.ImageView;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.view.OnItemListener;
import com.lanvevik.appframework.base.model.IModelCallback;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.common.SystemResponse;
import com.lanvevik.bxbe.messagecenter.model.MessageCenterModel;
import com.lanvevik.bxbe.messagecenter.modeldata.MessageStatusRequest;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentMessageCenterPageBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BR;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 消息中心的一页：列出视图模型里已加载的消息，点击一条打开它业务编码对应的详情并标为已读
 */
public class MessageCenterPageFragment extends BaseFragment<BaseActivity, FragmentMessageCenterPageBinding, MessageCenterViewModel> {

    /**
     * 未读消息的图标不透明，已读和历史消息的图标变淡
     */
    private static final int STATUS_UNREAD = 0;
    /**
     * Opacity for any status other than STATUS_UNREAD.
     */
    private static final float ALPHA_READ = 0.4f;

    /**
     * Every row is a fragment_message_center_list_item with onMessageListener as its listener.
     */
    public final OnItemBind<PageMessageData> itemBinding = new OnItemBind<PageMessageData>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, PageMessageData item) {
            // Binds each item to the row layout's message variable.
            itemBinding.set(BR.message, R.layout.fragment_message_center_list_item);
            // onMessageListener is declared below this field, but it is read only when a row
            // binds, after construction, so it is set by then.
            itemBinding.bindExtra(BR.itemlistenter, onMessageListener);
        }
    };

    /**
     * 加载结束时收起下拉刷新和上拉加载的动画
     */
    @BindingAdapter("refreshEnable")
    public static void setRefreshEnable(SmartRefreshLayout refreshLayout, boolean dataLoading) {
        // While dataLoading is true nothing happens; once it turns false, both animations are
        // closed, whichever one was running.
        if (!dataLoading) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 消息图标，未读的不透明，已读的变淡；没有消息时不显示图标
     */
    @BindingAdapter("messageIcon")
    public static void setIcon(ImageView imageView, PageMessageData message) {
        // A null message clears the image but leaves the alpha at its previous value.
        if (message == null) {
            imageView.setImageDrawable(null);
            return;
        }
        imageView.setImageResource(R.drawable.ic_message);
        // Status 0 gives alpha 1; any other status, for example 1, gives 0.4.
        imageView.setAlpha(message.getStatus() == STATUS_UNREAD ? 1f : ALPHA_READ);
    }

    /**
     * The list pager hands its own view model to the pages; a page made on its own builds one.
     */
    @Override
    protected MessageCenterViewModel obtainViewModel(Context context) {
        // Builds a fresh view model on each call, around the singleton message and account models.
        return new MessageCenterViewModel(context, MessageCenterModel.getInstance(), AccountModel.getInstance());
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_message_center_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        // Exposes this fragment to the layout so it can reach itemBinding, and passes the view
        // model that supplies the item list.
        mFragmentBind.setView(this);
        mFragmentBind.setViewmodel(viewModel);
    }

    /**
     * 业务编码对应的详情页，与 MessagePushActivity.gotoMessageDetail 的分派相同
     */
    private static BaseFragment detailOf(PageMessageData message) {
        // A null business code is replaced by the empty string, because switching on a null String
        // throws NullPointerException.
        switch (message.getBusinessCode() == null ? "" : message.getBusinessCode()) {
            case PageMessageData.MAINTEN:
                return MessageMaintenFragment.newInstance(message);
            case PageMessageData.MAINTENSTATUS:
                return MessageMaintenStatusFragment.newInstance(message);
            case PageMessageData.AUTH:
                return MessageAuthFragment.newInstance(message);
            case PageMessageData.AUTHDUE:
                return MessageAuthDueFragment.newInstance(message);
            case PageMessageData.CANCELAUTH:
                return MessageCancelAuthFragment.newInstance(message);
            case PageMessageData.ACTIVATEKEY:
                return MessageActivateKeyFragment.newInstance(message);
            case PageMessageData.CERTSUCCESS:
                return MessageCertSuccessFragment.newInstance(message);
            case PageMessageData.CERTFAILURE:
                return MessageCertFailureFragment.newInstance(message);
            case PageMessageData.RESCUESTATUS:
                return MessageRescueStatusFragment.newInstance(message);
            case PageMessageData.KEYRETRIEVE:
                return MessageKeyRetrieveFragment.newInstance(message);
            // Any business code not listed above opens the generic detail page.
            default:
                return MessageDefaultFragment.newInstance(message);
        }
    }

    /**
     * 标为已读，成功后行的图标变淡
     */
    private void markRead(final PageMessageData message) {
        final MessageStatusRequest request = new MessageStatusRequest();
        request.setLoginId(AccountModel.getInstance().getLoginId());
        request.setInforId(message.getSid());
        // onSuccess copies the status back from the request, so the row shows the value that was
        // sent.
        request.setStatus(request.MSG_STATUS_READ);
        MessageCenterModel.getInstance().editMessageStatus(request, new IModelCallback<SystemResponse>() {
            @Override
            public void onSuccess(SystemResponse response) {
                message.setStatus(request.getStatus());
                // Notifying the item re-runs its row bindings, so setIcon sees the new status and
                // updates the icon opacity.
                message.notifyChange();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
            }

            @Override
            public void onTokenExpired(String errorCode, String errorMsg) {
            }
        });
    }

    private final OnItemListener<PageMessageData> onMessageListener = new OnItemListener<PageMessageData>() {
        /**
         * Opens the message in the host's fragment_container; back returns to the list.
         */
        @Override
        public void onItemClick(PageMessageData item) {
            if (item == null) {
                return;
            }
            // Only unread rows send a request; markRead returns at once, so the detail opens
            // without waiting for the reply.
            if (item.getStatus() == STATUS_UNREAD) {
                markRead(item);
            }
            FragmentUtils.replace(mActivity.getSupportFragmentManager(), detailOf(item),
                    R.id.fragment_container, true);
        }

        @Override
        public void onItemRemove(PageMessageData item) {
            // Removes the row from the view model's list only; this method sends no request to the
            // server.
            viewModel.items.remove(item);
        }
    };
}
