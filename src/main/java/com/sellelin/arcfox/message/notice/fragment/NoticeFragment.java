/*
 * Shows a notice screen that only inflates its layout and pairs it with a plain base view model.
 * initView is empty, so nothing is loaded or bound at runtime and the screen shows only what the
 * layout itself declares.
 */
package com.sellelin.arcfox.message.notice.fragment;

import android.content.Context;
import android.os.Bundle;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.databinding.HandFragmentMsgNoticeLayoutBinding;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class NoticeFragment extends BaseFragment<BaseActivity,HandFragmentMsgNoticeLayoutBinding,BaseViewModel> {


    /**
     * Attaches an empty argument bundle, so the fragment always has non-null arguments even though
     * nothing is passed in.
     */
    public static NoticeFragment newInstance() {
        Bundle bundle = new Bundle();
        NoticeFragment noticeFragment = new NoticeFragment();
        noticeFragment.setArguments(bundle);
        return noticeFragment;
    }


    @Override
    protected BaseViewModel obtainViewModel(Context context) {
        return new BaseViewModel(context);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.hand_fragment_msg_notice_layout;
    }

    @Override
    protected void initView(Bundle inState, Bundle outState) {

    }
}
