/*
 * Shows the training summary. On start it shows a progress dialog, asks the view model to load the
 * overview and observes the result, hiding the dialog on each result. Ability rates and level
 * scores are encoded into query strings for two chart pages shown in WebViews. The level scores
 * are also printed as text, and the recommendation goes into a text view. initData changes the
 * layout only on pad devices.
 */
package com.selsato.kids.main.subject.overview.v;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivitySubjectOverviewBinding;
import com.selsato.kids.main.subject.overview.m.OverviewEntity;
import com.selsato.kids.main.subject.overview.vm.SubjectOverviewViewModel;
import com.selsato.kids.network.GxyHeaderInterceptor;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ButtonTextDialog;
import com.selsato.kids.view.dialog.ProgressDialog;

import java.util.List;

public class SubjectOverviewActivity extends CustomBindingModelActivity<ActivitySubjectOverviewBinding, SubjectOverviewViewModel> {

    @Override
    public void initData() {
        // Phones keep the layout from XML. Only pads swap the background image and resize
        // thirdLayout.
        if (!DeviceUtils.isPad(this)){
            return;
        }

        dataBinding.firstImage.setImageResource(R.drawable.bg_subject_overview2_pad);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.thirdLayout.getLayoutParams();
        // Width -1 is MATCH_PARENT and height 0 is match-constraint, so the "h,16:9" ratio derives
        // the height from the width; for example, 1600 px wide gives 900 px tall.
        params.width = -1;
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.thirdLayout.setLayoutParams(params);
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void initViewData() {
        super.initViewData();

        dataBinding.secondImage.setOnClickListener(this::onBackClicked);
        dataBinding.firstScaleImage.setOnClickListener(this::onHelpClicked);

        //能力
        WebSettings firstSettings = dataBinding.firstWebView.getSettings();
        // Both WebViews get identical settings: JavaScript and DOM storage on, no cache so every
        // load refetches, and mixed-content compatibility mode.
        firstSettings.setJavaScriptEnabled(true);
        firstSettings.setDomStorageEnabled(true);
        firstSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        firstSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        dataBinding.firstWebView.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.firstWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A plain WebViewClient keeps any navigation inside this WebView instead of handing the
        // URL to another app.
        dataBinding.firstWebView.setWebViewClient(new WebViewClient());

        //级别
        WebSettings secondSettings = dataBinding.secondWebView.getSettings();
        secondSettings.setJavaScriptEnabled(true);
        secondSettings.setDomStorageEnabled(true);
        secondSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        secondSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        dataBinding.secondWebView.setBackgroundColor(Color.TRANSPARENT);
        dataBinding.secondWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dataBinding.secondWebView.setWebViewClient(new WebViewClient());

        //设置数据
        ProgressDialog.show(this);
        viewModel.loadOverview();
        viewModel.getOverview().observe(this, this::onOverviewLoaded);
    }

    //点击返回
    private void onBackClicked(View view) {
        VoiceUtil.setSoundSource(this, R.string.xiaoying_soundpack_back);

        finish();
    }

    //点击帮助
    private void onHelpClicked(View view) {
        VoiceUtil.setSoundSource(this, R.string.xiaoying_soundpack_back);

        new ButtonTextDialog()
                .setText("特训总结只能根据19路棋盘的特训进行分析。请尽量在19路的各个项目中均进行特训，这样可以获得最准确的结果。\n" +
                        "\n" +
                        "特训总结中专项能力是根据学员在该项目特训中落子的准确度统计而来的，即下的越好分数越高。\n" +
                        "\n" +
                        "棋力水平由专项能力计算而来，综合考量学员在8个项目中的表现，预估出学员在3项棋力水平的得分。\n" +
                        "\n" +
                        "专项能力越高，棋力水平总得分越高，但不排除某一项专项能力升高，棋力水平中某一项降低的情况。")
                .showAllowingStateLoss(getSupportFragmentManager(), "ButtonTextDialog");
    }

    //数据集
    private void onOverviewLoaded(OverviewEntity entity) {
        ProgressDialog.hide();

        // A null entity only hides the dialog; the views keep whatever they already showed.
        if (entity != null) {
            showOverview(entity.data);
        }
    }

    /**
     * 载入数据
     */
    public final void showOverview(OverviewEntity.Data data) {
        if (data == null) {
            return;
        }

        // Each item appends name=rate followed by '&', and indicatorColor closes the query so no
        // '&' trails. For example, items A 0.5 and B 80 give
        // "?A=0.5&B=80.0&indicatorColor=2D4785", because floats print with a decimal.
        if (data.ability != null && !data.ability.isEmpty()) {
            StringBuilder builder = new StringBuilder("https://assets.go-school.example/web-static/kids/userAbility/index.html");
            builder.append("?");
            for (OverviewEntity.AbilityItem item : data.ability) {
                builder.append(item.name).append("=").append(item.pnRate).append("&");
            }
            //分割颜色
            builder.append("indicatorColor").append("=").append("2D4785");
            dataBinding.firstWebView.loadUrl(GxyHeaderInterceptor.toServer(this, builder.toString()));
        }

        if (data.horizontal != null && !data.horizontal.isEmpty()) {
            StringBuilder builder = new StringBuilder("https://assets.go-school.example/web-static/kids/userLevel/index.html");
            builder.append("?");
            for (OverviewEntity.LevelItem item : data.horizontal) {
                // Items of type "4" are left out of the chart, but showLevelText still counts and
                // prints them.
                if (item.type.equals("4")) {
                    continue;
                }

                builder.append(item.name).append("=").append(item.score).append("&");
            }
            //分割颜色
            builder.append("indicatorColor").append("=").append("2D4785");
            dataBinding.secondWebView.loadUrl(GxyHeaderInterceptor.toServer(this, builder.toString()));

            // The full list, including any type "4" item, is passed on for the text.
            showLevelText(data.horizontal);
        }

        // recommend is set even when both lists are empty; a null value shows empty text.
        dataBinding.firstTextView.setText(data.recommend);
    }

    //展示文字
    public final void showLevelText(List<OverviewEntity.LevelItem> horizontal) {
        // Text is written only for exactly four items. Any other count leaves thirdTextView
        // unchanged.
        if (horizontal == null || horizontal.size() != 4) {
            return;
        }

        //按固定顺序展示四项得分
        StringBuilder builder = new StringBuilder();
        // Items are printed in the order 3, 0, 2, 1, one "name：score" line each with a trailing
        // newline; a score of 80 prints as "80.0".
        builder.append(horizontal.get(3).name).append("：").append(horizontal.get(3).score).append("\n")
                .append(horizontal.get(0).name).append("：").append(horizontal.get(0).score).append("\n")
                .append(horizontal.get(2).name).append("：").append(horizontal.get(2).score).append("\n")
                .append(horizontal.get(1).name).append("：").append(horizontal.get(1).score).append("\n");

        dataBinding.thirdTextView.setText(builder.toString());
    }
}
