/*
 * Shows one web page, whose address and title come from the intent extras "url" and "title", in a
 * WebView with zoom, DOM storage and pull-to-refresh. initData must run before initView, since
 * initView reads the url and title fields. The back icon and the hardware back key both step back
 * through the WebView's history before closing the activity. Pull-to-refresh reloads the starting
 * address, and the refresh indicator is cleared once page progress reaches 100.
 */
package com.norladex.note.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.common.utils.AppUtils;
import app.note.core.presenter.ActivityPresenter;

import com.norladex.note.base.note.BaseActivity;
import com.norladex.note.R;
import com.norladex.note.databinding.note.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity<ActivityPresenter> {

    public ActivityWebviewBinding binding;
    /**
     * This stays null when the intent carries no extras or no "url" key.
     */
    public String url;
    public String title;


    @Override
    public void initData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            url = b.getString("url");
            title = b.getString("title");
        }
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            // The back icon follows the same rule as onKeyDown: it goes back through the page
            // history while there is any, and only then closes the activity.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        binding.tvTitle.setText(title);

        binding.webView.loadUrl(url);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the app has handled the navigation, so
                // each link is loaded in this same view instead of being handed to another app.
                binding.webView.loadUrl(url);
                return true;
            }
        });
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webView.setHorizontalScrollBarEnabled(false);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a finished load (100) stops the spinner; an intermediate value such as 40
                // leaves it running.
                if (newProgress == 100 && binding.refreshLayout.isRefreshing()) {

                    binding.refreshLayout.setRefreshing(false);
                }

                super.onProgressChanged(view, newProgress);

            }
        });

        WebSettings webSettings = binding.webView.getSettings();
        // 如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);

        webSettings.setBuiltInZoomControls(true);
        // 隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Overview mode zooms the page out so its content fits the view's width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // This is needed by pages that use the browser's localStorage.
        webSettings.setDomStorageEnabled(true);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Inside this listener, url is the field, not a page parameter, so a refresh
                // returns to the starting address even after links have been followed.
                binding.webView.loadUrl(url);
            }
        });

    }

    @Override
    public void initLayout() {
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initStatusBar() {
        AppUtils.setStatusBarLightMode(this);
        AppUtils.setStatusBarColor(this, getResources().getColor(R.color.note_status_bar));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {  //浏览过的页面中后退
            binding.webView.goBack();
            // Returning true consumes the key, so the activity stays open while history remains.
            return true;
        }

        // With no history left, the default handling closes the activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ActivityPresenter createPresenter() {
        return null;
    }
}
