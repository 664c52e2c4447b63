package com.sellelin.arcfox.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The community's web view: JavaScript and page storage on, pages fitted to the screen's width.
 * setContent shows an HTML fragment (an article, a story, an agreement) with its pictures and
 * tables scaled to the width.
 */
public class HDWebView extends WebView {

    private static final String CONTENT_HEAD = "<!DOCTYPE html><html><head>"
            + "<meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">"
            + "<style>body{margin:0;padding:8px;word-wrap:break-word;}"
            + "img,video,iframe{max-width:100%;height:auto;}table{max-width:100%;}</style>"
            + "</head><body>";
    private static final String CONTENT_TAIL = "</body></html>";
    private static final int MIN_HEIGHT_DP = 120;

    public HDWebView(Context context) {
        this(context, null);
    }

    public HDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Pages open in this view rather than in a browser.
        setWebViewClient(new WebViewClient());
        setMinimumHeight((int) (MIN_HEIGHT_DP * getResources().getDisplayMetrics().density));
    }

    /**
     * The page engine sets the view's frame to the place its parent lays it out at. Where there is
     * no engine to do that (a host without one), the view takes that place itself, so the page is
     * not a view of no size; its height is then at least its minimum height.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getLeft() != l || getTop() != t || getRight() != r || getBottom() != b) {
            setLeft(l);
            setTop(t);
            setRight(r);
            setBottom(b);
        }
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Shows the HTML fragment; null shows an empty page.
     */
    public void setContent(String html) {
        String body = html == null ? "" : html;
        loadDataWithBaseURL(null, CONTENT_HEAD + body + CONTENT_TAIL, "text/html", "utf-8", null);
    }
}
