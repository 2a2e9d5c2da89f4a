/*
 * Shows a full-screen consent dialog that cannot be cancelled. Its text carries two tappable links
 * that open WebViewActivity with an agreement page or a privacy page, and it has agree and
 * disagree buttons. initData builds the text and wires the buttons. Each button dismisses the
 * dialog first and then calls its listener if one was set. The setters return this, so listeners
 * can be chained before showing.
 */
package com.selsato.kids.main.splash.v;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.base.WebViewActivity;
import com.selsato.kids.databinding.DialogLoginPrivacyBinding;
import com.selsato.kids.utils.ClickableSpanMethod;
import com.selsato.kids.utils.SelsatoClickSpan;

public class PrivacyDialog extends BaseBindingDialog<DialogLoginPrivacyBinding> {

    public AgreeListener agreeListener;
    public DisagreeListener disagreeListener;

    private void onAgreeClick(View view) {
        // The dialog is already dismissing when the listener runs. dismissAllowingStateLoss also
        // works after the host state has been saved.
        dismissAllowingStateLoss();
        if (agreeListener != null) {
            agreeListener.onAgree();
        }
    }

    private void onDisagreeClick(View view) {
        dismissAllowingStateLoss();
        if (disagreeListener != null) {
            disagreeListener.onDisagree();
        }
    }

    public PrivacyDialog() {
        // Back and outside taps do not close it; only the two buttons dismiss it.
        setMCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public PrivacyDialog setDisagreeListener(DisagreeListener disagreeListener) {
        this.disagreeListener = disagreeListener;
        return this;
    }

    public PrivacyDialog setAgreeListener(AgreeListener agreeListener) {
        this.agreeListener = agreeListener;
        return this;
    }

    @Override
    public void initData() {
        super.initData();
        String text = "欢迎使用示例儿童棋院! 我们将通过《用户协议》";
        // The text is built as growing prefixes whose lengths give the span boundaries. text ends
        // after 《用户协议》, text1 adds 和, and text2 ends after 《隐私政策》.
        String text1 = text + "和";
        String text2 = text1 + "《隐私政策》";
        String text3 = text2 + "帮助您了解我们所提供的服务以及我们收集和处理您个人信息的情况,并告知您所享有的相关权利。" +
                "\n为向您提供更加安全、便捷、个性化的服务,我们会在您使用相关功能时申请有关设备权限,您可通过 “系统权限设置” 查阅并选择是否授权我们收集。";
        SpannableString spannableString = new SpannableString(text3);
        SelsatoClickSpan agreeSpan = new SelsatoClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Each link passes its page address under the WEB_VIEW_URL extra key.
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                intent.putExtra("WEB_VIEW_URL", "https://kids.example/static/agreement");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Calling super first keeps whatever the base span draws; only the color is then
                // replaced.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2964F4"));
            }
        };
        SelsatoClickSpan privacySpan = new SelsatoClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                intent.putExtra("WEB_VIEW_URL", "https://kids.example/static/privacy");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#2964F4"));
            }
        };
        // Offset 17 is the index of 《 in text, so the agreement span covers 《用户协议》 with its
        // brackets. The privacy span runs from text1.length() to text2.length(), which is exactly
        // 《隐私政策》.
        spannableString.setSpan(agreeSpan, 17, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacySpan, text1.length(), text2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        dataBinding.tvContent.setText(spannableString);
        // A TextView delivers clicks to clickable spans only through a movement method.
        // ClickableSpanMethod gets the same color as the links.
        dataBinding.tvContent.setMovementMethod(new ClickableSpanMethod(Color.parseColor("#2964F4")));
        dataBinding.btnAgree.setOnClickListener(this::onAgreeClick);
        dataBinding.btnDisagree.setOnClickListener(this::onDisagreeClick);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Zero clears any window animation on the dialog created here.
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        // Fills the window params with full-screen width and height, matching the constructor,
        // plus the inherited gravity and animation.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    public interface AgreeListener {
        void onAgree();
    }

    public interface DisagreeListener {
        void onDisagree();
    }

}
