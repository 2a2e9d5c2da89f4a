package com.selsato.kids.main.setting.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.selsato.b_applib.ui.fragment.BaseBindingModelFragment;
import com.selsato.kids.R;
import com.selsato.kids.base.WebViewActivity;
import com.selsato.kids.databinding.FragmentAboutUsBinding;
import com.selsato.kids.main.setting.m.VersionInfoEntity;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.utils.ClickableSpanMethod;
import com.selsato.kids.utils.SelsatoClickSpan;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.ProjectUtil;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AboutUsFragment extends BaseBindingModelFragment<FragmentAboutUsBinding, SettingViewModel> {

    /**
     * Plays the confirm sound first, then starts the in-app web view; the target page is passed as
     * the WEB_VIEW_URL extra, which WebViewActivity reads.
     */
    private void showUserAgreement(View v) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.common_button_confirm);
        startActivity(new Intent(requireActivity(), WebViewActivity.class)
                .putExtra("WEB_VIEW_URL", "https://app.example/static/agreement"));
    }

    private void showPrivacyPolicy(View v) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.common_button_confirm);
        startActivity(new Intent(requireActivity(), WebViewActivity.class)
                .putExtra("WEB_VIEW_URL", "https://app.example/static/privacy"));
    }

    /**
     * Only starts the request; the answer arrives in onVersionInfoLoaded through the observer set
     * in initViewData, so each tap sends another request.
     */
    private void requestVersionInfo(View v) {
        viewModel.loadVersionInfo();
    }

    /**
     * The sound plays before the null check, so a failed or empty response still gives audio
     * feedback but shows no toast.
     */
    private void onVersionInfoLoaded(VersionInfoEntity entity) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.common_button_confirm);
        if (entity == null || entity.data == null) return;
        String version = entity.data.version;
        String versionCode = ProjectUtil.getVersionName(requireActivity());
        // The server version is compared against the local version name from ProjectUtil, not
        // against AppUtils as in initViewData.
        if (ProjectUtil.isNewVersion(version, versionCode)) {
            GxyToastUtils.showToast("最新版本: " + version + ", 请前往应用商店更新");
        } else {
            GxyToastUtils.showToast("已是最新版本");
        }
    }

    /**
     * The span runs from index 5 to the end, so only the address part after the label is coloured
     * and clickable.
     */
    public final void setIcpRecordLink() {
        String url = "查询链接：" + "https://beian.miit.gov.cn/";
        SpannableString spannableString = new SpannableString(url);
        spannableString.setSpan(new SelsatoClickSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/"));
                                        // Launching only when some activity resolves ACTION_VIEW
                                        // avoids ActivityNotFoundException on devices without a
                                        // browser.
                                        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        // Setting the colour after super replaces whatever link
                                        // colour the base span applied.
                                        ds.setColor(Color.parseColor("#2964F4"));
                                    }
                                },
                // the link starts after the 5-character label
                5,
                url.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        dataBinding.guideline4.setText(spannableString);
        // Without a movement method on the TextView, taps never reach the span's onClick.
        dataBinding.guideline4.setMovementMethod(new ClickableSpanMethod(Color.parseColor("#2964F4")));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewData() {
        String versionName = AppUtils.getAppVersionName();
        dataBinding.guideline1.setText(String.format(getResources().getString(R.string.about_version), versionName));
        // The year uses a fixed GMT+08:00 zone, so at 23:30 UTC on the last day of a year the line
        // already shows the next year.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy");
        fmt.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        dataBinding.constraintLayout6.setText("©2018-" + fmt.format(new Date()) + " " + getString(R.string.company_name));
        dataBinding.imageView1.setOnClickListener(this::showUserAgreement);
        dataBinding.guideline2.setOnClickListener(this::showPrivacyPolicy);
        dataBinding.constraintLayout2.setOnClickListener(this::requestVersionInfo);
        // One observer is registered here and handles every later loadVersionInfo result.
        viewModel.getVersionInfo().observe(this, this::onVersionInfoLoaded);
        setIcpRecordLink();
    }

}
