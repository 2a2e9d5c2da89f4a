/*
 * Lets the user pick a Go rank from a fixed dropdown and then either save it directly or start a
 * placement test from it. showDropDown stores the pick in selectedLevel, and both the submit
 * button and the start-test text check it before calling the LevelViewModel. Saving calls
 * updateLevel, then loadUserInfo, then writes the returned level into InfoManager, posts
 * "LEVEL_TEST_SUC" and closes. The test path calls initLevel and then opens LevelExerciseActivity.
 * A progress dialog is shown before each request and hidden in each result handler.
 */
package com.selsato.kids.main.person_info.v;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityChooseLevelBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.level.v.LevelExerciseActivity;
import com.selsato.kids.main.level.vm.LevelViewModel;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.square.setting.v.DropDownPopup;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 选择段位页面
 */
public class ChooseLevelActivity extends CustomBindingModelActivity<ActivityChooseLevelBinding, LevelViewModel> {
    /**
     * Holds the open popup or null. showDropDown uses it as a toggle, and clearDropDownPopup
     * resets it when the popup reports a dismiss.
     */
    public DropDownPopup dropDownPopup;
    /**
     * The chosen rank text, or "" until the user picks one; both actions refuse to proceed while
     * it is empty.
     */
    public String selectedLevel;

    @Override
    public void initViewData() {

        // 首先设置当前这个activity占满屏幕
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The window is sized before the base class setup runs, and the picker, hint text,
        // observers and click handlers are wired only after that setup.
        super.initViewData();

        setupLevelPicker();
        setupHintText();
        observeViewModel();

        dataBinding.scaleImage.setOnClickListener(this::onBackClick);
        dataBinding.buttonText.setOnClickListener(this::onSubmitClick);
        dataBinding.subtitleText.setOnClickListener(this::onStartTestClick);

    }

    @Override
    public void initData() {
        // On tablets the content block is forced to fill the width and take its height from a 16:9
        // ratio. The "h," prefix with height 0 tells ConstraintLayout to compute the height from
        // the width, so 1600 px wide gives 900 px tall. Phones keep the layout file's sizing.
        if (DeviceUtils.isPad(this)) {
            ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
            clp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            clp.height = 0;
            clp.dimensionRatio = "h,16:9";
            dataBinding.contentLayout.setLayoutParams(clp);
        }
    }

    public final void setupLevelPicker() {
        // Ordered from the weakest kyu to the strongest dan, and copied unchanged into the list,
        // so a dropdown index maps to the same position here.
        String[] levels = {"25k", "20k", "15k", "10k", "5k", "2k", "1k", "1d", "2d", "3d", "4d", "5d", "6d", "7d"};

        List<String> items = new ArrayList<>(Arrays.asList(levels));

        // Both fields are cleared together so the shown text and the stored choice start in step.
        selectedLevel = "";
        dataBinding.hintText.setText("");

        // Each tap on the panel toggles the dropdown rather than always opening it.
        dataBinding.panelLayout.setOnClickListener(v -> showDropDown(items, v));
    }

