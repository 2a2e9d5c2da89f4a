/*
 * Shows a child's profile page: identity, VIP badge, pet or egg animation, online status and a
 * weekly report of games, exercises, homework and teacher comments. Clicks and page changes only
 * ask SetPersonInfoViewModel to load data, and the LiveData observers registered in initViewData
 * render the results when they arrive. weekIndex is shared state: the paging buttons move it
 * between 0 and 52, and it is passed to every weekly load. type is set just before a detail load
 * so that showDataDetail can tell the dialog which record kind it is showing. onResume refreshes
 * the profile fields and reloads the status and the current week each time the page returns to the
 * front.
 */
package com.selsato.kids.main.person_info.v;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPersonInfoBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.person_info.m.CommentEntity;
import com.selsato.kids.main.person_info.m.Pie;
import com.selsato.kids.main.person_info.m.UserDataEntity;
import com.selsato.kids.main.person_info.vm.SetPersonInfoViewModel;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.main.store.v.AvatarActivity;
import com.selsato.kids.main.store.v.PackageActivity;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;

import app.board.GoUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * <pre>
 * @Description: 个人信息
 * </pre>
 */

public class PersonInfoActivity extends CustomBindingModelActivity<ActivityPersonInfoBinding, SetPersonInfoViewModel> {

    /**
     * Five-column grid adapter for the week's game results, created in initViewData and refilled
     * by bindUserData.
     */
    public FinalGameRecordAdapter adapter;
    /**
     * Either "game" or "exercise", written by showAllGameData or showAllEditData before the detail
     * request so the later callback knows which kind it received.
     */
    public String type;
    /**
     * Week offset sent to the view model; 0 is the start state, and the paging buttons keep it
     * within 0..52.
     */
    public int weekIndex = 0;

