/*
 * Shows a web page whose address comes from the WEB_VIEW_URL intent extra, with a progress dialog
 * until the load ends. initViewData sets up the WebView, a WebViewClient and the back button,
 * after the base class has run its player and initData steps. The client shares the loadError flag
 * with onPageFinished: some error callbacks set it, and onPageFinished then swaps the WebView for
 * titleText and clears the flag.
 */
package com.selsato.kids.base;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.databinding.ActivityWebViewBinding;
import com.selsato.kids.network.GxyHeaderInterceptor;
import com.selsato.kids.view.dialog.ProgressDialog;

public class WebViewActivity extends CustomBindingModelActivity<ActivityWebViewBinding, BaseViewModel> {

    public String url;
    /**
     * Within this class it is set only by the SSL callback and the older onReceivedError; the
     * request-based error callback and the HTTP error callback only hide the dialog, so pages that
     * fail through them are still shown.
     */
    public boolean loadError;

    @Override
    public void initData() {
        super.initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViewData() {
        // Called first, so the base class pauses pooled players and registers its lifecycle
        // observer before the page starts loading.
        super.initViewData();

        ProgressDialog.show(this);

        url = getIntent().getStringExtra("WEB_VIEW_URL");

        WebSettings webSettings = dataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setDomStorageEnabled(true);
        // Every load goes to the network instead of using the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets an HTTPS page load some HTTP content, as WebView's compatibility mode decides;
            // the setting needs API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        dataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ProgressDialog.hide();
                if (loadError) {
                    dataBinding.webView.setVisibility(View.GONE);
                    dataBinding.titleText.setVisibility(View.VISIBLE);
                    // Cleared here, so the next page that finishes without an error is shown
                    // again.
                    loadError = false;
                } else {
                    dataBinding.webView.setVisibility(View.VISIBLE);
                    dataBinding.titleText.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                ProgressDialog.hide();
                loadError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                ProgressDialog.hide();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                ProgressDialog.hide();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The base implementation cancels the load, and loadError then makes
                // onPageFinished show titleText instead of the page.
                super.onReceivedSslError(view, handler, error);
                ProgressDialog.hide();
                loadError = true;
            }
        });

        dataBinding.webView.setBackgroundColor(ContextCompat.getColor(this, 2131099982));

        if (url != null) {
            dataBinding.webView.loadUrl(GxyHeaderInterceptor.toServer(this, url));
        }
        dataBinding.backImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }


}
