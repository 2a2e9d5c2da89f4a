/*
 * Renders a certificate card from fields set through setCertificateInfo and setSchoolName plus the
 * signed-in user's profile. The user can then save that card to the gallery or send it to WeChat
 * chat, WeChat Moments, QQ or Qzone. Every output path starts by drawing certificateLayout into a
 * bitmap through captureLayoutBitmap, so the card must already be laid out on screen. Share taps
 * follow one order: quick-tap guard, package check, share record through the view model, the send
 * itself, then dismissal. QQ and Qzone need a file path, so their bitmap is first written as a
 * JPEG under the app's private files directory, while WeChat takes the bitmap object directly.
 */
package com.selsato.kids.main.exam.v;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.PermissionChecker;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.databinding.DialogShareCertificateBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.exam.vm.ExamViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.ExplainPermissionUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.ImageSaveUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.QRCodeUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.selsato.kids.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.board.GoUtils;

import app.callback.ToastCallback;

import permission.OnPermissionCallback;
import permission.PermissionRequest;

public class ShareCertificateDialog extends BaseMvvmDialog<DialogShareCertificateBinding, ExamViewModel> {

    public String certificateNo;        // 证书编号
    public String description;          // 证书描述
    public String date;                 // 颁发时间
    public int certType;                // 证书类型， 1：星阵证书， 2：段位证书
    public String schoolName;           // 学校名字

    public ShareCertificateDialog() {
        setMCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setWidthRatio(1.0)
                .setHeight(WindowManager.LayoutParams.MATCH_PARENT)
                .setAnimation(0);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        // Pad sizing runs before the guard, so it applies even when description is empty and the
        // rest of setup is skipped.
        adjustLayoutForPad();

        // description is the only field checked. When it is empty, no text, QR code or click
        // listeners are set, so the close, save and share buttons do nothing.
        if (TextUtils.isEmpty(description)) {
            return;
        }

        dataBinding.nameText.setText(certificateNo);
        dataBinding.titleText.setText(description);
        dataBinding.dateText.setText(date);
        // schoolName is shown twice, here and in textFive below.
        dataBinding.textThree.setText(schoolName);

        // Types 1 and 2 each pick a background, using the "work" variant whenever schoolName is
        // non-empty. Any other type keeps the background from the layout file.
        switch (certType) {
            case 1:
                dataBinding.certificateLayout.setBackgroundResource(TextUtils.isEmpty(schoolName) ? R.mipmap.bg_level_certificate : R.mipmap.bg_work_level_certificate);
                break;
            case 2:
                dataBinding.certificateLayout.setBackgroundResource(TextUtils.isEmpty(schoolName) ? R.mipmap.bg_exam_certificate : R.mipmap.bg_work_exam_certificate);
                break;
        }

        UserInformationBean userInfo = InfoManager.getInstance().getUserInformation();
        dataBinding.textOne.setText(userInfo.nickname);
        // The displayed level name is looked up from the user's numeric level through MapUtil.
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(userInfo.level));
        dataBinding.textFive.setText(schoolName);

        // The avatar is loaded only when a photo file is set and the dialog still has a context.
        if (null != userInfo.photoFile && getContext() != null) {
            ImageLoaderUtils.loadImageView(getContext(), userInfo.photoFile, dataBinding.imageBadge);
        }

        // Builds a QR code from a fixed string at size 600, black on white, and builds it again
        // each time initData runs.
        Bitmap imageBitmap = QRCodeUtil.createQRCodeBitmap("https://www.pgyer.com/APP_SHORT_KEY", 600, "UTF-8",
                null, "0", Color.BLACK, Color.WHITE, null, null, 0.2F);
        dataBinding.imageSeal.setImageBitmap(imageBitmap);

