/*
 * Shows the account-deletion notice from a local HTML page in a WebView and opens
 * UnregisterAccountDialog only after the agreement box is ticked. On tablets, initData reshapes
 * the top container into a full-width 16:9 box. Once the page loads, the script changeColor(false)
 * runs inside it. Both buttons ignore rapid repeat taps via GoUtils.isQuickClick.
 */
package com.selsato.kids.main.setting.v;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityUnregisterAccountBinding;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;

import app.board.GoUtils;

/**
 * 注销账号
 */
public class UnregisterAccountActivity extends CustomBindingModelActivity<ActivityUnregisterAccountBinding, SettingViewModel> {

    @Override
    public void initData() {
        // Phones keep the layout from XML.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.constraintLayout1.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height 0 with "h,16:9" lets ConstraintLayout derive the height from the width, so a
        // 1600px width gives a 900px height.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.constraintLayout1.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.initViewData();
        // 设置WebView客户端
        dataBinding.guideline2.getSettings().setJavaScriptEnabled(true);
        dataBinding.guideline2.setBackgroundColor(getResources().getColor(R.color.color_normal));
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script is run only after the page has finished loading, so the page's
                // changeColor function exists by then; its result callback does nothing.
                super.onPageFinished(view, url);

                // 调用 JavaScript 代码
                dataBinding.guideline2.evaluateJavascript("javascript:changeColor(false)", s -> {
                    // 接收 JavaScript 执行的结果
                });
            }
        };
        dataBinding.guideline2.setWebViewClient(webViewClient);
        // 加载本地 HTML 文件
        dataBinding.guideline2.loadUrl("file:///android_asset/notice.html");
        dataBinding.constraintLayout6.setOnClickListener(this::onConfirmClicked);
        dataBinding.constraintLayout5.setOnClickListener(this::onBackClicked);
    }

    /**
     * 提交注销
     */
    private void onConfirmClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        // Without the ticked agreement box, a toast is shown and no dialog opens.
        if (!dataBinding.CoordChecker.isChecked()) {
            GxyToastUtils.showToast("请阅读并同意注销须知");
            return;
        }
        UnregisterAccountDialog unregisterAccountDialog = new UnregisterAccountDialog();
        // Shown even if the activity state was already saved.
        unregisterAccountDialog.showAllowingStateLoss(getSupportFragmentManager(), "UnregisterAccountDialog");
    }

    /**
     * 退出注销确认页面
     */
    private void onBackClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        finish();
    }
}
