/*
 * Shows the charging-station map page in a WebView inside a dialog fragment whose toolbar
 * navigation dismisses it. initView configures the WebView with JavaScript, DOM storage,
 * geolocation and cache-first loading. It grants location only to pages whose host matches the map
 * URL and keeps link navigation inside the WebView. The first load is deferred with post, and the
 * WebView is destroyed when the fragment's view is torn down.
 */
package com.lanvevik.bxbe.chargebar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvevik.appframework.base.view.BaseDialogFragment;
import com.lanvevik.appframework.base.view.BaseFragment;
import com.lanvevik.appframework.base.viewmode.BaseViewModel;
import com.lanvevik.tsp.R;
import com.lanvevik.tsp.databinding.FragmentChargeBarBinding;

/**
 * 充电桩
 */
public class ChargeBarFragment extends BaseDialogFragment<BaseFragment, FragmentChargeBarBinding, BaseViewModel> {

    private static final String MAP_URL = "http://charging.example/chargingStation/map?scope=10";


    public static ChargeBarFragment newInstance() {
        return new ChargeBarFragment();
    }

    @Override
    protected BaseViewModel obtainViewModel(Context context) {
        return new BaseViewModel(context);
    }

    @Override
    protected int obtainLayout() {
        return R.layout.fragment_charge_bar;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {

        mFragmentBind.setView(this);
        mFragmentBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mFragmentBind.wvH5.setWebChromeClient(new WebChromeClient());
        WebSettings webSetting = mFragmentBind.wvH5.getSettings();
        // Serves cached resources even when expired, going to the network only when nothing is
        // cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSetting.setBlockNetworkImage(false);
        webSetting.setLoadsImagesAutomatically(true);
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setSupportZoom(false);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setDomStorageEnabled(true);
        /**
         * 定位授权
         * */
        mFragmentBind.wvH5.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Allows geolocation only when isMapOrigin accepts the origin; the false last
                // argument means the answer is not retained, so later requests prompt again.
                callback.invoke(origin, isMapOrigin(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        mFragmentBind.wvH5.setWebViewClient(new ServiceWebViewClient());

        // Posting runs the load after initView returns, once the view's message queue reaches it.
        mFragmentBind.wvH5.post(new Runnable() {
            @Override
            public void run() {
                mFragmentBind.wvH5.loadUrl(MAP_URL);

            }
        });
    }


    /**
     * Compares hosts only, ignoring case. An origin whose host differs from the map URL's host
     * only in letter case passes. A null origin, one with no parsable host, or any other host
     * fails. Scheme and port are never checked.
     */
    private static boolean isMapOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        String host = Uri.parse(origin).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(MAP_URL).getHost());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, so the binding must still be valid here; destroying stops the page
        // and releases the WebView.
        mFragmentBind.wvH5.destroy();
    }

    private class ServiceWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigated URL in this same WebView and returns true so the system does
            // not hand it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }
}
