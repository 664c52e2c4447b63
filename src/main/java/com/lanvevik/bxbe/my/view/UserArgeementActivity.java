/*
 * Shows the user agreement in a WebView. init sets up the view, asks the view model for the
 * agreement text and renders the HTML it later publishes through mProtocolLiveData. A button
 * scrolls the page back to the top.
 */
package com.lanvevik.bxbe.my.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellelin.arcfox.carfans.mine.viewmodel.UserAgreementViewModel;
import com.lanvevik.appframework.base.view.BaseActivity;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentUserArgeementBinding;

public class UserArgeementActivity extends BaseActivity<BaseActivity, FragmentUserArgeementBinding, UserAgreementViewModel> {

    @Override
    protected UserAgreementViewModel initViewModel() {
        return new UserAgreementViewModel(mActivity);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Both overrides only call super. Setting a WebViewClient at all makes link navigation
        // load inside this WebView instead of being handed to another app.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });


        mViewModel.protocol = "0";

        mViewModel.getProtocol();
        // The observer is attached after the request has started. This still works if the result
        // has already arrived, because LiveData delivers the latest stored value when an observer
        // registers.
        mViewModel.mProtocolLiveData.observe(this, protocol -> {

            // A null emission is ignored, so the page keeps whatever it showed before.
            if (protocol == null) return;
            String protocolText = protocol.getProtocoltext();

            // A null base URL means relative links in the HTML have no origin to resolve against.
            // The text is decoded as UTF-8 HTML.
            mBinding.webView.loadDataWithBaseURL(null, protocolText, "text/html", "UTF-8", null);

        });

        mBinding.ivGotoTop.setOnClickListener(v -> {
            mBinding.webView.scrollTo(0, 0);
        });
    }

    @Override
    protected int setContentLayoutId() {
        return R.layout.fragment_user_argeement;
    }
}