    public final void setupHintText() {
        // The message is built from cumulative prefixes, so each highlighted fragment's bounds are
        // the lengths of two adjacent prefixes. Editing text inside a fragment shifts the later
        // spans automatically.
        String text1 = "1.需先选择段位，如果需要校准，请点击“" + "开始测试，段位评估";
        String text2 = text1 + "”。评估后的结果会更加准确。 \n2.测试需作答";
        String text3 = text2 + "10题";
        String text4 = text3 + "，对弈";
        String text5 = text4 + "1局";
        String text6 = text5 + "，大约需要";
        String text7 = text6 + "30分钟";
        String text8 = text7 + "。测试不可中途退出，退出后需要重新测试。段位评估测试";
        String text9 = text8 + "仅此1次";
        String text10 = text9 + "，请认真作答。\n3.本次测试结果仅作为平台内学员初始段位的评价标准，请谨慎参考。\n4.选择“";
        String text11 = text10 + "跳过测试，直接设定";
        String fullText = text11 + "”，则级别定为选择的段位，适合对平台水平较了解的同学，请谨慎选择。";

        int color = ContextCompat.getColor(this, 2131099741);

        // 高亮各段中的重点文字
        SpannableString numberText = new SpannableString(fullText);
        // The first span starts at the fixed offset 20, which is the length of the opening text up
        // to and including the left quote, so it covers "开始测试，段位评估". Changing that opening text
        // means updating this number by hand.
        numberText.setSpan(new ForegroundColorSpan(color), 20, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each later span runs from one prefix's end to the next; for example, text2 to text3
        // covers exactly "10题".
        numberText.setSpan(new ForegroundColorSpan(color), text2.length(), text3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberText.setSpan(new ForegroundColorSpan(color), text4.length(), text5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberText.setSpan(new ForegroundColorSpan(color), text6.length(), text7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberText.setSpan(new ForegroundColorSpan(color), text8.length(), text9.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberText.setSpan(new ForegroundColorSpan(color), text10.length(), text11.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        dataBinding.numberText.setText(numberText);
    }

    public final void observeViewModel() {
        // Each observer handles one step of the two flows. A null result on any step only hides
        // the progress dialog and leaves the screen open.
        viewModel.getInitLevelResult().observe(this, this::onInitLevelResult);
        viewModel.getUpdateLevelResult().observe(this, this::onUpdateLevelResult);
        viewModel.getUserInfo().observe(this, this::onUserInfoResult);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        // A tap that GoUtils.isQuickClick flags is dropped before any dialog is built.
        if (GoUtils.isQuickClick()) return;
        if (!TextUtils.isEmpty(selectedLevel)) {
            // Saving needs an explicit confirmation: submitLevel runs only from this dialog's
            // confirm action.
            new InformDialog()
                    .setTitle("你的级别将设为" + selectedLevel)
                    .setOnConfirmListener(this::submitLevel)
                    .showAllowingStateLoss(getSupportFragmentManager(), "");
        } else {
            GxyToastUtils.showToast("请选择你的段位");
        }
    }

    /**
     * "Start test" also needs a chosen level. It sends that level as the starting point for the
     * test, together with the selsato number.
     */
    private void onStartTestClick(View view) {
        // Uses the same quick-click guard and empty check as onSubmitClick, but the request goes
        // out immediately without a confirmation dialog.
        if (GoUtils.isQuickClick()) return;
        if (!TextUtils.isEmpty(selectedLevel)) {
            ProgressDialog.show(this);
            viewModel.initLevel(InfoManager.getInstance().getSelsatoNum(), selectedLevel);
        } else {
            GxyToastUtils.showToast("请选择你的段位");
        }
    }

    private void submitLevel() {
        ProgressDialog.show(this);
        viewModel.updateLevel(selectedLevel);
    }

    private void onInitLevelResult(BaseEntity baseEntity) {
        ProgressDialog.hide();
        if (baseEntity != null) {
            // A non-null response moves the user into the test screen and removes this one from
            // the back stack.
            startActivity(new Intent(this, LevelExerciseActivity.class));
            finish();
        }
    }

    private void onUpdateLevelResult(BaseEntity baseEntity) {
        ProgressDialog.hide();
        if (baseEntity != null) {
            // Success does not close the screen yet. A second request refreshes the user info, so
            // the level stored locally comes from that response rather than from selectedLevel.
            ProgressDialog.show(this);
            viewModel.loadUserInfo();
        }
    }

    private void onUserInfoResult(UserInformationEntity data) {
        ProgressDialog.hide();
        if (data != null && data.data != null) {
            // The local user record is updated in memory and then persisted with
            // writeUserInformation. Listeners of "LEVEL_TEST_SUC" are notified only after that.
            InfoManager.getInstance().getUserInformation().level = data.data.level;
            InfoManager.getInstance().writeUserInformation();
            LiveDataBus.postEvent("LEVEL_TEST_SUC", new Object());
            finish();
        }
    }

    private void showDropDown(List<String> items, View anchor) {
        // A tap while a popup exists closes it and clears the field instead of opening another.
        if (dropDownPopup != null) {
            if (dropDownPopup.isShowing()) dropDownPopup.dismiss();
            dropDownPopup = null;
        } else {
            // The popup receives the text currently in hintText, which is "" before the first
            // pick.
            dropDownPopup = new DropDownPopup(this, items, dataBinding.hintText.getText().toString());
            dropDownPopup.createAnimators(dataBinding.closeImage);
            dropDownPopup.setListener((index, item) -> {
                // The stored value is taken from the items list by index, while the label uses the
                // item passed to the listener.
                selectedLevel = items.get(index);
                dataBinding.hintText.setText(item);
                dropDownPopup.dismiss();
            });
            dropDownPopup.setWidth(dataBinding.panelLayout.getWidth());
            dropDownPopup.showAsDropDown(dataBinding.panelLayout, 0, AutoSizeUtils.dp2px(this, 3));
            // The dismiss listener is set after showing and nulls the field, including after the
            // dismiss in the item listener, so the next tap builds a fresh popup.
            dropDownPopup.setOnDismissListener(this::clearDropDownPopup);
        }
    }

    private void clearDropDownPopup() {
        dropDownPopup = null;
    }
}
