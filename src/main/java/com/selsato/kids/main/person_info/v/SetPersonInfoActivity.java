/*
 * Lets the user fill in their profile (nickname, birthday, gender and a province-city area),
 * submits it through SetPersonInfoViewModel and updates the locally stored user information. The
 * birthday and area come from TimeAreaSelectDialog callbacks that write back into the text views
 * and areaBean. Submitting shows a progress dialog. A non-null submit result updates and saves
 * InfoManager's user record, then asks the view model to reload the profile. The reloaded profile
 * is saved again and either closes the screen or shows a toast.
 */
package com.selsato.kids.main.person_info.v;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivitySetPersonInfoBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.person_info.vm.SetPersonInfoViewModel;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.picker.AreaBean;
import com.selsato.kids.view.picker.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// 设置资料
public class SetPersonInfoActivity extends CustomBindingModelActivity<ActivitySetPersonInfoBinding, SetPersonInfoViewModel> {

    /**
     * Gender code sent to the server: "2" when the female button is checked (the default), "1" for
     * any other checked button.
     */
    public String gender  = "2";
    //地区bean
    public AreaBean areaBean;

    @Override
    public void initData() {
        // On non-pad devices the layout's own image stays; only pads swap it.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.firstImageView.setImageResource(2131689684);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        //area初始化
        areaBean = new AreaBean();
        // Seeds areaBean from the displayed "province-city" text. If the text has no "-", both
        // names stay as a new AreaBean leaves them.
        if (dataBinding.firstTextView.getText() != null) {
            String area = dataBinding.firstTextView.getText().toString();//省份-城市 字符串
            if (area.contains("-")) {
                areaBean.provinceName = area.split("-")[0]; //省
                areaBean.cityName = area.split("-")[1]; // 市
            }
        }
        dataBinding.sixthTextView.setText(String.format(Locale.CHINA, "小镇号：%s", InfoManager.getInstance().getSelsatoNum()));

        // 性别选择器
        dataBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onGenderChecked(group, checkedId));
        //时间默认当前时间
        dataBinding.secondTextView.setText(this.getCurrentDate());
        //日期选择器
        dataBinding.fifthImageView.setOnClickListener(v -> this.showBirthdayPicker(v));
        //地点选择器
        dataBinding.fourthImageView.setOnClickListener(v -> this.showAreaPicker(v));
        //提交
        dataBinding.scaleImageView.setOnClickListener(v -> this.onSubmitClick(v));

