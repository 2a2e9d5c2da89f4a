/*
 * Shows a full-screen dialog with three help paragraphs, each a bold heading followed by plain
 * body text, placed in the message, confirm and cancel text views. initData fills those views
 * through buildBoldSpannable, reshapes the content area on tablets, and wires the close image.
 * Tapping the close image plays a click sound and then dismisses the dialog.
 */
package com.selsato.kids.main.pve.v;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogPveMenuTipsBinding;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

public class PveMenuTipsDialog extends BaseBindingDialog<DialogPveMenuTipsBinding> {
    public PveMenuTipsDialog() {
        // The back key can cancel the dialog but a tap outside it cannot; -1 is MATCH_PARENT, so
        // the dialog fills the screen.
        setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(-1).setHeight(-1);
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams windowParams) {
        // The window is forced to MATCH_PARENT (-1) in both directions so it matches the size set
        // in the constructor.
        windowParams.width = -1;
        windowParams.height = -1;
        windowParams.gravity = defaultGravity;
        windowParams.windowAnimations = defaultAnimation;
        return windowParams;
    }

    @Override
    public void initData() {
        super.initData();
        // This reads dataBinding, so it must run only after the binding exists, as it does here
        // after super.initData().
        adjustLayoutForPad();
        // Each call passes a heading and its body, and only the heading comes out bold.
        dataBinding.messageText.setText(buildBoldSpannable("\u5f00\u5c40\u8bbe\u7f6e\uff1a", "\u5728\u5403\u5b50\u5bf9\u5c40\u4e2d\uff0c\u4f60\u53ef\u4ee5\u9009\u62e9\u6807\u51c6\u5f00\u5c40\u6216\u8005\u4efb\u610f\u5f00\u5c40\u3002\u6807\u51c6\u5f00\u5c40\u662f\u5728\u68cb\u76d8\u4e2d\u95f4\u6446\u4e0a\u626d\u5341\u5b57\uff1b\u4efb\u610f\u5f00\u5c40\u662f\u5728\u68cb\u76d8\u4e0a\u968f\u673a\u5ea7\u5b50\uff089\u8def4\u4e2a\u5b50\uff0c\u4e24\u9ed1\u4e24\u767d\uff0c\u5747\u57283\u8def\u53ca3\u8def\u4ee5\u4e0a\uff1b13\u8def\u968f\u673a6\u4e2a\u5b50\uff0c\u4e09\u9ed1\u4e09\u767d\uff0c\u5747\u57284\u8def\u53ca4\u8def\u4ee5\u4e0a\uff09\u3002"));
        dataBinding.confirmText.setText(buildBoldSpannable("\u7528\u65f6\u8bbe\u7f6e\uff1a", "\u6b63\u5f0f\u56f4\u68cb\u6bd4\u8d5b\u4e00\u822c\u90fd\u6709\u65f6\u95f4\u9650\u5236\u3002\u7528\u65f6\u7531\u4fdd\u7559\u65f6\u95f4\uff0c\u8bfb\u79d2\u65f6\u95f4\u548c\u8bfb\u79d2\u6b21\u6570\u7ec4\u6210\u3002\u5176\u4e2d\u4fdd\u7559\u65f6\u95f4\u4e3a\u5bf9\u5c40\u8005\u4e0d\u9650\u5236\u624b\u6570\u7684\u601d\u8003\u65f6\u95f4\uff0c\u7528\u5c3d\u5219\u4f1a\u8fdb\u5165\u8bfb\u79d2\uff08\u6ca1\u6709\u8bfb\u79d2\u6b21\u6570\u65f6\u7528\u5c3d\u5219\u8d85\u65f6\u5224\u8d1f\uff09\u3002\u8fdb\u5165\u8bfb\u79d2\u540e\uff0c\u6bcf\u6b65\u68cb\u9009\u62e9\u89c4\u5b9a\u65f6\u95f4\u5185\u843d\u5b50\uff0c\u672a\u843d\u5b50\u5219\u7528\u6389\u4e00\u6b21\u8bfb\u79d2\u6b21\u6570\uff0c\u8bfb\u79d2\u6b21\u6570\u7528\u5c3d\u5219\u8d85\u65f6\u5224\u8d1f\u3002\u4f60\u53ef\u4ee5\u6839\u636e\u5b9e\u9645\u7ec3\u4e60\u9700\u8981\u8fdb\u884c\u8bbe\u7f6e\u3002"));
        dataBinding.cancelText.setText(buildBoldSpannable("\u4e91\u5f08\u68cb\u624b\u65cfAI\uff1a", "\u4e91\u5f08\u7684\u4eba\u673a\u5bf9\u5f08\u4e2d\u5171\u670943\u4e2a\u6c34\u5e73\u5747\u5300\u5206\u5e03\u7684\u4eba\u5de5\u667a\u80fd\u68cb\u624b\uff0c\u65e0\u8bba\u4f60\u662f\u521a\u521a\u5165\u95e8\u7684\u56f4\u68cb\u65b0\u4eba\uff0c\u8fd8\u662f\u5df2\u7ecf\u6218\u7ee9\u7d2f\u7d2f\u7684\u7edd\u9876\u9ad8\u624b\uff0c\u90fd\u53ef\u4ee5\u5728\u8fd9\u91cc\u627e\u5230\u4e00\u4e2a\u5408\u9002\u6c34\u5e73\u7684AI\u5bf9\u624b\u4e0e\u4f60\u5bf9\u5f08\u3002\u4e91\u5f08\u7684\u4eba\u5de5\u667a\u80fd\u68cb\u624b\u65cf\u4f7f\u7528\u72ec\u7279\u7684\u4eba\u5de5\u667a\u80fd\u6280\u672f\uff0c\u8ba9\u6bcf\u4e2a\u6c34\u5e73\u4eba\u5de5\u667a\u80fd\u68cb\u624b\u4e0b\u51fa\u7684\u68cb\u4e0e\u8be5\u6c34\u5e73\u4eba\u7c7b\u68cb\u624b\u4e0b\u51fa\u7684\u68cb\u5f88\u76f8\u4f3c\uff0c\u800c\u4e0d\u662f\u6545\u610f\u4e0b\u81ed\u68cb\u6216\u8005\u9009\u4e0d\u597d\u7684\u70b9\u6765\u62c9\u4f4e\u6c34\u5e73\u3002\u5982\u679c\u4e0d\u662f\u4f60\u5df2\u7ecf\u77e5\u9053\u4e86\uff0c\u4f60\u5f88\u96be\u611f\u89c9\u5230\u8fd9\u662f\u4e00\u4e2a\u4eba\u5de5\u667a\u80fd\u4e0b\u51fa\u6765\u7684\u68cb\u3002"));
        dataBinding.closeImage.setOnClickListener(v -> {
            playSoundAndDismiss(v);
        });
    }

