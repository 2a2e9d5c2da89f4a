/*
 * Shows a web page in a WebView after building an authorization URL from the stored access and
 * refresh tokens and a page type, then loading it through GxyHeaderInterceptor.toServer. A
 * progress dialog is shown just before loading. It is hidden when the page script calls
 * notifyLoaded through the JavaScript bridge, or when the WebViewClient sees a main-frame HTTP
 * error, an SSL error or a four-argument load error. The loadFailed flag is set by the last two
 * and cleared in onPageFinished, through static accessors that take the activity instance. Page
 * scripts can also close the activity with quit and read a brand_model device string with
 * deviceInfo.
 */
package com.selsato.kids.main.teacher;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityTeacherBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.network.GxyHeaderInterceptor;
import com.selsato.kids.utils.PhoneInfoUtil;
import com.selsato.kids.view.dialog.ProgressDialog;

public class TeacherWebViewActivity extends CustomBindingModelActivity<ActivityTeacherBinding, BaseViewModel> {
    /**
     * Only ever appended to, in initViewData, and never reset here, so each call to initViewData
     * extends the same buffer.
     */
    public StringBuilder urlBuilder;
    /**
     * Defaults to "teacher" and is replaced by a non-empty TYPE intent extra; it ends up as the
     * page query parameter.
     */
    public String pageType;
    /**
     * Set to true by the SSL error callback and the four-argument onReceivedError, and set back to
     * false in onPageFinished.
     */
    public boolean loadFailed;

    public TeacherWebViewActivity() {
        pageType = "teacher";
        urlBuilder = new StringBuilder();
    }

    @Override
    public void initData() {
        super.initData();
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViewData() {
        super.initViewData();
        // A missing or empty TYPE extra keeps the default, so the URL then ends in &page=teacher.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("TYPE"))) {
            pageType = getIntent().getStringExtra("TYPE");
        }

        // Produces a single query string of the form
        // ?accessToken=<a>&refreshToken=<r>&tokenType=bearer&page=<pageType>, with tokenType
        // always bearer.
        urlBuilder.append("https://portal.example/authorize")
                .append("?")
                .append("accessToken=")
                .append(InfoManager.getInstance().getAccessToken())
                .append("&refreshToken=")
                .append(InfoManager.getInstance().getSelfInfoBean().refreshToken)
                .append("&tokenType=bearer")
                .append("&page=")
                .append(pageType);
        Log.v("TAG", "page: " + pageType);

        // JavaScript and DOM storage are needed by the page and the bridge; text zoom is pinned at
        // 100% so the system font scale does not resize the page, and LOAD_NO_CACHE fetches from
        // the network each time.
        WebSettings webSettings = dataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach JsBridge as selsatoJSBridge, and only its @JavascriptInterface methods
        // are callable from them.
        dataBinding.webView.addJavascriptInterface(new JsBridge(), "selsatoJSBridge");

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        dataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                GxyLogger.v("TAG", "onPageFinished");
                // Clears the failure mark from any earlier failed load once a page finishes.
                if (isLoadFailed(TeacherWebViewActivity.this)) setLoadFailed(TeacherWebViewActivity.this, false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload only logs; it neither sets loadFailed nor hides the dialog.
                super.onReceivedError(view, request, error);
                GxyLogger.v("TAG", "onReceivedError");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                GxyLogger.v("TAG", "onReceivedHttpError");
                // An error page never calls notifyLoaded, so the dialog is hidden here.
                if (request.isForMainFrame()) ProgressDialog.hide();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                GxyLogger.v("TAG", "onReceivedSslError");
                // Cancelling stops the load instead of continuing past the certificate error; the
                // page is marked failed and the dialog is hidden, because notifyLoaded will never
                // come.
                handler.cancel();
                setLoadFailed(TeacherWebViewActivity.this, true);
                ProgressDialog.hide();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                GxyLogger.v("TAG", "shouldOverrideUrlLoading");
                // Returning the default lets the WebView itself follow the navigation.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                GxyLogger.v("TAG", "onReceivedError");
                setLoadFailed(TeacherWebViewActivity.this, true);
                ProgressDialog.hide();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                GxyLogger.v("TAG", "shouldOverrideUrlLoading");
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        // It stays until the page calls notifyLoaded, or until loading the page fails.
        ProgressDialog.show(this);
        // Gray shows behind the page until it paints.
        dataBinding.webView.setBackgroundColor(ContextCompat.getColor(this, R.color.primary_gray));
        dataBinding.webView.loadUrl(GxyHeaderInterceptor.toServer(this, urlBuilder.toString()));
    }

    //JS交互
    public class JsBridge {
        @JavascriptInterface
        public void quit() {
            finish();
        }

        @JavascriptInterface
        public String deviceInfo() {
            // Joins brand and model with an underscore, for example brand A and model B give
            // "A_B", returned synchronously to the calling script.
            String info = PhoneInfoUtil.getDeviceBrand() + "_" + PhoneInfoUtil.getSystemModel();
            GxyLogger.v("TAG", "deviceInfo: " + info);
            return info;
        }

        @JavascriptInterface
        public void notifyLoaded() {
            // JavascriptInterface methods run on a WebView background thread, so hiding the dialog
            // is posted to the UI thread.
            GxyLogger.v("TAG", "notifyLoaded: " + Thread.currentThread().getName());
            runOnUiThread(ProgressDialog::hide);
        }
    }

    //webView是否加载失败
    public static boolean isLoadFailed(TeacherWebViewActivity activity) {
        // Static form taking the activity, called from the anonymous WebViewClient with
        // TeacherWebViewActivity.this.
        return activity.loadFailed;
    }

    public static void setLoadFailed(TeacherWebViewActivity activity, boolean bol) {
        activity.loadFailed = bol;
    }
}