        // A submit result arrives first. Its handler triggers the profile reload whose result
        // reaches the second observer.
        this.viewModel.getSetPersonInfoResult().observe(this, result -> this.handleSubmitResult(result));
        this.viewModel.getUserInformation().observe(this, entity -> this.handleProfileSaved(entity));

    }

    //更新本地用户资料
    private void handleProfileSaved(UserInformationEntity entity) {
        // A null entity or null payload leaves the stored profile untouched and the screen open.
        if (entity == null || entity.data == null) return;
        InfoManager.getInstance().getUserInformation().resource = SplashViewModel.findStoreBean(entity.data.avatarId, InfoManager.getInstance().getResList());
        InfoManager.getInstance().writeUserInformation();
        LiveDataBus.postEvent("PERSON_CHANGE_PROFILE", new Object());
        // A level of 0 returns result code 1000 to the caller and closes the screen. Any other
        // level keeps the screen open and only confirms the save.
        if (InfoManager.getInstance().getUserInformation().level == 0) {
            setResult(1000);
            finish();
        } else {
            GxyToastUtils.showToast("保存成功");
        }
    }

    /**
     * Any button other than rb_female counts as male, so gender and the image always change
     * together.
     */
    private void onGenderChecked(RadioGroup radioGroup, int checkId) {
        if (checkId == R.id.rb_female) {
            dataBinding.seventhImageView.setImageResource(2131689594);
            gender = "2";
        } else {
            dataBinding.seventhImageView.setImageResource(2131689595);
            gender = "1";
        }
    }

    //选择生日
    private void showBirthdayPicker(View v) {
        // Opens the dialog in date mode, starting from the birthday currently shown.
        new TimeAreaSelectDialog().setMode(1).setOnDateSelectListener(this::onBirthdaySelected).setInitialDate(SetPersonInfoViewModel.parseDate(dataBinding.secondTextView.getText().toString())).setAnimation(0).showAllowingStateLoss(getSupportFragmentManager(), "TimeAreaSelectDialog");
    }

    private void onBirthdaySelected(DateBean dateBean) {
        // Written without zero padding, as year-month-day; formatBirthday pads it again on submit.
        dataBinding.secondTextView.setText(String.format(Locale.CHINA, "%d-%d-%d", dateBean.year, dateBean.month, dateBean.day));
    }

    //地区选择器
    private void showAreaPicker(View v) {
        new TimeAreaSelectDialog().setMode(0).setOnAreaSelectListener(this::onAreaSelected).setInitialDate(SetPersonInfoViewModel.parseDate(dataBinding.secondTextView.getText().toString())).setAnimation(0).showAllowingStateLoss(getSupportFragmentManager(), "TimeAreaSelectDialog");
    }

    private void onAreaSelected(AreaBean area) {
        areaBean = area;
        // Only the text shows the names; areaBean keeps the full selection sent on submit.
        dataBinding.firstTextView.setText(String.format("%s-%s", area.provinceName, area.cityName));//设置省
    }

    private void onSubmitClick(View v) {
        // The nickname is the only field checked; submission stops here while it is empty.
        if (TextUtils.isEmpty(dataBinding.editText.getText())) {
            GxyToastUtils.showToast("请填写昵称");
            return;
        }
        // Stays empty if the text cannot be parsed, because formatBirthday returns "" on failure.
        String birthday = "";
        if (dataBinding.secondTextView.getText() != null) {
            birthday = this.formatBirthday(dataBinding.secondTextView.getText().toString());
        }
        // Hidden again in handleSubmitResult, which also runs on a null result, so the dialog does
        // not stay up after a failed call.
        ProgressDialog.show(this);
        viewModel.setPersonInfo(dataBinding.editText.getText().toString(), birthday, gender, areaBean.provinceName, areaBean.cityName);
    }

    private void handleSubmitResult(StringEntity result) {
        ProgressDialog.hide();
        if (result != null) {
            UserInformationBean information = InfoManager.getInstance().getUserInformation();
            information.province = areaBean.provinceName;
            information.city = areaBean.cityName;
            // Converts the string code back to the integer form stored locally: "1" becomes 1,
            // anything else 2.
            information.gender = gender.equals("1") ? 1 : 2;
            information.nickname = dataBinding.editText.getText().toString();
            InfoManager.getInstance().writeUserInformation();//保存本地
            // The reloaded profile comes back through getUserInformation and is handled in
            // handleProfileSaved.
            viewModel.loadUserInformation();//拉取接口
        }
    }
    @Override
    public void onBackPressed() {
        // With no saved nickname, back asks for confirmation and then closes every activity, so
        // the user cannot return to an earlier screen without a nickname.
        String nikeName = InfoManager.getInstance().getUserInformation().nickname;
        if (TextUtils.isEmpty(nikeName)){
            new InformDialog().setTitle("确定要退出吗？")
                    .setButtonTexts("取消", "确定")
                    .setOnConfirmListener(ActivityUtils::finishAllActivities)
                    .showAllowingStateLoss(getSupportFragmentManager(), "");
        }else {
            super.onBackPressed();
        }
    }

    //日期转换
    public final String formatBirthday(String birthday) {
        // Converts the displayed "yyyy-MM-dd" text into a timestamp at midnight; e.g. a month of 3
        // is read as 3 and written back as "03", followed by " 00:00:00". Text that fails to parse
        // yields "".
        String birthdayss = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date d = sdf.parse(birthday);
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            if (d != null) {
                birthdayss = sdf.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return birthdayss;
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. The parts are not zero-padded.
     */
    public final String getCurrentDate() {
        return Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

}
