/*
 * Shows a login QR code under a tinted instruction text. initViewData fills the window, builds the
 * text, calls RadishViewModel.loadRadishCode and hands each LiveData value to showQrCode. On a
 * network failure the view model instead opens showRetryDialog, whose confirm action loads again.
 */
package com.selsato.kids.main.radish.v;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityRadishBinding;
import com.selsato.kids.main.radish.vm.RadishViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.QRCodeUtil;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;

public class RadishActivity extends CustomBindingModelActivity<ActivityRadishBinding, RadishViewModel> {

    /**
     * Kept so the next showRetryDialog call can dismiss this dialog before opening a new one.
     */
    public InformDialog retryDialog;

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void initData() {

        // When isPad is false, secondLayout keeps the params it already has.
        if (!DeviceUtils.isPad(this)) return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.secondLayout.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        // Height 0 with the h,16:9 ratio lets ConstraintLayout derive the height from the full
        // width: 1600 px wide gives 900 px high.
        params.dimensionRatio = "h,16:9";
        dataBinding.secondLayout.setLayoutParams(params);
    }

    @Override
    public void initViewData() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        super.initViewData();

        dataBinding.image.setOnClickListener(this::onCloseClicked);

        // 每段结尾的位置用于给提示中的关键字着色
        String open = "开启" + "元萝卜机器人主页";
        // Each prefix's length marks the end of a segment and so a span boundary: open is 10
        // chars, enter 13, level 17, click 20, app 24, comma 25 and scan 32.
        String enter = open + "，进入";
        String level = enter + "棋力闯关";
        String click = level + "，点击";
        String app = click + "示例应用";
        String comma = app + "，";
        String scan = comma + "扫描上方二维码";
        String text = scan + "即可登录。";

        SpannableString spannableString = new SpannableString(text);

        // Starting at 2 skips the first two characters, so this span covers 2 to 10; the later
        // spans run from one prefix's end to the next (enter to level, and so on), which leaves
        // the joining words untinted.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.c1_7feaf8)),2,open.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.c1_7feaf8)),enter.length(),level.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.c1_7feaf8)),click.length(),app.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.c1_7feaf8)),comma.length(),scan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        dataBinding.fourthText.setText(spannableString);

        viewModel.loadRadishCode(this);

        // 显示二维码
        viewModel.getEntityLiveData().observe(this,(stringEntity)->{
            showQrCode(stringEntity);
        });

        // Sets full brightness, the top of the 0 to 1 range; any exception is swallowed so the
        // screen still loads.
        try {
            Window window = this.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.screenBrightness = 1.0f;
            window.setAttributes(layoutParams);

        } catch (Exception e) {

        }

    }

    private void showQrCode(StringEntity entity) {
        ProgressDialog.hide();

        // A null entity or empty data stops here, after the progress dialog is already hidden, and
        // leaves the image unset.
        if (entity == null || TextUtils.isEmpty(entity.data)) {
            return;
        }

        dataBinding.secondLayout.setVisibility(View.VISIBLE);

        // Wraps the data in JSON: data "abc" gives {"selsato":"abc"}.
        String string = String.format("{\"golaxy\":\"%s\"}", entity.data);
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(string,
                600, "UTF-8",
                null, "0", 0xff000000, 0xffffffff, null, null, 0.2F);
        dataBinding.firstIcon.setImageBitmap(bitmap);
    }

    /**
     * Replaces any dialog still showing. Cancel finishes the activity, and confirm runs the
     * caller's listener, which the view model uses to repeat the load.
     */
    public void showRetryDialog(InformDialog.OnConfirmListener listener) {
        if (retryDialog != null) {
            retryDialog.dismissAllowingStateLoss();
        }
        retryDialog = new InformDialog()
                .setTitle("网络请求失败")
                .setButtonTexts("退出", "重试")
                .setOnCancelListener(this::finish)
                .setOnConfirmListener(listener);
        retryDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }
}
