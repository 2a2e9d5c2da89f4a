/*
 * Backs the account settings screens: each action method sends one request through
 * SettingRepository or SplashRepository and publishes the outcome into its own MutableLiveData,
 * which screens observe through the getters. Most callbacks post the server entity, or the value
 * the caller just submitted, on success and null on failure, so observers should read null as
 * "failed or nothing to show". Network failures usually also show the server's message as a toast.
 * Because results are posted with setValue, the repositories must deliver their callbacks on the
 * main thread, as LiveData requires.
 */
package com.selsato.kids.main.setting.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.R;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.setting.m.ExchangeCardRecordEntity;
import com.selsato.kids.main.setting.m.ExchangeResEntity;
import com.selsato.kids.main.setting.m.SettingRepository;
import com.selsato.kids.main.setting.m.VersionInfoEntity;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.picker.AreaBean;
import com.selsato.kids.view.picker.DateBean;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

/**
 * Holds one LiveData per operation, so results from different requests never overwrite each other;
 * both repositories are created once per view model and shared by all methods.
 */
public class SettingViewModel extends BaseViewModel {

    /**
     * Holds the gender value the caller submitted, not a server response; it is set only after the
     * server accepts the change.
     */
    public MutableLiveData<Integer> gender=new MutableLiveData<>();
    public MutableLiveData<UserInformationEntity> userInfo=new MutableLiveData<>();
    /**
     * Holds the caller's DateBean once the birthday update succeeds, so the screen can show it
     * without parsing the sent string.
     */
    public MutableLiveData<DateBean> birthday=new MutableLiveData<>();
    public MutableLiveData<AreaBean> address=new MutableLiveData<>();
    public MutableLiveData<VersionInfoEntity> versionInfo=new MutableLiveData<>();
    public MutableLiveData<BaseEntity> inviteState=new MutableLiveData<>();
    public MutableLiveData<StringEntity> nickname=new MutableLiveData<>();
    public MutableLiveData<StringEntity> password=new MutableLiveData<>();
    /**
     * Receives resetPassword results; unlike most fields it is final and is also exposed by
     * getForgetPassword.
     */
    public final MutableLiveData<StringEntity> forgetPassword=new MutableLiveData<>();
    public final MutableLiveData<StringEntity> smsCode=new MutableLiveData<>();
    public MutableLiveData<StringEntity> deleteSms=new MutableLiveData<>();
    public MutableLiveData<StringEntity> unregister=new MutableLiveData<>();
    public MutableLiveData<ExchangeResEntity> exchangeResult=new MutableLiveData<>();
    public MutableLiveData<ExchangeCardRecordEntity> exchangeRecords=new MutableLiveData<>();

    public SettingRepository settingRepository;
    public SplashRepository splashRepository;

    public SettingViewModel(@NonNull Application application) {
        super(application);

        // Each view model gets its own repository instances, so no request state is shared between
        // screens that use separate view models.
        settingRepository=new SettingRepository();
        splashRepository=new SplashRepository();
    }

