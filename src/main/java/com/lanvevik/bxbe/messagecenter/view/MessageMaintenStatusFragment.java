/*
 * Displays one message through fragment_message_mainten_status. The message is handed in by
 * newInstance as a Parcelable argument. initView, called with those arguments, reads it back and
 * gives it to the binding's setMessage so the layout can render its fields. obtainViewModel
 * creates a new MessageCenterViewModel over the shared model and account singletons on every call.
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
import com.lanvevik.tsp.databinding.FragmentMessageMaintenStatusBinding;

/**
 * 保养状态
 */
public class MessageMaintenStatusFragment extends BaseFragment<MessageCenterActivity, FragmentMessageMaintenStatusBinding, MessageCenterViewModel> {

    /**
     * Read back in initView, so the value must stay the same in both places.
     */
    private static final String ARG_MESSAGEDATA = "ARG_MESSAGEDATA";

    public static MessageMaintenStatusFragment newInstance(PageMessageData message) {
        MessageMaintenStatusFragment fragment = new MessageMaintenStatusFragment();
        Bundle args = new Bundle();
        // Arguments set here are kept by the framework across fragment recreation.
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
        return R.layout.fragment_message_mainten_status;
    }

    @Override
    protected void initView(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            // getParcelable returns null for an absent key, and that null is bound without a
            // check.
            PageMessageData pageMessageData = arguments.getParcelable(ARG_MESSAGEDATA);
            mFragmentBind.setMessage(pageMessageData);
        }
    }
}
