/*
 * Shows the web shop page inside the app. initView attaches a WebViewClient, applies the settings
 * in initWebView and then loads a fixed page address that carries a customer id query parameter.
 * Because a WebViewClient is set, pages the site opens load in this WebView rather than in a
 * browser.
 */
package com.lanvevik.bxbe.main.view;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.bxbe.R;
import com.lanvevik.bxbe.databinding.FragmentServiceBinding;
import com.lanvevik.bxbe.main.viewmodel.ServiceViewModel;

public class ServiceFragment extends BaseFragment<MainActivity,
        FragmentServiceBinding,
        ServiceViewModel> {
    public ServiceFragment() {
    }

    /**
     * Takes no arguments, so every instance loads the same page.
     */
    public static ServiceFragment newInstance() {
        return new ServiceFragment();
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_service;
    }

    @Override
    protected ServiceViewModel obtainViewModel(Context context) {
        return new ServiceViewModel(context);
    }

    @Override
    protected void initView(Bundle savedInstanceState,Bundle extraBundle) {
        mFragmentBind.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        // The settings are applied before loadUrl, so the first load already has JavaScript and
        // DOM storage enabled.
        initWebView(mFragmentBind.webView);
        mFragmentBind.webView.loadUrl("http://test.shop.example:9092/appshop/index.html?customerid=YOUR_CUSTOMER_ID");
    }


    private void initWebView(WebView view) {
        WebSettings webSettings = view.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");//设置字符集
        webSettings.setDomStorageEnabled(true); //允许DOM
        view.setWebViewClient(new WebViewClient());//防止打开网页时调用系统浏览器
        webSettings.setBuiltInZoomControls(true); //支持放大∕缩小
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        view.requestFocusFromTouch();
        webSettings.setJavaScriptEnabled(true);//支持js脚本
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);//设置自动加载图片
    }


}
