/*
 * Shows one message in the cancel-authorisation detail layout. The message enters through
 * newInstance as a Parcelable argument. During initView it is read back under the same key and set
 * as the binding's message, from which the layout shows its fields. Each fragment builds its own
 * view model from MessageCenterModel.getInstance() and AccountModel.getInstance().
 */
package com.lanvevik.bxbe.messagecenter.view;

import android.content.Context;
import android.os.Bundle;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.messagecenter.model.MessageCenterModel;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentMessageCancelAuthBinding;

/**
 * 授权取消提醒
 */

public class MessageCancelAuthFragment extends BaseFragment<MessageCenterActivity, FragmentMessageCancelAuthBinding, MessageCenterViewModel> {

    private static final String ARG_MESSAGEDATA = "ARG_MESSAGEDATA";
    private PageMessageData argMessageData;

    /**
     * The factory is the only shown path that attaches the message, via setArguments, which the
     * framework keeps across recreation.
     */
    public static MessageCancelAuthFragment newInstance(PageMessageData message) {
        MessageCancelAuthFragment fragment = new MessageCancelAuthFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MESSAGEDATA, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MessageCenterViewModel obtainViewModel(Context context) {
        return new MessageCenterViewModel(context, MessageCenterModel.getInstance(), AccountModel.getInstance());
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_message_cancel_auth;
    }

    /**
     * The first bundle holds the arguments, where newInstance put the message under
     * ARG_MESSAGEDATA; without them no message is bound.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        if (savedInstanceState != null) {
            // When ARG_MESSAGEDATA is absent, getParcelable returns null and setMessage receives
            // null; otherwise CREATOR rebuilds an independent copy of the message.
            PageMessageData pageMessageData = savedInstanceState.getParcelable(ARG_MESSAGEDATA);
            mFragmentBind.setMessage(pageMessageData);
        }
    }
}
