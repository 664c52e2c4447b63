/*
 * Shows the certification-failure notice for one message, passed in through the fragment
 * arguments. newInstance stores the message as a Parcelable under ARG_MESSAGEDATA, and initView
 * reads it back and hands it to the binding's message variable.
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
import com.lanvevik.tsp.databinding.FragmentMessageCertFailureBinding;

/**
 * 车主认证失败
 */
public class MessageCertFailureFragment extends BaseFragment<MessageCenterActivity, FragmentMessageCertFailureBinding, MessageCenterViewModel> {

    private static final String ARG_MESSAGEDATA = "ARG_MESSAGEDATA";

    public static MessageCertFailureFragment newInstance(PageMessageData message) {
        MessageCertFailureFragment fragment = new MessageCertFailureFragment();
        Bundle args = new Bundle();
        // Stored under the same key that initView reads.
        args.putParcelable(ARG_MESSAGEDATA, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MessageCenterViewModel obtainViewModel(Context context) {
        // Each instance builds its own view model around the singleton models.
        return new MessageCenterViewModel(context, MessageCenterModel.getInstance(), AccountModel.getInstance());
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_message_cert_failure;
    }

    @Override
    protected void initView(Bundle arguments, Bundle savedInstanceState) {
        // Arguments are null when the fragment is made without newInstance, and then no message is
        // set. If the key is missing, getParcelable returns null and the binding gets null.
        if (arguments != null) {
            PageMessageData pageMessageData = arguments.getParcelable(ARG_MESSAGEDATA);
            mFragmentBind.setMessage(pageMessageData);
        }
    }
}