        dataBinding.closeLayout.setOnClickListener(this::onCloseClicked);
        dataBinding.contentLayout.setOnClickListener(ShareCertificateDialog::onNoOpClicked);
        dataBinding.saveLayout.setOnClickListener(this::onSaveClicked);
        dataBinding.wechatLayout.setOnClickListener(this::onWeChatSessionClicked);
        dataBinding.momentsLayout.setOnClickListener(this::onWeChatTimelineClicked);
        dataBinding.qzoneLayout.setOnClickListener(this::onQzoneClicked);
        dataBinding.qqLayout.setOnClickListener(this::onQqFriendClicked);
    }

    public void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.containerLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0; // 设置高度为0，以便使用约束来调整
        layoutParams.dimensionRatio = "h,16:9"; // 根据需要调整比例

        dataBinding.containerLayout.setLayoutParams(layoutParams);
    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    public static void onNoOpClicked(View view) {
        // 空实现，用于拦截点击事件
    }

    /**
     * Saving only starts the permission flow; the image is written from the permission callback.
     */
    private void onSaveClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        requestStoragePermission();
    }

    private void onWeChatSessionClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        // Checks for WeChat by package name here. shareImageToWeChatSession checks again through
        // the WeChat API and can still return after the share has been recorded.
        boolean isFlag = GoUtils.isPackageInstalled(KidsApplication.instance, "com.tencent.mm");
        if (!isFlag) {
            GxyToastUtils.showToast("微信未安装");
            return;
        }
        // 记录　分享
        recordShareEvent();
        // 分享图片到微信好友
        shareImageToWeChatSession();
        // Dismisses right after the share call, whether or not that call returned early.
        dismissAllowingStateLoss();
    }

    private void onWeChatTimelineClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        boolean isFlag = GoUtils.isPackageInstalled(KidsApplication.instance, "com.tencent.mm");
        if (!isFlag) {
            GxyToastUtils.showToast("微信未安装");
            return;
        }
        // 记录　分享
        recordShareEvent();
        // 分享图片到朋友圈
        shareImageToWeChatTimeline();
        dismissAllowingStateLoss();
    }

    private void onQzoneClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        // The QQ check here uses GoUtils by package name. The share methods check again through
        // isQqInstalled, which asks the package manager for a launch intent.
        boolean isFlag = GoUtils.isPackageInstalled(KidsApplication.instance, "com.tencent.mobileqq");
        if (!isFlag) {
            GxyToastUtils.showToast("QQ未安装");
            return;
        }
        // 记录　分享
        recordShareEvent();
        // 分享图片到QQ
        shareImageToQzone();
        dismissAllowingStateLoss();
    }

    private void onQqFriendClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        boolean isFlag = GoUtils.isPackageInstalled(KidsApplication.instance, "com.tencent.mobileqq");
        if (!isFlag) {
            GxyToastUtils.showToast("QQ未安装");
            return;
        }
        // 记录　分享
        recordShareEvent();
        // 分享图片到QQ
        shareImageToQq();
        dismissAllowingStateLoss();
    }

    /**
     * The explanation dialog appears before the system request and is dismissed in both callbacks.
     */
    public final void requestStoragePermission() {
        String[] permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        // 显示权限用途说明
        ExplainPermissionUtils.showDialog(requireActivity(), getString(R.string.permission_album), permissions);
        PermissionRequest.with(this)
                .permissions(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        ExplainPermissionUtils.dismiss();
                        // The granted path captures and saves the card; saveToGallery then
                        // dismisses this dialog.
                        saveCaptureToGallery(ShareCertificateDialog.this);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // On API 33 and later, a denial still saves when access to user-selected
                        // media has been granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (PermissionChecker.checkSelfPermission(requireActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PermissionChecker.PERMISSION_GRANTED) {
                                saveCaptureToGallery(ShareCertificateDialog.this);
                            }
                        }
                        ExplainPermissionUtils.dismiss();
                        // When never is true, the app settings page is opened and a toast repeats
                        // the album permission text.
                        if (never) {
                            PermissionRequest.openSettings(requireActivity(), permissions);
                            GxyToastUtils.showToast(getString(R.string.permission_album));
                        }
                    }
                });
    }

    /**
     * Static entry point that the anonymous callback uses to reach this instance's saveToGallery.
     */
    public static void saveCaptureToGallery(ShareCertificateDialog dialog) {
        dialog.saveToGallery();
    }

    public final void saveToGallery() {
        Bitmap bitmap = captureLayoutBitmap();

        // The millisecond timestamp keeps repeated saves of the same certificate from sharing a
        // name. A null certificateNo is concatenated as the text "null".
        String fileName = "kids_certificate_" + certificateNo + "_" + System.currentTimeMillis();
        String albumName = "云弈棋院";

        // A null Uri is treated as failure, and the dialog is dismissed in both outcomes.
        Uri savedUri = ImageSaveUtils.saveImageToGallery(KidsApplication.instance, bitmap, fileName, albumName);

        if (savedUri != null) {
            GxyToastUtils.showToast("证书已保存到相册");
        } else {
            GxyToastUtils.showToast("保存失败，请检查权限");
        }

        dismissAllowingStateLoss();
    }

    public final void shareImageToWeChatSession() {
        IWXAPI api = KidsApplication.getWxApi();
        if (!api.isWXAppInstalled()) {
            GxyToastUtils.showToast("微信未安装");
            return;
        }

        Bitmap bitmap = captureLayoutBitmap();

        // The full-size ARGB bitmap goes into the WeChat image object without scaling.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.title = "";
        msg.description = "";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the current millisecond clock as text.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession; // 好友

        api.sendReq(req);
    }

    /**
     * Identical to shareImageToWeChatSession except for the scene set below.
     */
    public final void shareImageToWeChatTimeline() {
        IWXAPI api = KidsApplication.getWxApi();
        if (!api.isWXAppInstalled()) {
            GxyToastUtils.showToast("微信未安装");
            return;
        }

        Bitmap bitmap = captureLayoutBitmap();

        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.title = "";
        msg.description = "";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈

        api.sendReq(req);
    }

    public final void shareImageToQq() {
        if (!isQqInstalled()) {
            GxyToastUtils.showToast("未安装QQ");
            return;
        }

        Bitmap bitmap = captureLayoutBitmap();

        // Unlike the gallery name, this adds a ".jpg" suffix. The timestamp gives each share its
        // own file under files/images.
        String fileName = "kids_certificate_" + certificateNo + "_" + System.currentTimeMillis() + ".jpg";
        String filePath = saveBitmapToFile(bitmap, fileName);
        // A null path covers both a directory that could not be created and a failed write.
        if (filePath == null) {
            GxyToastUtils.showToast("分享失败");
            return;
        }

        ArrayList<String> imgUrlArrayList = new ArrayList<>();
        imgUrlArrayList.add(filePath);

        Bundle params = new Bundle();
        // These keys and values are handed unchanged to the Tencent SDK's shareToQQ. Only the
        // summary text varies, depending on whether certType is 1.
        params.putInt("req_type", 3);
        if (1 == certType) {
            params.putString("summary", "云弈考试通过证书");
        } else {
            params.putString("summary", "云弈等级证书");
        }
        params.putStringArrayList("imageUrl", imgUrlArrayList);
        Bundle bundleMap = new Bundle();
        bundleMap.putString("hulian_extra_scene", "");
        bundleMap.putString("hulian_call_back", "");
        params.putBundle("extMap", bundleMap);
        // ToastCallback receives the SDK's callbacks for this share.
        KidsApplication.getTencent().shareToQQ(requireActivity(), params, new ToastCallback());
    }

    /**
     * Unlike the QQ share, Qzone gets the local path under imageLocalUrl, the certificate
     * description as summary, and the app name.
     */
    public final void shareImageToQzone() {
        if (!isQqInstalled()) {
            GxyToastUtils.showToast("未安装QQ");
            return;
        }

        Bitmap bitmap = captureLayoutBitmap();
        String fileName = "kids_certificate_" + certificateNo + "_" + System.currentTimeMillis() + ".jpg";
        String filePath = saveBitmapToFile(bitmap, fileName);
        if (filePath == null) {
            GxyToastUtils.showToast("分享失败");
            return;
        }

        Bundle params = new Bundle();
        params.putString("imageLocalUrl", filePath);
        if (1 == certType) {
            params.putString("title", "云弈考试通过证书");
        } else {
            params.putString("title", "云弈等级证书");
        }
        params.putString("summary", description);
        params.putString("appName", getString(R.string.app_name));
        params.putInt("req_type", 5);
        KidsApplication.getTencent().shareToQzone(requireActivity(), params, new ToastCallback());
    }

    /**
     * Draws certificateLayout at its current on-screen size. Bitmap.createBitmap throws when the
     * width or height is zero, so the layout must already be measured. At 4 bytes per ARGB_8888
     * pixel, a 1080 by 1500 layout takes 6,480,000 bytes.
     */
    public final Bitmap captureLayoutBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(dataBinding.certificateLayout.getWidth(), dataBinding.certificateLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        dataBinding.certificateLayout.draw(canvas);
        return bitmap;
    }

    public final boolean isQqInstalled() {
        // QQ counts as installed when the package manager returns a launch intent for its package.
        return getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") != null;
    }

    public final void recordShareEvent() {
        // Share counting lives in the view model, and the share handlers call this before sending.
        viewModel.recordShare();
    }

    /**
     * Writes a JPEG at quality 80 under the app's private files/images directory and returns its
     * absolute path. Returns null if that directory cannot be created or the image cannot be
     * written. An existing file with the same name is overwritten.
     */
    public final String saveBitmapToFile(Bitmap bitmap, String displayName) {
        File imagesDir = new File(KidsApplication.instance.getFilesDir(), "images");
        if (!imagesDir.exists()) {
            boolean created = imagesDir.mkdirs();
            if (!created) {
                return null;
            }
        }

        File imageFile = new File(imagesDir, displayName);

        // try-with-resources closes the stream on every path, including the early returns inside.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // When compress returns false the method returns null, and the partly written file
            // stays where it is.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
                return null;
            }
            fos.flush();
            return imageFile.getAbsolutePath();
        } catch (IOException ignored) {
        }

        // Reached only when opening or writing the file threw an IOException.
        return null;
    }

    /**
     * Starts a 100 ms fade of dialogLayout to transparent, then dismisses immediately without
     * waiting for the fade to finish. Every save and share path ends here, so dataBinding must
     * already exist.
     */
    @Override
    public void dismissAllowingStateLoss() {
        // 淡出动画
        dataBinding.dialogLayout.animate()
                .alpha(0.0f)
                .setDuration(100)
                .start();
        super.dismissAllowingStateLoss();
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Sizes the window to the full display in pixels and uses the bottom-in window animation
        // style.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        layoutParams.windowAnimations = R.style.AppTheme_MyAnimation_BottomIn;
        return layoutParams;
    }

    /**
     * Must be called before initData runs: description gates all setup there, and certType picks
     * both the background and the QQ or Qzone text.
     */
    public ShareCertificateDialog setCertificateInfo(String description, String certificateNo, String date, int certType) {
        this.description = description;
        this.certificateNo = certificateNo;
        this.date = date;
        this.certType = certType;
        return this;
    }

    public ShareCertificateDialog setSchoolName(String schoolName) {
        this.schoolName = schoolName;
        return this;
    }
}
