/*
 * Shows the address from the link_url extra in an HDWebView added at runtime to the layout root.
 * Every link navigation is kept inside that view. Back first walks the web history, then closes
 * the screen.
 */
package com.sellelin.arcfox.carfans.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sellelin.arcfox.R;
import com.sellelin.arcfox.base.HDBaseActivity;
import com.sellelin.arcfox.databinding.HandActivityWebBinding;
import com.sellelin.arcfox.widget.HDWebView;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;

public class WebActivity extends HDBaseActivity<WebActivity, HandActivityWebBinding, BaseViewModel> {

    private HDWebView webView;

    @Override
    protected int setContentLayoutId() {
        return R.layout.hand_activity_web;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        String linkUrl = getIntent().getStringExtra("link_url");
        // With no link, no web view is created and webView stays null, which onBackPressed checks.
        if (TextUtils.isEmpty(linkUrl)) return;
        String url = (linkUrl.startsWith("http://") || linkUrl.startsWith("https://")) ? linkUrl : "http://" + linkUrl;
        webView = new HDWebView(this);
        mBinding.root.addView(webView);
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {
            // Loading the request URL in this same view and returning true keeps followed links
            // from opening in another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                webView.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        webView.loadUrl(url);

    }

    @Override
    public void onBackPressed() {
        // The null check covers the early return in init, where no web view was created.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
