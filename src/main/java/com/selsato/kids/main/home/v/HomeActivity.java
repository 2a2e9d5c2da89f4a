/*
 * Runs the app's home screen. It wires every button to its target screen and observes the
 * ViewModel's LiveData streams, so each load call made here comes back through one of the handlers
 * registered in observeViewModel. The InfoManager singleton serves as the shared cache: handlers
 * read user, pet, setting and runtime data from it and write updates back. initViewData must
 * create gxyLauncher before openJumpLink or launchLevelTest runs. A first-run chain sends a user
 * with no nickname to the profile setup and then to the level test, and onResume re-pulls balance,
 * school, user flags and unread count each time the screen returns.
 */
package com.selsato.kids.main.home.v;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityHomeBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.ailab.v.LabActivity;
import com.selsato.kids.main.bulletin.v.BulletinActivity;
import com.selsato.kids.main.course.index.v.CourseIndexActivity;
import com.selsato.kids.main.exam.m.ExamMenuEntity;
import com.selsato.kids.main.exam.m.RecoverExamEntity;
import com.selsato.kids.main.exam.v.ExamActivity;
import com.selsato.kids.main.friend.v.FriendActivity;
import com.selsato.kids.main.home.m.MoreOperation;
import com.selsato.kids.main.home.m.VersionCheckBean;
import com.selsato.kids.main.home.vm.HomeViewModel;
import com.selsato.kids.main.kifu.m.KifuEntity;
import com.selsato.kids.main.kifu.v.KifuActivity;
import com.selsato.kids.main.kifu.v.KifuListActivity;
import com.selsato.kids.main.level.v.LevelTestMenuActivity;
import com.selsato.kids.main.person_info.v.ChooseLevelSucDialog;
import com.selsato.kids.main.person_info.v.PersonInfoActivity;
import com.selsato.kids.main.person_info.v.SetPersonInfoActivity;
import com.selsato.kids.main.pet.v.PetActivity;
import com.selsato.kids.main.radish.v.RadishActivity;
import com.selsato.kids.main.report.m.GameMetaBean;
import com.selsato.kids.main.school.hall.m.SchoolUserPermissionEntity;
import com.selsato.kids.main.school.hall.m.UserSchoolEntity;
import com.selsato.kids.main.school.hall.v.SchoolHallActivity;
import com.selsato.kids.main.setting.m.PullInviteModelBean;
import com.selsato.kids.main.setting.v.SettingActivity;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.store.m.BalanceEntity;
import com.selsato.kids.main.store.v.StoreActivity;
import com.selsato.kids.main.store.v.dialog.RechargeDialog;
import com.selsato.kids.main.task.v.TaskActivity;
import com.selsato.kids.main.teacher.TeacherWebViewActivity;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.WebSocketManager;
import com.srwing.b_applib.launch.GetGxyLauncher;
import com.srwing.t_network.http.CorrCode;

import java.text.DecimalFormat;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @功 能: 首页
 */
public class HomeActivity extends CustomBindingModelActivity<ActivityHomeBinding, HomeViewModel> {

    //职能按钮菜单
    public MainTeacherPopup roleMenuPopup;

    //页面跳转
    public GetGxyLauncher gxyLauncher;

    /**
     * Confirm callback of the dialog built in showLevelRequiredDialog; it only forwards to
     * launchLevelTest.
     */
    private void openLevelTest() {
        launchLevelTest();
    }

    /**
     * Opens the web view with type "teacher" and then dismisses the popup. Dismissal fires
     * clearRoleMenu through the listener set in showSchoolPopup, so the next menu tap builds a
     * fresh popup.
     */
    private void openTeacherPage() {
        openTeacherWebView("teacher");
        roleMenuPopup.dismiss();
    }

    private void openSchoolPage() {
        openTeacherWebView("school");
        roleMenuPopup.dismiss();
    }

    /**
     * Registered as the popup's close-click listener, yet it opens the web view with type "create"
     * before dismissing.
     */
    private void openCreatePage() {
        openTeacherWebView("create");
        roleMenuPopup.dismiss();
    }