    /**
     * The heading and body are joined into one string, and the bold span covers only offsets 0 to
     * title.length(). For example, a 5-character heading bolds characters 0 to 4. An empty title
     * gives a zero-length span, so nothing is bold.
     */
    public SpannableString buildBoldSpannable(String title, String content) {
        String text = title + content;
        SpannableString spannableString = new SpannableString(text);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // With SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge of the heading later would
        // also be bold.
        spannableString.setSpan(boldSpan, 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void playSoundAndDismiss(View view) {
        // The click sound is started before dismissing. dismissAllowingStateLoss still closes the
        // dialog after the host's state has been saved.
        VoiceUtil.setSoundSource(getContext(), R.raw.general_voice_click);
        dismissAllowingStateLoss();
    }

    public void adjustLayoutForPad() {
        // 仅 PAD 调整
        if (!DeviceUtils.isPad(getContext())) return;

        // The cast assumes the parent of contentLayout is a ConstraintLayout; any other parent
        // would throw ClassCastException.
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 (match constraint) combined with "h,16:9" makes ConstraintLayout derive
        // the height from the width. For example, a width of 1600 px gives a height of 900 px.
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        // The edited params are set back on the view so the new size is applied at the next
        // layout.
        dataBinding.contentLayout.setLayoutParams(params);
    }
}