    @Override
    public void initData() {
        // Phones keep the layout as inflated; only tablets get the different background and
        // resized header below.
        if (!DeviceUtils.isPad(this)) {
            return;
        }

        dataBinding.imageView2.setImageResource(R.mipmap.my_icon_bg);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.constraintLayout5.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // With height 0 and the "h,16:9" ratio, ConstraintLayout derives the height from the full
        // width, e.g. 1600px wide gives 900px high.
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.constraintLayout5.setLayoutParams(params);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewData() {
        // Listeners and observers below assume the base class has already created dataBinding and
        // viewModel.
        super.initViewData();

        dataBinding.imageView16.setOnClickListener(v -> openVip(v));
        dataBinding.imageView15.setOnClickListener(v -> openPackage(v));
        dataBinding.changeAvatarView.setOnClickListener(v -> openAvatar(v));
        dataBinding.clickScaleImageView.setOnClickListener(v -> copySelsatoNum(v));
        dataBinding.imageView7.setOnClickListener(v -> closePage(v));

        // 适配器
        adapter = new FinalGameRecordAdapter();
        // RecyclerViewSpacing is built with the arguments 0, 10 and 10.
        RecyclerViewSpacing recyclerViewSpacing = new RecyclerViewSpacing(0, 10, 10);
        dataBinding.recyclerView.addItemDecoration(recyclerViewSpacing);
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        dataBinding.recyclerView.setAdapter(adapter);

        // weekIndex starts at 0, the lower bound, so going back is blocked until changePage has
        // moved forward once.
        dataBinding.imageView6.setEnabled(false); // 初使状态下，不允许点击上一页按钮
        dataBinding.imageView6.setAlpha(0.3f);

        // 翻到下一页
        dataBinding.imageView12.setOnClickListener(v -> changePage(v));
        // 翻到上一页
        dataBinding.imageView6.setOnClickListener(v -> changePage2(v));

        // 点击对局记录，显示所有对局记录
        dataBinding.textView19.setOnClickListener(v -> showAllGameData(v));
        // 点击打谱记录，显示所有打谱记录
        dataBinding.textView14.setOnClickListener(v -> showAllEditData(v));
        // 查看老师评语
        dataBinding.textView4.setOnClickListener(v -> checkComment(v));

        // viewModel观察
        viewModel.getComments().observe(this, dataBean -> showCommentList(dataBean));
        // Each observer only renders; the matching load calls are in the click handlers and in
        // onResume.
        viewModel.getDataDetailList().observe(this, dataBeans -> showDataDetail(dataBeans));
        viewModel.getGameZoneUser().observe(this, bean -> updateOnlineStatus(bean));
        viewModel.getUserData().observe(this, dataBean -> bindUserData(dataBean));
    }

    /**
     * 显示老师评语
     */
    private void showCommentList(CommentEntity entity) {
        // Hides the progress dialog that checkComment showed, before the null check, so it closes
        // even when nothing came back.
        ProgressDialog.hide();
        if (entity == null) {
            return;
        }
        // The dialog opens only when the comment payload has a non-empty content list; a missing
        // data or content field is treated like an empty one.
        if (entity.data != null && entity.data.content != null && !entity.data.content.isEmpty()) {
            CommentListDialog dialog = new CommentListDialog();
            dialog.showAllowingStateLoss(getSupportFragmentManager(), "CommentListDialog");
        } else {
            // 显示无数据
            GxyToastUtils.showToast("暂无数据");
        }
    }

    /**
     * 显示详细数据
     */
    private void showDataDetail(List dataBeans) {
        // An empty or null list shows a toast instead of an empty dialog.
        if (CollectionUtils.isEmpty(dataBeans)) {
            // 显示无数据
            GxyToastUtils.showToast("暂无数据");
        } else {
            DataDetailDialog dialog = new DataDetailDialog();
            // type is whatever the last clicked record view set, so the dialog matches the request
            // that produced this list.
            dialog.setData(type, dataBeans).showAllowingStateLoss(getSupportFragmentManager(), "DataDetailDialog");
        }
    }

    /**
     * 显示在线状态
     */
    private void updateOnlineStatus(GameZoneUserDtoBean dtoBean) {
        // A null user means the status label keeps its previous text and colour.
        if (dtoBean == null) {
            return;
        }

        // The code is computed from the viewer's own level, the target's level, app and web user
        // and connection states, an invite colour code built from three invite restrictions, and
        // the follow type.
        int statusCode = GoUtils.resolveCode(InfoManager.getInstance().getUserInformation().level, dtoBean.level,
                dtoBean.appUserStatus, dtoBean.webUserStatus, dtoBean.appConnectionStatus, dtoBean.webConnectionStatus,
                GoUtils.mapColorCode(dtoBean.inviteAble, dtoBean.inviterFollowRestrict, dtoBean.inviterLevelRestrict),
                dtoBean.followType);
        // Only 90, -111, 10, 20 and 40 change the label; any other code leaves the earlier text
        // and colour in place.
        switch (statusCode) {
            case 90:
                dataBinding.textView33.setText("离线");
                dataBinding.textView33.setTextColor(ContextCompat.getColor(this, R.color.color_d4b08c));
                break;
            case -111:
                dataBinding.textView33.setText("拒绝");
                dataBinding.textView33.setTextColor(ContextCompat.getColor(this, R.color.color_d05757));
                break;
            case 10:
            case 20:
                String appStatus = dtoBean.appUserStatusDetail;
                String webStatus = dtoBean.webUserStatusDetail;
                // Codes 10 and 20 mean connected; the label reads spectating if either the app or
                // the web detail status is WSGAME_WATCH, otherwise online.
                if ("WSGAME_WATCH".equals(appStatus) || "WSGAME_WATCH".equals(webStatus)) {
                    dataBinding.textView33.setText("观战");
                    dataBinding.textView33.setTextColor(ContextCompat.getColor(this, R.color.color_6b0a0a));
                } else {
                    dataBinding.textView33.setText("在线");
                    dataBinding.textView33.setTextColor(ContextCompat.getColor(this, R.color.color_2c2644));
                }
                break;
            case 40:
                dataBinding.textView33.setText("对弈");
                dataBinding.textView33.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }


    }

    /**
     * 显示数据
     */
    private void bindUserData(UserDataEntity.UserDataBean dataBean) {
        // A null week result leaves the whole report as last drawn.
        if (dataBean == null) {
            return;
        }

        // The week range is printed as year/month/day~year/month/day with no zero padding, e.g.
        // 2/3 stays "2/3".
        dataBinding.textView36.setText(String.format(Locale.CHINA, "%d/%d/%d~%d/%d/%d",
                dataBean.startTime.date.year,
                dataBean.startTime.date.month,
                dataBean.startTime.date.day,
                dataBean.endTime.date.year,
                dataBean.endTime.date.month,
                dataBean.endTime.date.day));

        // 登录
        dataBinding.CoordChecker.setData(dataBean.userLogList);

        // 对局记录
        adapter.submitList(Arrays.asList(dataBean.weekGameResult));

        // Wins and losses for the week's games, shown beside the result grid.
        dataBinding.textView20.setText(String.format(Locale.CHINA, "%d胜%d负", dataBean.weekGameWinCount, dataBean.weekGameLoseCount));

        dataBinding.textView29.setText(String.format(Locale.CHINA, "%s — %s", MapUtil.getLevelNameMap(dataBean.lastWeekLevel), MapUtil.getLevelNameMap(dataBean.currentWeekLevel)));
        // A higher level number this week than last week shows the up arrow, a lower one the down
        // arrow, and an equal one hides the arrow.
        if (dataBean.lastWeekLevel < dataBean.currentWeekLevel) {
            dataBinding.imageView13.setVisibility(View.VISIBLE);
            dataBinding.imageView13.setImageResource(R.mipmap.icon_game_level_up);
        } else if (dataBean.lastWeekLevel > dataBean.currentWeekLevel) {
            dataBinding.imageView13.setVisibility(View.VISIBLE);
            dataBinding.imageView13.setImageResource(R.mipmap.icon_game_level_down);
        } else {
            dataBinding.imageView13.setVisibility(View.GONE);
        }

        // winNum and loseNum are a second win/loss pair, separate from the weekly game counts
        // above.
        dataBinding.textView34.setText(String.format(Locale.CHINA, "%d胜%d负", dataBean.winNum, dataBean.loseNum));

        // 打谱
        dataBinding.textView15.setText(String.format(Locale.CHINA, "%d题", dataBean.exerciseNum));
        dataBinding.textView12.setText(dataBean.avgExerciseLevelName);
        // 10 shows the down arrow, 20 hides it and 30 shows the up arrow; any other value keeps
        // the arrow's previous state.
        switch (dataBean.avgExerciseLevelUp) {
            case 10:
                dataBinding.imageView8.setVisibility(View.VISIBLE);
                dataBinding.imageView8.setImageResource(R.mipmap.icon_game_level_down);
                break;
            case 20:
                dataBinding.imageView8.setVisibility(View.GONE);
                break;

            case 30:
                dataBinding.imageView8.setVisibility(View.VISIBLE);
                dataBinding.imageView8.setImageResource(R.mipmap.icon_game_level_up);
                break;
        }
        dataBinding.textView25.setText(String.format(Locale.CHINA, "%d次", dataBean.homeworkNum));

        // 作业平均分
        dataBinding.textView23.setText(String.valueOf(dataBean.homeworkAvgScore));
        // 作业平均分升降
        if (dataBean.homeworkAvgScore < dataBean.lastHomeworkAvgScore) {
            dataBinding.imageView10.setVisibility(View.VISIBLE);
            dataBinding.imageView10.setImageResource(R.mipmap.icon_game_level_down);
        } else if (dataBean.homeworkAvgScore > dataBean.lastHomeworkAvgScore) {
            dataBinding.imageView10.setVisibility(View.VISIBLE);
            dataBinding.imageView10.setImageResource(R.mipmap.icon_game_level_up);
        } else {
            dataBinding.imageView10.setVisibility(View.GONE);
        }

        // 画饼图
        int total = dataBean.correctExerciseNum + dataBean.inCorrectExerciseNum + dataBean.updateCorrectExerciseNum;
        List<Pie> pies = new ArrayList<>();
        // "0.#" keeps at most one decimal place and drops a trailing zero, e.g. 1/3 becomes "33.3"
        // and 1/2 becomes "50".
        DecimalFormat df = new DecimalFormat("0.#");
        // Each share divides by the sum of all three counts, and a zero total gives 0% instead of
        // dividing by zero. With 3 correct, 0 corrected and 1 wrong, total is 4 and this label
        // reads "75%(3)".
        float percent = total == 0 ? 0f : (float) dataBean.correctExerciseNum / total;
        dataBinding.textView8.setText(String.format(Locale.CHINA, "%s%%(%d)", df.format(percent * 100), dataBean.correctExerciseNum));
        // Slices are added in the order correct, corrected, wrong, and PieView draws them
        // clockwise in that order.
        pies.add(new Pie(dataBean.correctExerciseNum, Color.parseColor("#26BD92")));

        float updatePercent = total == 0 ? 0f : (float) dataBean.updateCorrectExerciseNum / total;
        dataBinding.textView37.setText(String.format(Locale.CHINA, "%s%%(%d)", df.format(updatePercent * 100), dataBean.updateCorrectExerciseNum));
        pies.add(new Pie(dataBean.updateCorrectExerciseNum, Color.parseColor("#FFC940")));

        float incorrectPercent = total == 0 ? 0f : (float) dataBean.inCorrectExerciseNum / total;
        dataBinding.textView27.setText(String.format(Locale.CHINA, "%s%%(%d)", df.format(incorrectPercent * 100), dataBean.inCorrectExerciseNum));
        pies.add(new Pie(dataBean.inCorrectExerciseNum, Color.parseColor("#E75F3E")));

        dataBinding.pieView.setData(pies);


        // 老师评语
        if (!TextUtils.isEmpty(dataBean.commentContent) && InfoManager.getInstance().getUserInformation().schoolVipFlag) {
            dataBinding.textView32.setVisibility(View.GONE);
            dataBinding.nestedScrollView.setVisibility(View.VISIBLE);
            dataBinding.textView5.setVisibility(View.VISIBLE);
            dataBinding.textView6.setVisibility(View.VISIBLE);

            dataBinding.commentTextView.setText(dataBean.commentContent);
            dataBinding.textView5.setText("点评老师 " + dataBean.commentNickname);
            // commentTime is read without a null check, so this branch expects a comment time
            // whenever commentContent is set.
            dataBinding.textView6.setText(GoUtils.formatDate(dataBean.commentTime.date, "yyyy/MM/dd"));

        } else {
            dataBinding.textView32.setVisibility(View.VISIBLE);
            // The expiry message replaces the placeholder text only when the flag is off; if the
            // comment is just empty, textView32 keeps its existing text.
            if (!InfoManager.getInstance().getUserInformation().schoolVipFlag) {
                dataBinding.textView32.setText("你的机构会员已到期，暂不能使用该功能。");
            }
            dataBinding.nestedScrollView.setVisibility(View.GONE);
            dataBinding.textView5.setVisibility(View.GONE);
            dataBinding.textView6.setVisibility(View.GONE);
        }
    }

    /**
     * 更换形象
     */
    private void openAvatar(View v) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);