    public static void onProfileAreaClick(View view) {
    }

    /**
     * Dismiss listener of the role popup. Nulling the field makes the next showSchoolPopup call
     * take its build branch instead of its teardown branch.
     */
    private void clearRoleMenu() {
        roleMenuPopup = null;
    }

    /**
     * Passed to userInfoView.setVipInfo. The quick-click check drops rapid repeat taps so
     * VipActivity is not started twice.
     */
    private void onVipClick(View view) {
        if (GoUtils.isQuickClick()) return;
        startActivity(new Intent(this, VipActivity.class));
    }

    public static void onSupportClick(View view) {
    }

    public static void onLevelChosen() {
    }

    /**
     * Result callback of the LevelTestMenuActivity launch. It acts only when the result code
     * equals exactly 20240829 and the cached level is no longer 0, so a cancelled or unfinished
     * test shows nothing. The dialog shows the level name that MapUtil maps from the stored level,
     * and showAllowingStateLoss lets it appear even if the activity state is already saved.
     */
    private void onLevelTestResult(ActivityResult result) {
        if (result == null || result.getResultCode() != 20240829) {
            return;
        }
        if (InfoManager.getInstance().getUserInformation().level == 0) {
            return;
        }
        new ChooseLevelSucDialog()
                .setLevelName(MapUtil.getLevelNameMap(InfoManager.getInstance().getUserInformation().level))
                .setOnConfirmListener(HomeActivity::onLevelChosen)
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    private void showBalance(BalanceEntity.BalanceBean balanceBean) {
        // The "#,###" pattern only adds grouping separators. For example, 1234567 is shown as
        // "1,234,567" and 500 as "500".
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        dataBinding.tvPoints.setText(decimalFormat.format(balanceBean.points));
        dataBinding.tvBalance.setText(decimalFormat.format(balanceBean.balance));
        // Caches the raw numbers in InfoManager after displaying them.
        InfoManager.getInstance().setBalance(balanceBean.balance);
        InfoManager.getInstance().setPoints(balanceBean.points);
    }

    private void updateInviteSetting(PullInviteModelBean pullInviteModelBean) {
        if (pullInviteModelBean == null || pullInviteModelBean.data == null) return;
        // Only an inviteAble of exactly 1 turns invitePlay on, and any other value turns it off.
        // The change is persisted by writeSettingInfo.
        InfoManager.getInstance().getSettingInfo().invitePlay = pullInviteModelBean.data.inviteAble == 1;
        InfoManager.getInstance().writeSettingInfo();
        dataBinding.userInfoView.setStatus(true);
    }

    /**
     * Hides the progress dialog first, so it closes on every response, including an empty one,
     * which clears the school name.
     */
    private void showSchoolName(UserSchoolEntity userSchoolEntity) {
        ProgressDialog.hide();
        if (userSchoolEntity == null || userSchoolEntity.data == null) {
            dataBinding.tvSchoolName.setText("");
            return;
        }
        dataBinding.tvSchoolName.setText(userSchoolEntity.data.schoolName);
        // A name longer than 8 characters gets 17dp text, and anything shorter gets 23dp. For
        // example, a 9-character name is drawn at 17dp and an 8-character name at 23dp.
        if (!TextUtils.isEmpty(userSchoolEntity.data.schoolName)
                && userSchoolEntity.data.schoolName.length() > 8) {
            dataBinding.tvSchoolName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, 17);
        } else {
            dataBinding.tvSchoolName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, 23);
        }
    }

    private void updateRobotEntrance(VersionCheckBean versionCheckBean) {
        ProgressDialog.hide();
        if (versionCheckBean == null || versionCheckBean.data == null) {
            return;
        }
        String endpoint = versionCheckBean.data.endpoint;
        String moduleName = versionCheckBean.data.moduleName;
        int moduleStatus = versionCheckBean.data.moduleStatus;

        // Only the "KIDS_SENSE_ROBOT" module is handled, matching the checkVersion call in
        // initViewData, and any other module name leaves the entrance untouched.
        switch (moduleName) {
            case "KIDS_SENSE_ROBOT":
                // The entrance shows only when endpoint is "android" and moduleStatus is 1.
                // Otherwise it becomes INVISIBLE, which keeps its layout space.
                boolean openRadish = "android".equals(endpoint) && 1 == moduleStatus;
                dataBinding.robotEntrance.setVisibility(openRadish ? View.VISIBLE : View.INVISIBLE);
                break;
        }
    }

    /**
     * Receives the game metadata requested by openJumpLink for a "/kifu" link. It wraps the data
     * in a KifuEntity and passes it to KifuActivity under the "KIFU_ENTITY" extra.
     */
    private void openKifu(GameMetaBean gameMetaBean) {
        ProgressDialog.hide();
        if (gameMetaBean == null || gameMetaBean.data == null) return;
        Intent intent = new Intent(this, KifuActivity.class);
        KifuEntity kifuEntity = new KifuEntity();
        kifuEntity.gameMetaBean = gameMetaBean.data;
        intent.putExtra("KIFU_ENTITY", kifuEntity);
        startActivity(intent);
    }

    private void updateUnreadBadge(Integer unReadCount) {
        ProgressDialog.hide();
        // Any non-zero count shows the dot, and null or 0 hides it with GONE, so it takes no
        // space.
        if (unReadCount != null && unReadCount != 0) {
            dataBinding.unreadDot.setVisibility(View.VISIBLE);
        } else {
            dataBinding.unreadDot.setVisibility(View.GONE);
        }
    }

    /**
     * Copies only the two VIP flags from the fresh server data into the cached user info and
     * persists them. refreshUserInfo then redraws the header so the VIP badge matches.
     */
    private void updateVipFlags(UserInformationEntity entity) {
        if (entity == null || entity.data == null) {
            return;
        }
        InfoManager.getInstance().getUserInformation().vipFlag = entity.data.vipFlag;
        InfoManager.getInstance().getUserInformation().schoolVipFlag = entity.data.schoolVipFlag;
        InfoManager.getInstance().writeUserInformation();
        refreshUserInfo();
    }

    /**
     * Response to the loadSchoolPermissions call from onMenuClick. The progress dialog shown there
     * is hidden here even when no data arrives.
     */
    private void showSchoolMenu(SchoolUserPermissionEntity schoolUserPermissionEntity) {
        ProgressDialog.hide();
        if (schoolUserPermissionEntity == null || schoolUserPermissionEntity.data == null) return;
        showSchoolPopup(schoolUserPermissionEntity.data);
    }

    /**
     * Observes getExamLastInfoData. A non-null value triggers loadRecoverExam, whose result
     * arrives in resumeExam.
     */
    private void onUnreadCountChanged(Integer examLastEntity) {
        ProgressDialog.hide();
        if (examLastEntity != null) {
            viewModel.loadRecoverExam(examLastEntity);
        }
    }

    private void resumeExam(RecoverExamEntity recoverExamEntity) {
        ProgressDialog.hide();
        // Both the exam result and the exam menu must carry CorrCode.CODE_CORRECT, or no exam is
        // resumed.
        if (recoverExamEntity == null || recoverExamEntity.examResultEntity == null
                || recoverExamEntity.examResultEntity.code != CorrCode.CODE_CORRECT.code) {
            return;
        }

        if (recoverExamEntity.examMenuEntity == null
                || recoverExamEntity.examMenuEntity.code != CorrCode.CODE_CORRECT.code) {
            return;
        }

        ExamMenuEntity.DataBean menuBean = null;
        // Linear search for the first menu entry whose examName equals the result's examName. Each
        // menu item must carry a non-null examName for equals to be called on it.
        for (ExamMenuEntity.DataBean itemBean : recoverExamEntity.examMenuEntity.data) {
            if (itemBean.examName.equals(recoverExamEntity.examResultEntity.data.examName)) {
                menuBean = itemBean;
                break;
            }
        }

        // With no matching menu entry, nothing opens.
        if (menuBean != null) {
            Intent intent = new Intent(this, ExamActivity.class);
            intent.putExtra("EXAM_BEAN", recoverExamEntity.examResultEntity.data);
            intent.putExtra("EXAM_MENU", menuBean);
            startActivity(intent);
        }
    }

    private void onLevelTestClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        launchLevelTest();
    }

    /**
     * The progress dialog stays up until showSchoolMenu handles the permission response.
     */
    private void onMenuClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        ProgressDialog.show(this);
        viewModel.loadSchoolPermissions();
    }

    /**
     * Each handled case plays the click sound and opens its screen. Operations without a case do
     * nothing.
     */
    private void onMoreOperation(MoreOperation moreOperation) {
        switch (moreOperation) {
            case SHOP:
                VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
                startActivity(new Intent(this, StoreActivity.class));
                break;
            case DAILY_TASK:
                VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
                startActivity(new Intent(this, TaskActivity.class));
                break;
            case KIFU:
                VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
                startActivity(new Intent(this, KifuListActivity.class));
                break;
            case FRIEND:
                VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
                startActivity(new Intent(this, FriendActivity.class));
                break;
            case MINE:
                VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
                startActivity(new Intent(this, PersonInfoActivity.class));
                break;
        }
    }

    /**
     * Result of the SetPersonInfoActivity launch from initViewData. With result code 1000 and a
     * level still at 0, it chains straight into the level test, so a new user sets up the profile
     * first and takes the test next.
     */
    private void onNicknameSetResult(ActivityResult result) {
        if (result != null && result.getResultCode() == 1000
                && InfoManager.getInstance().getUserInformation().level == 0) {
            launchLevelTest();
        }
    }

    /**
     * Opens the recharge dialog and closes the certificate dialog that triggered it.
     */
    private void onCertificateConfirmed(CertificateDialog certificateDialog) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getSupportFragmentManager(), "RechargeDialog");
        certificateDialog.dismiss();
    }

    private void onCertificateClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        CertificateDialog certificateDialog = new CertificateDialog();
        // The lambda captures this dialog instance so the confirm handler can dismiss exactly it.
        certificateDialog.setOnCertificateListener(() -> onCertificateConfirmed(certificateDialog));
        certificateDialog.show(getSupportFragmentManager(), "CertificateDialog");
    }

    private void showWaitingAnimation(Object object) {
        // Without a resource, the animation stays as it is. A present resource must carry a
        // non-null itemDetail.
        if (InfoManager.getInstance().getUserInformation().resource == null) return;
        // Loads the "waiting" animation URL of the user's current resource and starts it. The
        // handler reruns on each PERSON_CHANGE_PROFILE event.
        dataBinding.avatarAnimation.setAnimationFromUrl(InfoManager.getInstance().getUserInformation().resource.itemDetail.waiting);
        dataBinding.avatarAnimation.playAnimation();
    }

    private void openPet(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        startActivity(new Intent(this, PetActivity.class));
    }

    /**
     * Hides the egg animation before leaving for the pet screen.
     */
    private void onPetIconClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        dataBinding.petEggAnimation.setVisibility(View.GONE);
        startActivity(new Intent(this, PetActivity.class));
    }

    /**
     * Picks one of three states. With no pet and a non-empty egg URL, it shows the clickable egg
     * animation. With a pet, it shows the pet view. With neither, both views keep their current
     * visibility.
     */
    private void updatePetView(Object object) {
        if (!InfoManager.getInstance().getPetBean().hasPet
                && InfoManager.getInstance().getPetBean().resource != null
                && InfoManager.getInstance().getPetBean().resource.itemDetail != null
                && !TextUtils.isEmpty(InfoManager.getInstance().getPetBean().resource.itemDetail.egg)) {
            dataBinding.petEggAnimation.setAnimationFromUrl(InfoManager.getInstance().getPetBean().resource.itemDetail.egg);
            dataBinding.petEggAnimation.playAnimation();

            dataBinding.petView.setVisibility(View.GONE);
            dataBinding.petEggAnimation.setVisibility(View.VISIBLE);
            dataBinding.petEggAnimation.setOnClickListener(this::openPet);
        } else if (InfoManager.getInstance().getPetBean().hasPet) {
            dataBinding.petView.setVisibility(View.VISIBLE);
            dataBinding.petEggAnimation.setVisibility(View.GONE);

            // Passes onPetIconClick as the pet view's click handler, so tapping the pet opens
            // PetActivity.
            dataBinding.petView.updateView(InfoManager.getInstance().getPetBean(), false, false, this::onPetIconClick);
        }
    }

    private void openSettings(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        startActivity(new Intent(this, SettingActivity.class));
    }

    private void openBulletin(View view) {
        // Drops rapid repeat taps before the sound plays or the screen opens.
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        startActivity(new Intent(this, BulletinActivity.class));
    }

    private void openSchoolHall(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        startActivity(new Intent(this, SchoolHallActivity.class));
    }

    private void openLab(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        startActivity(new Intent(this, LabActivity.class));
    }

    private void openWisdom(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        startActivity(new Intent(this, WisdomActivity.class));
    }

    private void openPlaySquare(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        startActivity(new Intent(this, PlaySquareActivity.class));
    }

    private void openCourseIndex(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        startActivity(new Intent(this, CourseIndexActivity.class));
    }

    private void onRadishClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.csjp_dj);
        // Level 0 means no level test is done yet, so the robot screen is gated behind the dialog
        // that offers the test.
        if (InfoManager.getInstance().getUserInformation().level == 0) {
            showLevelRequiredDialog();
        } else {
            startActivity(new Intent(this, RadishActivity.class));
        }
    }

    /**
     * 处理外部打开链接 (open/kifu?id=...)
     */
    public final void openJumpLink() {
        try {
            // Reads the pending link, then clears and persists the field before parsing, so each
            // link is consumed once even if it turns out empty, malformed or unsupported.
            String jumpOpen = InfoManager.getInstance().getRuntimeInfo().jumpOpen;
            InfoManager.getInstance().getRuntimeInfo().jumpOpen = null;
            InfoManager.getInstance().writeRuntimeInfo();

            GxyLogger.v("TAG_JUMP", "openLink: " + jumpOpen);

            if (TextUtils.isEmpty(jumpOpen)) return;

            Uri uri = Uri.parse(jumpOpen);
            if (uri != null && uri.getHost() != null && uri.getHost().equals("open")) {
                String path = uri.getPath();
                String param = uri.getQueryParameter("id");

                if (path == null || StringUtils.isEmpty(param)) return;

                switch (path) {
                    case "/kifu":
                        ProgressDialog.show(this);
                        viewModel.loadGameMeta(param);
                        break;
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final void showLevelRequiredDialog() {
        // The dialog's confirm button runs openLevelTest, which starts the level test.
        new InformDialog()
                .setTitle("需要先完成段位测试\n才能使用此功能")
                .setOnConfirmListener(this::openLevelTest)
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Works as a toggle. When a popup exists, it is dismissed and released, and no new one is
     * built. Otherwise a popup is built from the teacher and school flags.
     */
    public final void showSchoolPopup(SchoolUserPermissionEntity.DataBean dataBean) {
        if (roleMenuPopup != null) {
            if (roleMenuPopup.isShowing()) {
                roleMenuPopup.dismiss();
            }
            roleMenuPopup = null;
        } else {
            roleMenuPopup = new MainTeacherPopup(this, dataBean.teacherFlag, dataBean.schoolFlag);
            roleMenuPopup.setOnTeacherClickListener(this::openTeacherPage);
            roleMenuPopup.setOnStudentClickListener(this::openSchoolPage);
            roleMenuPopup.setOnCloseClickListener(this::openCreatePage);
            // Size and offsets scale with the menu button's height. For a 100px button, the popup
            // is 340px wide and 155px high and shifts 16px left, while the large negative y offset
            // lifts it above the button's bottom edge.
            roleMenuPopup.setWidth((int) (dataBinding.schoolMenuButton.getHeight() * 3.4));
            roleMenuPopup.setHeight((int) (dataBinding.schoolMenuButton.getHeight() * 1.55));
            roleMenuPopup.showAsDropDown(dataBinding.schoolMenuButton,
                    -(int) (dataBinding.schoolMenuButton.getHeight() * 0.16),
                    -(int) (dataBinding.schoolMenuButton.getHeight() * 2.55));
            // The dismiss listener keeps the field in step when the popup closes by outside touch
            // or by one of its own buttons.
            roleMenuPopup.setOnDismissListener(this::clearRoleMenu);
        }
    }

    public final void refreshUserInfo() {
        // Renders the header entirely from the cached user info, so it shows whatever the last
        // server response or local edit wrote there.
        UserInformationBean userInformationBean = InfoManager.getInstance().getUserInformation();
        dataBinding.userInfoView.setLevel(userInformationBean.level);
        dataBinding.userInfoView.setLevelDifference(userInformationBean.goalDifference);
        dataBinding.userInfoView.setNickName(InfoManager.getInstance().getUserInformation().nickname);
        // The location joins province and city with one space, for example "P C".
        dataBinding.userInfoView.setLocation(userInformationBean.province + " " + userInformationBean.city);
        // The head image is set only when a resource exists, and otherwise the previous image
        // stays.
        if (userInformationBean.resource != null) {
            dataBinding.userInfoView.setHeadImg(userInformationBean.resource.itemDetail.circularPhoto);
        }
        dataBinding.userInfoView.setStatus(true);

        dataBinding.userInfoView.setVipInfo(userInformationBean.vipFlag, this::onVipClick);

        // The level test button and tip show only while level is 0. INVISIBLE keeps their layout
        // space.
        dataBinding.levelTestButton.setVisibility(InfoManager.getInstance().getUserInformation().level == 0 ? View.VISIBLE : View.INVISIBLE);
        dataBinding.levelTestTip.setVisibility(InfoManager.getInstance().getUserInformation().level == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Requires gxyLauncher, which is assigned in initViewData. The result comes back in
     * onLevelTestResult.
     */
    public final void launchLevelTest() {
        gxyLauncher.launch(this, LevelTestMenuActivity.class, null, this::onLevelTestResult);
    }

    //老师版入口
    public final void openTeacherWebView(String type) {
        Intent intent = new Intent(this, TeacherWebViewActivity.class);
        intent.putExtra("TYPE", type);
        startActivity(intent);
    }

    /**
     * Each stream is bound to this activity's lifecycle. The method is called in initViewData
     * before any load call is made.
     */
    public void observeViewModel() {
        viewModel.getBalanceData().observe(this, this::showBalance);
        viewModel.getInviteData().observe(this, this::updateInviteSetting);
        viewModel.getUserSchoolData().observe(this, this::showSchoolName);
        viewModel.getVersionCheckData().observe(this, this::updateRobotEntrance);
        viewModel.getGameMetaData().observe(this, this::openKifu);
        viewModel.getUnreadBulletinCountData().observe(this, this::updateUnreadBadge);
        viewModel.getUserInformationData().observe(this, this::updateVipFlags);
        viewModel.getSchoolPermissionData().observe(this, this::showSchoolMenu);
        viewModel.getExamLastInfoData().observe(this, this::onUnreadCountChanged);
        viewModel.getRecoverExamData().observe(this, this::resumeExam);
    }

    @Override
    public void initData() {
        // Only tablets get the layout changes, and phones keep the XML layout unchanged.
        if (!DeviceUtils.isPad(this)) return;

        dataBinding.ivBackground.setImageResource(R.mipmap.bg_home_pad);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 lets the constraint layout compute the height from the ratio below.
        params.height = 0;
        // The "h" prefix derives height from width. For example, a 1600px-wide content area
        // becomes 900px high.
        params.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(params);

        params = (ConstraintLayout.LayoutParams) dataBinding.topGuideline.getLayoutParams();
        // Pushes the top guideline to 30dp, converted to pixels for the current screen.
        params.guideBegin = AutoSizeUtils.dp2px(this, 30);
        dataBinding.topGuideline.setLayoutParams(params);
    }

    @Override
    public void initViewData() {
        super.initViewData();

        // Opens the socket connection as soon as the home screen is set up.
        WebSocketManager.getInstance().connectWebSocket();

        observeViewModel();

        initPlayer("file:///android_asset/bgm/kids_home.mp3");

        // Must come before openJumpLink and the first-run launches below, since launchLevelTest
        // depends on this field.
        gxyLauncher = new GetGxyLauncher(this);

        // Handles a link stored before the activity was created. Later links arrive through
        // onNewIntent.
        openJumpLink();

        dataBinding.userInfoView.setOnClickListener(HomeActivity::onProfileAreaClick);
        dataBinding.levelTestButton.setOnClickListener(this::onLevelTestClick);
        dataBinding.settingButton.setClickable(true);
        dataBinding.settingButton.setOnClickListener(this::openSettings);
        dataBinding.bulletinButton.setOnClickListener(this::openBulletin);
        dataBinding.schoolHallButton.setOnClickListener(this::openSchoolHall);
        dataBinding.labButton.setOnClickListener(this::openLab);
        dataBinding.wisdomButton.setOnClickListener(this::openWisdom);
        dataBinding.playSquareButton.setOnClickListener(this::openPlaySquare);
        dataBinding.courseButton.setOnClickListener(this::openCourseIndex);
        dataBinding.robotEntrance.setOnClickListener(this::onRadishClick);
        dataBinding.schoolMenuButton.setOnClickListener(this::onMenuClick);
        dataBinding.moreMenuView.setClickOperationListener(this::onMoreOperation);

        // First-run gating. An empty nickname sends the user to profile setup, which chains on to
        // the level test. Otherwise, a level of 0 starts the level test directly.
        if (TextUtils.isEmpty(InfoManager.getInstance().getUserInformation().nickname)) {
            // This launch uses its own new launcher instance rather than the gxyLauncher field.
            new GetGxyLauncher(this).launch(this, SetPersonInfoActivity.class, null, this::onNicknameSetResult);
        } else if (InfoManager.getInstance().getUserInformation().level == 0) {
            launchLevelTest();
        }

        dataBinding.supportButton.setOnClickListener(HomeActivity::onSupportClick);
        dataBinding.certificateButton.setOnClickListener(this::onCertificateClick);

        // Forever observers are not tied to the lifecycle, which is why onDestroy removes both
        // events. Posting right after subscribing draws the avatar animation immediately.
        LiveDataBus.observeEventForever("PERSON_CHANGE_PROFILE", Object.class, this::showWaitingAnimation);
        LiveDataBus.postEvent("PERSON_CHANGE_PROFILE", new Object());

        // Same pattern for the pet area, so updatePetView runs once now and again on each later
        // PET_CHANGE_PROFILE event.
        LiveDataBus.observeEventForever("PET_CHANGE_PROFILE", Object.class, this::updatePetView);
        LiveDataBus.postEvent("PET_CHANGE_PROFILE", new Object());

        // One-time loads at creation, whose results reach updateInviteSetting, updateRobotEntrance
        // and onUnreadCountChanged. Data that can change elsewhere is reloaded in onResume.
        viewModel.loadInviteInfo();
        viewModel.checkVersion("KIDS_SENSE_ROBOT");
        viewModel.loadLastExamInfo();
    }

    @Override
    public void onDestroy() {
        // Removes the two forever observers registered in initViewData so their handlers stop
        // running for this activity.
        super.onDestroy();
        LiveDataBus.removeEvent("PET_CHANGE_PROFILE", Object.class);
        LiveDataBus.removeEvent("PERSON_CHANGE_PROFILE", Object.class);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // When an existing instance receives a new intent, the stored jump link is processed
        // again.
        super.onNewIntent(intent);
        GxyLogger.i("TAG_JUMP", "Home onNewIntent()");
        openJumpLink();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the header from the cache right away, before the fresh data below arrives.
        refreshUserInfo();
        // Balance is loaded by user name and school by selsato number.
        viewModel.loadBalance(InfoManager.getInstance().getUserName());
        viewModel.loadUserSchool(InfoManager.getInstance().getSelsatoNum());
        viewModel.loadUserInformation();
        // Each response arrives in its observer: showBalance, showSchoolName, updateVipFlags and
        // updateUnreadBadge.
        viewModel.loadUnreadBulletinCount();
    }
}
