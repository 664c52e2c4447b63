/*
 * Shows a text protocol fetched by UserAgreementViewModel in a web view. The "protocol_type" extra
 * is stored on the view model and picks the title. getProtocol is then called, and each non-null
 * value of mProtocolLiveData goes to showContent, which renders its text.
 */
package com.sellelin.arcfox.carfans.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.carfans.mine.viewmodel.UserAgreementViewModel;
import com.sellelin.arcfox.databinding.ActivityUserAgreementBinding;
import com.sellelin.arcfox.widget.HDWebView;

/**
 * 用户协议
 */
public class UserAgreementActivity extends HDBaseActivity<UserAgreementActivity, ActivityUserAgreementBinding,UserAgreementViewModel> {
    @Override
    protected int setContentLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected UserAgreementViewModel initViewModel() {
        return new UserAgreementViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setUpToolbar(mBinding.toolbar);
        // parseIntent runs before getProtocol, so mViewModel.protocol already holds the extra when
        // the request is made.
        parseIntent();
        //请求协议内容
        mViewModel.getProtocol();

        // Null values are ignored, so the container stays empty until a protocol object arrives.
        mViewModel.mProtocolLiveData.observe(this, protocolBean -> {
            if (protocolBean == null) {
                return;
            }
            showContent(protocolBean.getProtocoltext());
        });
    }

    private void parseIntent() {
        mViewModel.protocol = getIntent().getStringExtra("protocol_type");
        // Only "1" and "2" set a title; any other value, or a missing extra, leaves the layout's
        // default title.
        if (TextUtils.equals(mViewModel.protocol, "1")) {
            mBinding.title.setText("用户使用协议");
        } else if (TextUtils.equals(mViewModel.protocol, "2")) {
            mBinding.title.setText("积分规则");
        }
    }

    /**
     * 显示协议内容
     * @param content 协议内容
     */
    private void showContent(String content) {
        // The web view is built in code and added to webcontainer to fill it, with one new view
        // for each call.
        HDWebView hdWebView = new HDWebView(this);
        hdWebView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.webcontainer.addView(hdWebView);
        hdWebView.setContent(content);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
