/*
 * Shows a message that has no page of its own, using fragment_message_default. newInstance carries
 * the PageMessageData as a Parcelable in the argument Bundle to initView, which sets it on the
 * binding. The static textFixed binding adapter lets a layout turn escaped line breaks in a body
 * into real ones. obtainViewModel builds a new MessageCenterViewModel over the shared model
 * singletons on each call.
 */
package com.lanvevik.bxbe.messagecenter.view;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.messagecenter.model.MessageCenterModel;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentMessageDefaultBinding;

/**
 * 通用消息详情，没有专门页面的业务消息都显示在这里
 */
public class MessageDefaultFragment extends BaseFragment<MessageCenterActivity, FragmentMessageDefaultBinding, MessageCenterViewModel> {

    /**
     * Must equal the key that initView reads.
     */
    private static final String ARG_MESSAGEDATA = "ARG_MESSAGEDATA";

    public static MessageDefaultFragment newInstance(PageMessageData message) {
        MessageDefaultFragment fragment = new MessageDefaultFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MESSAGEDATA, message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 消息正文的绑定：服务端下发的正文里换行是转义的 "\n" 两个字符，这里换成真正的换行；没有正文时显示为空
     */
    @BindingAdapter("textFixed")
    public static void setTextFixed(TextView view, String content) {
        // Setting an empty string, rather than returning without a call, replaces whatever the
        // view showed before.
        if (TextUtils.isEmpty(content)) {
            view.setText("");
            return;
        }
        // The CR-LF escape is replaced before the lone "\n" escape. For literal a\r\nb the first
        // pass gives a, a newline, then b. In the reverse order a literal backslash-r would be
        // left before the newline.
        view.setText(content.replace("\\r\\n", "\n").replace("\\n", "\n"));
    }

    @Override
    protected MessageCenterViewModel obtainViewModel(Context context) {
        return new MessageCenterViewModel(context, MessageCenterModel.getInstance(), AccountModel.getInstance());
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_message_default;
    }

    @Override
    protected void initView(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            PageMessageData pageMessageData = arguments.getParcelable(ARG_MESSAGEDATA);
            // A missing key gives null here, and setMessage receives it as is.
            mFragmentBind.setMessage(pageMessageData);
        }
    }
}
