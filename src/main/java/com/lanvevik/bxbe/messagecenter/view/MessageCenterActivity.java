/*
 * Hosts the message center. newIntent builds the launch intent. The base activity then inflates
 * activity_message_center, obtains the view model from initViewModel, and calls init, which titles
 * the toolbar and places the message list fragment into fragment_container. That list fragment and
 * the detail fragments each build their own view model, so the one exposed here is not shared with
 * them automatically.
 */
package com.lanvevik.bxbe.messagecenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.FragmentUtils;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.account.model.AccountModel;
import com.lanvevik.bxbe.messagecenter.model.MessageCenterModel;
import com.lanvevik.bxbe.messagecenter.viewmodel.MessageCenterViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.ActivityMessageCenterBinding;

/**
 * 消息中心主页
 */

public class MessageCenterActivity extends BaseActivity<MessageCenterActivity, ActivityMessageCenterBinding, MessageCenterViewModel> {


    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, MessageCenterActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an application context,
        // start this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //这里的标志位为 FLAG_ACTIVITY_NEW_TASK
        return intent;
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected MessageCenterViewModel initViewModel() {
        return new MessageCenterViewModel(mActivity,MessageCenterModel.getInstance(),AccountModel.getInstance());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolbar();
        // Each call to init adds a new MessageCenterListFragment into the fragment_container view.
        FragmentUtils.add(getSupportFragmentManager(), MessageCenterListFragment.newInstance(), R.id.fragment_container);
    }

    /**
     * Returns the activity's own view model; a fragment that wants it must call this method
     * instead of using its own obtainViewModel result.
     */
    public MessageCenterViewModel getMessageCenterViewModel(){
        return mViewModel;
    }

    private void initToolbar(){
        getToolbar().setTitle(mActivity.getResources().getString(R.string.mc_detail));
    }
}