        Intent intent = new Intent(this, AvatarActivity.class);
        startActivity(intent);
    }

    /**
     * 复制小镇号
     */
    private void copySelsatoNum(View v) {
        // A click that isQuickClick reports as too soon after the last one is ignored, so the copy
        // and the toast do not repeat.
        if (GoUtils.isQuickClick()) {
            return;
        }

        VoiceUtil.setSoundSource(this, R.raw.sound_click);

        // 获取系统的剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clip = ClipData.newPlainText("label", InfoManager.getInstance().getSelsatoNum());
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);

        GxyToastUtils.showToast("文本已复制到剪贴板");
    }

    /**
     * 关闭页面
     */
    private void closePage(View v) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);
        finish();
    }

    /**
     * 翻到下一页
     */
    private void changePage(View v) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);
        // Any forward step leaves the index above 0, so the back button can be enabled again.
        dataBinding.imageView6.setEnabled(true);
        dataBinding.imageView6.setAlpha(1.0f);
        // The index is raised before loading, so the new week is requested. When it reaches 52 the
        // next button is greyed out, which caps the index.
        weekIndex++;
        viewModel.loadUserData(weekIndex);
        if (weekIndex == 52) {
            dataBinding.imageView12.setEnabled(false);
            dataBinding.imageView12.setAlpha(0.3f);
        }
    }

    /**
     * 翻到上一页
     */
    private void changePage2(View v) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);
        dataBinding.imageView12.setEnabled(true);
        dataBinding.imageView12.setAlpha(1.0f);
        // Mirror of changePage: when the index returns to 0 the back button is disabled, so the
        // index never goes negative.
        weekIndex--;
        viewModel.loadUserData(weekIndex);
        if (weekIndex == 0) {
            dataBinding.imageView6.setEnabled(false);
            dataBinding.imageView6.setAlpha(0.3f);
        }
    }

    /**
     * 点击对局记录，显示所有对局记录
     */
    private void showAllGameData(View v) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);

        type = "game";
        // The current weekIndex is sent, so the details belong to the week on screen.
        viewModel.loadDataDetail(type, weekIndex);
    }

    /**
     * 点击打谱记录，显示所有打谱记录
     */
    private void showAllEditData(View v) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);

        type = "exercise";
        viewModel.loadDataDetail(type, weekIndex);
    }

    /**
     * 查看老师评语
     */
    private void checkComment(View v) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);

        // Without the school VIP flag, a one-button notice is shown and no request is made.
        if (!InfoManager.getInstance().getUserInformation().schoolVipFlag) {
            new TitleInformDialog().setMessage("你的机构会员已到期，暂不能使用该功能。请联系所在学校激活机构会员。").setHideCancel(true)
                    .showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
            return;
        }

        // showCommentList hides this progress dialog when the response arrives; the load is called
        // with the arguments 0 and 10.
        ProgressDialog.show(this);
        viewModel.loadComments(0, 10);
    }

    public static void onPetClick(View v) {
    }

    /**
     * 打开VIP
     */
    private void openVip(View v) {
        if (GoUtils.isQuickClick()) {
            return;
        }

        Intent intent = new Intent(this, VipActivity.class);
        startActivity(intent);
    }

    /**
     * 背包
     */
    private void openPackage(View v) {
        VoiceUtil.setSoundSource(this, R.raw.sound_click);

        Intent intent = new Intent(this, PackageActivity.class);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();

        // The animation and pet lookups go through nested resource fields; any exception is logged
        // and skipped so the profile fields below are still filled.
        try {
            dataBinding.lottieView1.setAnimationFromUrl(InfoManager.getInstance().getUserInformation().resource.itemDetail.waiting);
            dataBinding.lottieView1.playAnimation();
            ImageLoaderUtils.loadImageView(this, InfoManager.getInstance().getUserInformation().resource.itemDetail.background, dataBinding.imageView4);

            // A child with a pet sees the pet view; otherwise the egg animation from the pet
            // resource is played in the same place.
            if (InfoManager.getInstance().getPetBean().hasPet) {
                dataBinding.petView.setVisibility(View.VISIBLE);
                dataBinding.lottieView2.setVisibility(View.INVISIBLE);
                dataBinding.petView.updateView(InfoManager.getInstance().getPetBean(), false, false, v -> onPetClick(v));
            } else {
                dataBinding.petView.setVisibility(View.INVISIBLE);
                dataBinding.lottieView2.setVisibility(View.VISIBLE);
                dataBinding.lottieView2.setAnimationFromUrl(InfoManager.getInstance().getPetBean().resource.itemDetail.egg);
                dataBinding.lottieView2.playAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        UserInformationBean bean = InfoManager.getInstance().getUserInformation();
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(bean.level));

        dataBinding.textView31.setText(InfoManager.getInstance().getUserInformation().nickname);
        dataBinding.textView1.setText(String.format(Locale.CHINA, "%s %s", bean.province, bean.city));
        dataBinding.textView2.setText(String.format(Locale.CHINA, "%d岁", bean.age));
        dataBinding.textView22.setText("小镇编号：" + InfoManager.getInstance().getSelsatoNum());

        dataBinding.imageView16.setImageResource(bean.vipFlag ? R.mipmap.icon_is_vip : R.mipmap.icon_no_vip);
        ViewGroup.LayoutParams layoutParams = dataBinding.imageView16.getLayoutParams();
        // The VIP badge width depends on the flag: 37dp when VIP and 53dp when not, converted to
        // pixels.
        layoutParams.width = AutoSizeUtils.dp2px(this, bean.vipFlag ? 37 : 53);
        dataBinding.imageView16.setLayoutParams(layoutParams);


        // Reloads run on every resume, so returning from the avatar, package or VIP pages
        // refreshes the status and the week currently selected by weekIndex.
        viewModel.loadGameZoneUserInfo(InfoManager.getInstance().getSelsatoNum(), false);
        viewModel.loadUserData(weekIndex);

    }

}
