/*
 * Shows a paged bulletin list next to a WebView that displays the selected bulletin's content
 * page, and marks unread bulletins as read when they are opened. initViewData wires the LiveData
 * observers, the adapter, the refresh/load-more delegate, the back button and the WebView, then
 * requests page 0. List results come back through handleListData, which appends them through the
 * delegate and auto-selects row 0 the first time a non-empty page arrives. Read confirmations come
 * back through markItemRead. A loading animation is shown before a request and hidden when either
 * LiveData emits, including the null emitted on failure.
 */
package com.selsato.kids.main.bulletin.v;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityBulletinBinding;
import com.selsato.kids.main.bulletin.m.BulletinListEntity;
import com.selsato.kids.main.bulletin.m.BulletinListEntity.BulletinItem;
import com.selsato.kids.main.bulletin.vm.BulletinViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.srwing.b_applib.recycle_adapter.adapter.delegate.LOADMODE;

import java.util.List;

public class BulletinActivity extends CustomBindingModelActivity<ActivityBulletinBinding, BulletinViewModel> {

    public BulletinListAdapter adapter;
    public RefreshLoadDelegate refreshDelegate;
    public int pageSize = 10;
    public boolean firstPage = true;
    public boolean webError;

    @Override
    public void initData() {
        // Phones keep the layout params from XML. On a pad the list gets full width and 0 height
        // so the "h,16:9" ratio applies, which derives the height from the width: a 1600 px wide
        // layout becomes 900 px tall.
        if (!DeviceUtils.isPad(this)) return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.listLayout.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.listLayout.setLayoutParams(params);
    }

    @Override
    public void initViewData() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        super.initViewData();
        observeLiveData();
        adapter = new BulletinListAdapter();
        // handleListData calls this same listener to auto-select the first row, passing a null
        // view, which onItemClick never reads.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(adapter);
        // Pages start at index 0 with size pageSize (10), matching the page 0 request in
        // loadFirstPage. The delegate supplies page and size to both callbacks.
        refreshDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(pageSize)
                .subscribeRefresh((page, size) -> loadRefresh(page, size))
                .subscribeLoadMore((page, size) -> loadMore(page, size))
                .build();

        dataBinding.backImage.setOnClickListener(v -> onBackClick(v));
        initWebView();
        loadFirstPage();
    }

    private void onBackClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.select_04);
        finish();
    }

    /**
     * Refresh and load-more send the same request. Whether the results replace or extend the list
     * is decided where they are handed to refreshDelegate.addRLData.
     */
    private void loadRefresh(int page, int pageSize) {
        viewModel.loadBulletinList(page, pageSize);
    }

    private void loadMore(int page, int pageSize) {
        viewModel.loadBulletinList(page, pageSize);
    }

    public final void observeLiveData() {
        viewModel.getBulletinListLiveData().observe(this, data -> handleListData(data));
        viewModel.getReadLiveData().observe(this, integer -> markItemRead(integer));
    }

    /**
     * hideLoading runs first so a failed load, which arrives as null, still removes the animation.
     * On null, nothing is added and load-more is not re-enabled.
     */
    private void handleListData(BulletinListEntity.Data data) {
        hideLoading();
        if (data != null) {
            refreshDelegate.addRLData(data.content);
            dataBinding.refreshLayout.setEnableLoadMore(true);
            // firstPage is cleared only once a non-empty page arrives. If the first result is
            // empty, a later non-empty load still auto-selects row 0.
            if (firstPage && data.content != null && !data.content.isEmpty()) {//选中第一条
                firstPage = false;
                if (adapter.getOnItemClickListener() != null) {
                    adapter.getOnItemClickListener().onClick(adapter, null, 0);
                }
            }
        }
    }

    /**
     * A null id means the read request failed, so only the loading animation is cleared. Otherwise
     * the matching row's readFlag is set in place.
     */
    private void markItemRead(Integer integer) {
        if (integer != null) {
            List<BulletinItem> list = adapter.getItems();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).bulletinId == integer) {//更新状态
                    list.get(i).readFlag = true;
                    // While the list is scrolling the redraw is skipped. The flag is already
                    // stored on the item, so the next full rebind, such as the one after a click,
                    // shows it.
                    if (dataBinding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        }
        hideLoading();
    }

    /**
     * Clicking the row that is already selected does nothing: no reload and no second read
     * request. Because selectedPosition starts at -1, the auto-click on row 0 always passes this
     * check.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (i == this.adapter.getSelectedPosition()) return;
        BulletinItem item = adapter.getItem(i);
        if (item != null) {
            // The loading animation shown here is hidden by markItemRead once readLiveData emits,
            // whether with the id or with null.
            if (!item.readFlag) {
                showLoading();
                viewModel.markBulletinRead(item.bulletinId);
            }
            // Appending with "&" assumes contentUrl already carries a query string.
            String url = item.contentUrl + "&scale=1.6";
            dataBinding.webView.loadUrl(url);
            GxyLogger.v("TAG", item.contentUrl);
            adapter.setSelectedPosition(i);
            // A full rebind is needed because both the previously selected row and the new one
            // change layout.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Resetting progress to 0 restarts the animation from its beginning on every call, even if it
     * is already visible.
     */
    public final void showLoading() {
        dataBinding.animationView.setVisibility(View.VISIBLE);
        dataBinding.animationView.setAnimation("wulu.json");
        dataBinding.animationView.setProgress(0);
        dataBinding.animationView.playAnimation();
    }

    /**
     * The binding check lets this run safely from LiveData callbacks even when no binding is set.
     */
    public final void hideLoading() {
        if (dataBinding != null) {
            dataBinding.animationView.cancelAnimation();
            dataBinding.animationView.setVisibility(View.GONE);
        }
    }

    public final void loadFirstPage() {
        showLoading();
        // The mode is set to refresh before the first request, so the first page goes through the
        // delegate as a refresh.
        refreshDelegate.setLoadMode(LOADMODE.MODE_REFRESH);
        viewModel.loadBulletinList(0, pageSize);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        //设置与Js交互的权限
        WebSettings settings = dataBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //其他细节操作
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //关闭webview中缓存
        settings.setDomStorageEnabled(true);
        // Mixed content mode can only be set on API 21 and above, so older devices keep the
        // WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        dataBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                GxyLogger.v("TAG", "onPageFinished " + url);
                // The error flag is set by the SSL and legacy error callbacks below and cleared
                // once a page finishes loading.
                if (isWebError()) setWebError(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                GxyLogger.v("TAG", "onReceivedError");
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                GxyLogger.v("TAG", "onReceivedHttpError");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load, so a page with a certificate error is not displayed.
                handler.cancel();
                setWebError(true);
                GxyLogger.v("TAG", "onReceivedSslError");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                setWebError(true);
                GxyLogger.v("TAG", "onReceivedError");
            }

        });

        dataBinding.webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The background uses the theme's primary colour so the WebView area matches the screen
        // before any content is drawn.
        int color = ContextCompat.getColor(this, R.color.colorPrimary);
        dataBinding.webView.setBackgroundColor(color);
    }

    private boolean isWebError() {
        return webError;
    }

    private void setWebError(boolean error) {
        this.webError = error;
    }
}
