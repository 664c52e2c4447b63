/*
 * Shows the detail screen for one push message. The JSON string carried in the launching intent is
 * parsed into a MessagePushData, a few of its fields are copied into pageMessageData, and the
 * business code picks which detail fragment replaces the contents of fragment_container. init must
 * run first, because it fills pageMessageData before gotoMessageDetail hands it to a fragment
 * factory. When parsing yields null or the category has no business code, no fragment is placed
 * and the activity stays empty.
 */
package com.lanvevik.bxbe.messagecenter.view;

import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.google.gson.Gson;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.messagecenter.modeldata.MessagePushData;
import com.lanvevik.bxbe.messagecenter.modeldata.PageMessageData;
import com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityMessageCenterBinding;

/**
 * 推送消息activity
 */
public class MessagePushActivity extends BaseActivity<MessagePushActivity, ActivityMessageCenterBinding, MessageCenterViewModel> {
    /**
     * Intent extra key under which the sender supplies the push payload as a JSON string.
     */
    private static final String PUSH_CONTENT = "PUSH_CONTENT";
    /**
     * One Gson instance is held statically and shared by every instance of this activity for
     * parsing payloads.
     */
    private static final Gson GSON = new Gson();

    private String pushStr;
    /**
     * Created with the activity and filled in init; the same object is passed to whichever detail
     * fragment is chosen.
     */
    private PageMessageData pageMessageData = new PageMessageData();

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        pushStr = getIntent().getStringExtra(PUSH_CONTENT);

        // Gson returns null when pushStr is null, for example when the extra is absent, and the
        // next check handles that case.
        MessagePushData messagePushData = GSON.fromJson(pushStr, MessagePushData.class);

        // Only a parsed payload that carries a business code leads to a detail screen; otherwise
        // nothing is shown.
        if (messagePushData != null && messagePushData.getCate().getBusinessCode() != null) {
            pageMessageData.setBusinessCode(messagePushData.getCate().getBusinessCode());
            // The push content is mapped onto the page model: the dealer name becomes the title,
            // the service type becomes the content, and the arrival time becomes the creation
            // date.
            pageMessageData.setTitle(messagePushData.getMsInformationModel().getContent().getDealerName());
            pageMessageData.setContent(messagePushData.getMsInformationModel().getContent().getServiceType());
            pageMessageData.setCreateDate(messagePushData.getMsInformationModel().getContent().getArriveTime());

            gotoMessageDetail(messagePushData.getCate().getBusinessCode(), pageMessageData);
        }

    }

    /**
     * Maps a business code to its detail fragment and swaps that fragment into fragment_container
     * with FragmentUtils.replace. Each fragment receives pageMessageData through its newInstance
     * factory.
     */
    private void gotoMessageDetail(String businessCode, PageMessageData pageMessageData) {
        MessageAuthFragment messageAuthFragment;

        // The guard reads the code stored on pageMessageData, while the switch uses the parameter;
        // when called from init, both hold the same value. A null code goes to the default
        // fragment and never reaches the switch, since switching on a null String throws a
        // NullPointerException.
        if (pageMessageData.getBusinessCode() != null)
            switch (businessCode) {
                case "MAINTEN": {//保养提醒
                    MessageMaintenFragment messageMaintenFragment = MessageMaintenFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageMaintenFragment, R.id.fragment_container);
                    break;
                }
                case "MAINTENSTATUS": {//保养状态
                    MessageMaintenStatusFragment messageMaintenStatusFragment = MessageMaintenStatusFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageMaintenStatusFragment, R.id.fragment_container);
                    break;
                }
                case "AUTH": {//获得授权
                    messageAuthFragment = MessageAuthFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageAuthFragment, R.id.fragment_container);
                    break;
                }
                case "AUTHDUE": {//授权到期预警
                    MessageAuthDueFragment messageAuthDueFragment = MessageAuthDueFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageAuthDueFragment, R.id.fragment_container);
                    break;
                }
                case "CANCELAUTH": {//取消授权
                    MessageCancelAuthFragment messageCancelAuthFragment = MessageCancelAuthFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageCancelAuthFragment, R.id.fragment_container);
                    break;
                }
                case "ACTIVATEKEY": {//激活电子钥匙
                    MessageActivateKeyFragment messageActivateKeyFragment = MessageActivateKeyFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageActivateKeyFragment, R.id.fragment_container);
                    break;
                }
                case "CERTSUCCESS": {//车主认证通过
                    MessageCertSuccessFragment messageCertSuccessFragment = MessageCertSuccessFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageCertSuccessFragment, R.id.fragment_container);
                    break;
                }
                case "CERTFAILURE": {//车主认证失败
                    MessageCertFailureFragment messageCertFailureFragment = MessageCertFailureFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageCertFailureFragment, R.id.fragment_container);
                    break;
                }
                case "RESCUESTATUS": {//救援消息
                    MessageRescueStatusFragment messageRescueStatusFragment = MessageRescueStatusFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageRescueStatusFragment, R.id.fragment_container);
                    break;
                }
                case "KEYRETRIEVE": {
                    MessageKeyRetrieveFragment messageKeyRetrieveFragment = MessageKeyRetrieveFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageKeyRetrieveFragment, R.id.fragment_container);
                    break;
                }
                // Any code not listed above, such as an unrecognised one, still gets a screen
                // through the generic default fragment.
                default: {
                    MessageDefaultFragment messageDefaultFragment = MessageDefaultFragment.newInstance(pageMessageData);
                    FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageDefaultFragment, R.id.fragment_container);
                    break;
                }
            }
        else {
            MessageDefaultFragment messageDefaultFragment = MessageDefaultFragment.newInstance(pageMessageData);
            FragmentUtils.replace(mActivity.getSupportFragmentManager(), messageDefaultFragment, R.id.fragment_container);
        }
    }

    @Override
    protected MessageCenterViewModel initViewModel() {
        // No view model is created here, because this activity only hosts fragments. The detail
        // fragment shown, such as MessageRescueStatusFragment, builds its own.
        return null;
    }
}
