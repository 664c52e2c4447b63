/*
 * Detail screen for a rescue-status message. newInstance stores the PageMessageData as a
 * parcelable argument, and initView reads it back from the extras bundle and hands it to the data
 * binding, which fills the layout.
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
import com.lanvevik.tsp.databinding.FragmentMessageRescueStatusBinding;

/**
 * 救援消息
 */
public class MessageRescueStatusFragment extends
        BaseFragment<MessageCenterActivity, FragmentMessageRescueStatusBinding, MessageCenterViewModel> {
    private PageMessageData argMessageData;
    private static final String ARG_MESSAGEDATA = "ARG_MESSAGEDATA";

    /**
     * Android needs a public no-argument constructor to recreate the fragment, which is why the
     * data travels in arguments rather than in constructor parameters.
     */
    public MessageRescueStatusFragment() {
        // Required empty public constructor
    }

    public static MessageRescueStatusFragment newInstance(PageMessageData messageData) {
        MessageRescueStatusFragment fragment = new MessageRescueStatusFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MESSAGEDATA, messageData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MessageCenterViewModel obtainViewModel(Context context) {
        // Builds its view model from the singleton message-center and account models.
        return new MessageCenterViewModel(context, MessageCenterModel.getInstance(),
                AccountModel.getInstance());
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_message_rescue_status;
    }

    @Override
    protected void initView(Bundle extras, Bundle savedInstanceState) {

        // With no extras, the binding's message is never set.
        if (extras != null) {
            PageMessageData messageData = extras.getParcelable(ARG_MESSAGEDATA);
            mFragmentBind.setMessage(messageData);
        }
    }
}