    /**
     * Requests one page of exchange-card records for the current account number from InfoManager;
     * for example, page 1 and size 20 send user_group "99", page 1, size 20.
     */
    public void loadExchangeRecords(int page,int size){
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        map.put("user_group","99");
        map.put("page",page);
        map.put("size",size);
        settingRepository.getExchangeCardList(InfoManager.getInstance().getSelsatoNum(), map, new DataCallback<ExchangeCardRecordEntity>() {
            @Override
            public void onTaskLoaded(ExchangeCardRecordEntity entity) {
                // Only a response whose code equals CorrCode.CODE_CORRECT and whose data is
                // non-null is published; every other case posts null, so the list screen can treat
                // null as "no page".
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    if (entity.data!=null) {
                        exchangeRecords.setValue(entity);
                    }
                    else {
                        exchangeRecords.setValue(null);
                    }
                }
                else {
                    exchangeRecords.setValue(null);
                }
            }

            // On a network failure the stale page is cleared before the toast, so observers never
            // keep showing the previous result.
            @Override
            public void onDataNotAvailable(int code, String msg) {
                exchangeRecords.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }


    /**
     * Plain accessors follow; each returns the same LiveData instance for the view model's whole
     * life, so observers may subscribe once.
     */
    public MutableLiveData<StringEntity> getForgetPassword() {
        return forgetPassword;
    }

    public MutableLiveData<Integer> getGender() {
        return gender;
    }


    public MutableLiveData<BaseEntity> getInviteState() {
        return inviteState;
    }

    /**
     * Fetches profile data for the given account, scoped to the account number held by
     * InfoManager.
     */
    public void loadUserInfo(String account){
        splashRepository.getUserInformation(InfoManager.getInstance().getSelsatoNum(), account, new DataCallback<UserInformationEntity>() {
            @Override
            public void onTaskLoaded(UserInformationEntity entity) {
                // Success here is the literal code 0 rather than CorrCode.CODE_CORRECT; any other
                // code, or a null entity, posts null.
                if (entity!=null&&entity.code==0){
                    userInfo.setValue(entity);
                }else {
                    userInfo.setValue(null);
                }

            }

            @Override
            public void onDataNotAvailable(int errCode, String message) {
                GxyToastUtils.showToast(message);
                userInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<UserInformationEntity> getUserInfo() {
        return userInfo;
    }

    /**
     * Asks for a verification code; type and operateType are passed straight through to the
     * repository unchanged.
     */
    public void sendSmsCode(String account,String type,String operateType){
        splashRepository.getSmsCode(account, type, operateType, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // Posts the entity as it arrives, without checking its code, so observers must
                // inspect entity.code themselves and may receive null.
                smsCode.setValue(entity);
            }

            // A failure only shows a toast and leaves smsCode unchanged, so observers get no event
            // for it.
            @Override
            public void onDataNotAvailable(int errCode, String message) {
                GxyToastUtils.showToast(message);
            }
        });
    }

    public MutableLiveData<StringEntity> getSmsCode() {
        return smsCode;
    }

    public MutableLiveData<StringEntity> getUnregister() {
        return unregister;
    }

    /**
     * Loads version info for user group "99"; a response that does not equal CorrCode.CODE_CORRECT
     * is treated the same as a failure and posts null.
     */
    public void loadVersionInfo() {
        settingRepository.getVersionInfo("99", new DataCallback<VersionInfoEntity>() {
            @Override
            public void onTaskLoaded(VersionInfoEntity entity) {
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    versionInfo.setValue(entity);
                }
                else {
                    versionInfo.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                versionInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<VersionInfoEntity> getVersionInfo() {
        return versionInfo;
    }

    /**
     * Sends the invite switch for the named user; for example, isOpen true sends invite_able 1,
     * and both restriction fields are always 0.
     */
    public void updateInviteSetting(String nickName, boolean isOpen) {
        Map<String,Object> map=new HashMap<>();
        map.put("invite_able",isOpen?1:0);
        map.put("inviter_level_restrict",0);
        map.put("inviter_follow_restrict",0);
        settingRepository.pushInviteModel(nickName, map, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                if (entity != null && entity.code == 0) {
                    inviteState.setValue(entity);
                } else {
                    inviteState.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errCode, String message) {
                //设置邀请失败
                GxyToastUtils.showToast(message);
                inviteState.setValue(null);
            }
        });
    }

    /**
     * Saves the province and city names from the picker, with the country fixed to the literal
     * passed below.
     */
    public void updateAddress(String nickName, AreaBean addressBean){
        settingRepository.setUserAddress(nickName, "中国", addressBean.provinceName, addressBean.cityName, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                if (entity!=null&&entity.code==0){
                    // Publishes the caller's AreaBean rather than anything from the response, so
                    // the screen shows exactly what was picked.
                    address.setValue(addressBean);
                }else {
                    address.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errCode, String message) {
                address.setValue(null);
                GxyToastUtils.showToast(message);
            }
        });
    }

    /**
     * Sends the gender code s unchanged; for example, updateGender(name, 2) posts 2 to gender only
     * if the server replies with code 0.
     */
    public void updateGender(String nickName,int s){
        settingRepository.setUserGender(nickName, s, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                if (entity!=null&&entity.code==0){
                    gender.setValue(s);
                }else {
                    gender.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errCode, String message) {
                gender.setValue(null);
                GxyToastUtils.showToast(message);
            }
        });
    }

    /**
     * Posts the server entity only for code 0; any other code, a null entity, or a network failure
     * posts null.
     */
    public void unregisterAccount(String userName, String password) {
        settingRepository.unregisterAccount(userName, password, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                if (entity != null && entity.code == 0) {
                    unregister.setValue(entity);
                }
                else {
                    unregister.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                unregister.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    /**
     * Changes the password of the user name held by InfoManager; the verification code is sent
     * under the "password" key and the new password under "new_password".
     */
    public void changePassword(String password,String verifyCode){
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        map.put("username",InfoManager.getInstance().getUserName());
        map.put("password",verifyCode);
        map.put("new_password",password);
        settingRepository.changePassword(map, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                if (entity != null && entity.code == 0) {
                    // The outer class is named explicitly because the method's parameter called
                    // password shadows the field.
                    SettingViewModel.this.password.setValue(entity);
                    GxyToastUtils.showToast("重置密码成功");
                }
                else {
                    // A rejected response shows the server's own message only when it is
                    // non-empty, then posts null either way.
                    if (entity!=null&&!TextUtils.isEmpty(entity.msg)) {
                        GxyToastUtils.showToast(entity.msg);
                    }
                    SettingViewModel.this.password.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                SettingViewModel.this.password.setValue(null);
            }
        });
    }


    /**
     * The date goes to the server as the caller's preformatted string, while the separate DateBean
     * is what gets published, so the two should describe the same day.
     */
    public void updateBirthday(String nickName,String birthdayStr,DateBean dateBean) {
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        map.put("birthday",birthdayStr);
        settingRepository.changeUserBirthday(nickName, map, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity entity) {
                if (entity!=null&&entity.code==0){
                    birthday.setValue(dateBean);
                }else {
                    birthday.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errCode, String message) {
                birthday.setValue(null);
                GxyToastUtils.showToast(message);
            }
        });
    }

    /**
     * Sends both the user name and the new nickname in the body, and also passes the user name to
     * the repository separately.
     */
    public void updateNickname(String nickname,String userName) {
        Map<String,Object> map=new HashMap<>();
        map.put("username",userName);
        map.put("new_nickname",nickname);

        settingRepository.changeUserNickname(userName, map, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                if (entity != null && entity.code == 0) {
                    SettingViewModel.this.nickname.setValue(entity);
                    GxyToastUtils.showToast("昵称已更新");
                }
                else {
                    // Each of codes 6021 to 6024 shows its own fixed message; any other non-zero
                    // code shows no toast but still posts null.
                    if (entity!=null) {
                        switch (entity.code) {
                            case 6021:
                                GxyToastUtils.showToast("昵称不允许太短或太长");
                                break;

                            case 6022:
                                GxyToastUtils.showToast("该昵称不可用，换一个吧");
                                break;

                            case 6023:
                                GxyToastUtils.showToast("昵称不可以包含非法字符");
                                break;

                            case 6024:
                                GxyToastUtils.showToast("该手机号已经注册，请直接登录");
                                break;
                        }
                    }
                    SettingViewModel.this.nickname.setValue(null);
                }
            }

            // A network failure clears the result without a toast, unlike the other update
            // methods.
            @Override
            public void onDataNotAvailable(int code, String msg) {
                SettingViewModel.this.nickname.setValue(null);
            }
        });
    }

    /**
     * Redeems a card with the given password for user group "99".
     */
    public void exchangeCard(String password){
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        map.put("user_group","99");
        map.put("password",password);
        settingRepository.exchangeCard(map, new DataCallback<ExchangeResEntity>() {
            @Override
            public void onTaskLoaded(ExchangeResEntity entity) {
                // Posts whatever the server returns, including non-success codes, so the observer
                // must check the code to tell success from rejection.
                exchangeResult.setValue(entity);
            }

            @Override
            public void onDataNotAvailable(int errCode, String message) {
                GxyToastUtils.showToast(message);
                exchangeResult.setValue(null);
            }
        });
    }

    /**
     * Resets the password for the user name held by InfoManager using the SMS verification code.
     */
    public void resetPassword(String verifyCode,String newPassword){
        splashRepository.forgetPassword(InfoManager.getInstance().getUserName(), newPassword, verifyCode, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {

                int code = entity.code;
                // Code 6004 shows the not-found string resource and posts null; code 0 posts the
                // entity and shows the confirmation resource.
                if (6004 == code){
                    GxyToastUtils.showToast(StringUtils.getString(R.string.mobile_not_exist));
                    forgetPassword.setValue(null);
                }
                else if(code==0){
                    forgetPassword.setValue(entity);
                    GxyToastUtils.showToast(StringUtils.getString(R.string.New_password_is_valid));
                }

            }

            @Override
            public void onDataNotAvailable(int errCode, String message) {
                GxyToastUtils.showToast(message);
                forgetPassword.setValue(null);
            }
        });
    }

    public MutableLiveData<AreaBean> getAddress() {
        return address;
    }

    public MutableLiveData<StringEntity> getNickname() {
        return nickname;
    }

    public MutableLiveData<StringEntity> getPassword() {
        return password;
    }

    public MutableLiveData<DateBean> getBirthday() {
        return birthday;
    }

    /**
     * The caller builds the whole request map, and it is forwarded to getDeleteSms unchanged.
     */
    public void deleteSmsCode(WeakHashMap<String,Object> map){
        settingRepository.getDeleteSms(map, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity entity) {
                // Only code 0 is published; any other result, including a network failure, posts
                // null.
                if (entity!=null&&entity.code==0){
                    deleteSms.setValue(entity);
                }else {
                    deleteSms.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errCode, String message) {
                deleteSms.setValue(null);
                GxyToastUtils.showToast(message);
            }
        });
    }

    public MutableLiveData<StringEntity> getDeleteSms() {
        return deleteSms;
    }

    public MutableLiveData<ExchangeResEntity> getExchangeResult() {
        return exchangeResult;
    }

    public MutableLiveData<ExchangeCardRecordEntity> getExchangeRecords() {
        return exchangeRecords;
    }
}
