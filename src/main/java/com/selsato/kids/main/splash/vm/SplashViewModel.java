/*
 * Runs the splash and login screens' network calls through SplashRepository and SettingRepository,
 * and publishes each outcome on its own LiveData for the screen to observe. Most failures show a
 * toast with the server message, and some also post null so observers can tell that a request
 * finished without success. Token checking chains into a refresh: a rejected token calls
 * refreshToken, whose success lands on loginLiveData and whose failure posts null to
 * checkTokenLiveData. loadInitialInformation stores user, pet, resource and runtime data in the
 * InfoManager singleton, and offers a retry dialog when the request fails or comes back empty.
 */
package com.selsato.kids.main.splash.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.R;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.setting.m.SettingRepository;
import com.selsato.kids.main.setting.m.VersionInfoEntity;
import com.selsato.kids.main.splash.m.CheckTokenEntity;
import com.selsato.kids.main.splash.m.InitialInformationEntity;
import com.selsato.kids.main.splash.m.LoginEntity;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.splash.v.SplashActivity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.google.gson.Gson;
import com.srwing.t_network.http.CorrCode;

import java.util.List;

import observer.GameMetaCallback;
import callback.DataCallback;

public class SplashViewModel extends BaseViewModel {

    public final SplashRepository splashRepository;
    public final SettingRepository settingRepository;
    /**
     * Observers get null here when login fails or returns no entity. They get a LoginEntity after
     * a successful login or a token refresh.
     */
    public final MutableLiveData<LoginEntity> loginLiveData = new MutableLiveData<>();
    public final MutableLiveData<StringEntity> smsCodeLiveData = new MutableLiveData<>();
    public final MutableLiveData<StringEntity> forgetPasswordLiveData = new MutableLiveData<>();
    public final MutableLiveData<CheckTokenEntity> checkTokenLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> registerLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, after the initial data has been stored.
     */
    public final MutableLiveData<Boolean> loadInitialLiveData = new MutableLiveData<>();
    public MutableLiveData<VersionInfoEntity> versionInfoLiveData = new MutableLiveData<>();

    /**
     * Returns the first bean whose itemId equals id. Returns null when none matches or when
     * CollectionUtils.isEmpty(list) holds.
     */
    public static StoreEntity.StoreBean findStoreBean(int id, List<StoreEntity.StoreBean> list) {
        if (!CollectionUtils.isEmpty(list)) {
            for (StoreEntity.StoreBean storeBean : list) {
                if (id == storeBean.itemId) {
                    return storeBean;
                }
            }
        }

        return null;
    }

    public SplashViewModel(@NonNull Application application) {
        super(application);
        splashRepository = new SplashRepository();
        settingRepository = new SettingRepository();
    }

    public void register(String tel, String pwd, String smsCode) {
        // Only a non-null entity with code 0 posts true. Any other code posts nothing and shows no
        // toast, so observers hear only of success.
        splashRepository.register(tel, pwd, smsCode, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity baseEntity) {
                if (baseEntity != null) {
                    if (baseEntity.code == 0) {
                        registerLiveData.setValue(true);
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void login(String tel, String pwd, String clientId) {
        splashRepository.login(tel, pwd, clientId, new DataCallback<LoginEntity>() {
            @Override
            public void onTaskLoaded(LoginEntity loginEntity) {
                if (loginEntity != null) {
                    int code = loginEntity.code;
                    // Codes 6005 and 6012 show a string resource and return before status is
                    // checked, so nothing is posted for them.
                    if (6005 == code || 6012 == code) {
                        GxyToastUtils.showToast(StringUtils.getString(2131886171));
                        return;
                    }
                    // With status 0, code 6006 gets its own toast and any other code counts as
                    // success. A non-zero status shows splash_s67. None of these toast branches
                    // posts to loginLiveData.
                    if (loginEntity.status == 0) {
                        if (6006 == code) {
                            GxyToastUtils.showToast(StringUtils.getString(2131886172));
                        } else {
                            loginLiveData.setValue(loginEntity);
                        }
                    } else {
                        GxyToastUtils.showToast(StringUtils.getString(R.string.splash_s67));
                    }
                } else {
                    // A null entity posts null, the same signal as a transport failure below.
                    loginLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                GxyToastUtils.showToast(msg);
                loginLiveData.setValue(null);
            }
        });
    }

    public void refreshToken(String refreshToken) {
        splashRepository.refreshToken(refreshToken, new DataCallback<LoginEntity>() {
            @Override
            public void onTaskLoaded(LoginEntity loginEntity) {
                if (loginEntity != null) {
                    // A refreshed token arrives on loginLiveData as if it came from login.
                    // checkTokenLiveData receives only null here, which marks a failed refresh.
                    loginLiveData.setValue(loginEntity);
                } else {
                    checkTokenLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                checkTokenLiveData.setValue(null);
            }
        });
    }

    public void sendSmsCode(String tel, String type, String captcha) {
        splashRepository.getSmsCode(tel, type, captcha, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                // Posts the entity as received, including null or a non-zero code, so observers
                // must check it themselves.
                smsCodeLiveData.setValue(stringEntity);
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void forgetPassword(String phone, String newPassword, String smsCode) {
        splashRepository.forgetPassword(phone, newPassword, smsCode, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                // Code 6004 shows splash_s68. Code 0 posts the entity and shows modify_success.
                // Other codes do nothing.
                int code = stringEntity.code;
                if (6004 == code) {
                    GxyToastUtils.showToast(StringUtils.getString(R.string.splash_s68));
                    return;
                }
                if (code == 0) {
                    forgetPasswordLiveData.setValue(stringEntity);
                    GxyToastUtils.showToast(StringUtils.getString(R.string.modify_success));
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void checkToken(String token) {
        splashRepository.checkToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", token, new DataCallback<CheckTokenEntity>() {
            @Override
            public void onTaskLoaded(CheckTokenEntity object) {
                if (object != null) {
                    // The token counts as valid unless the code is 401 or 400 or msg contains one
                    // of the listed invalid-token phrases. For example, code 200 with msg "Token
                    // has expired" goes to refreshToken. The log tags 1, 0 and 2 mark the
                    // accepted, rejected and null branches.
                    if (object.code != 401 && object.code != 400 && !(!TextUtils.isEmpty(object.msg) && (object.msg.contains("invalid_token") || object.msg.contains("invalid token") || object.msg.contains("invalid_grant") || object.msg.contains("invalid grant") || object.msg.contains("Token was not recognised") || object.msg.contains("Invalid refresh token") || object.msg.contains("permission denied") || object.msg.contains("Token has expired")))) {
                        GxyLogger.i("TAG", "1");
                        checkTokenLiveData.setValue(object);
                    } else {
                        GxyLogger.i("TAG", "0");
                        // The refresh uses the refresh token held in InfoManager's self info. Its
                        // outcome, not this call, decides what observers see.
                        refreshToken(InfoManager.getInstance().getSelfInfoBean().refreshToken);
                    }
                } else {
                    GxyLogger.i("TAG", "2");
                    checkTokenLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                // The same rejection test is applied to the failure's resultCode and msg. So
                // resultCode 401 triggers a refresh, while any failure that passes the test posts
                // null.
                if (resultCode == 401 || resultCode == 400 || (!TextUtils.isEmpty(msg) && (msg.contains("invalid_token") || msg.contains("invalid token") || msg.contains("invalid_grant") || msg.contains("invalid grant") || msg.contains("Token was not recognised") || msg.contains("Invalid refresh token") || msg.contains("permission denied") || msg.contains("Token has expired")))) {
                    refreshToken(InfoManager.getInstance().getSelfInfoBean().refreshToken);
                } else {
                    checkTokenLiveData.setValue(null);
                }
            }
        });
    }

    public void notifyMultiWsUser(String selsatoNum, String token, String refreshToken) {
        // Builds the JSON body from the user number, both tokens, and fixed deviceType, multiType
        // and multiAction values.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", selsatoNum);
        jsonObject.put("accessToken", token);
        jsonObject.put("refreshToken", refreshToken);
        jsonObject.put("deviceType", "2");
        jsonObject.put("multiType", "10");
        jsonObject.put("multiAction", "10");
        // Fire and forget: both callbacks are empty, so neither success nor failure reaches the
        // UI.
        splashRepository.multiWsUser(selsatoNum, jsonObject, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {

            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {

            }
        });
    }

    public void loadInitialInformation(SplashActivity activity) {
        // The self selsatoNum is passed for both repository arguments.
        splashRepository.loadInitialInformation(InfoManager.getInstance().getSelsatoNum(),
                InfoManager.getInstance().getSelsatoNum(),
                new GameMetaCallback<InitialInformationEntity>() {
                    // Both retry helpers reissue the whole request with the same activity and show
                    // the progress dialog again. The next onFailure or onSuccess hides it.
                    private void retryFromFailure(SplashActivity activity) {
                        loadInitialInformation(activity);
                        ProgressDialog.show(activity);
                    }

                    private void retryFromEmpty(SplashActivity activity) {
                        loadInitialInformation(activity);
                        ProgressDialog.show(activity);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        ProgressDialog.hide();
                        GxyLogger.v("TAG", "loadInitialInformation failure");
                        // The retry dialog's action runs retryFromFailure. If the user never taps
                        // it, no further request is made here.
                        activity.showRetryDialog(() -> retryFromFailure(activity));

                    }

                    @Override
                    public void onSuccess(InitialInformationEntity initialInformationEntity) {
                        ProgressDialog.hide();
                        // Data without userInformationBean is treated like a failure and offered
                        // for retry, so the later steps can rely on it being present.
                        if (initialInformationEntity == null || initialInformationEntity.userInformationBean == null) {
                            GxyLogger.v("TAG", "loadInitialInformation null");
                            activity.showRetryDialog(() -> retryFromEmpty(activity));
                            return;
                        }

                        // Resources are written first, and the same list is then searched to
                        // attach store items to the pet and the user.
                        if (!CollectionUtils.isEmpty(initialInformationEntity.resourceBeanList)) {
                            InfoManager.getInstance().writeResList(initialInformationEntity.resourceBeanList);
                        }

                        PetBean petBean = initialInformationEntity.petBean;
                        if (petBean != null) {
                            // The pet avatar is looked up by petAvatarsId. It is null when the
                            // list lacks that id or is empty.
                            petBean.resource = findStoreBean(petBean.petAvatarsId, initialInformationEntity.resourceBeanList);
                            petBean.hasPet = true;
                            InfoManager.getInstance().writePetBean(initialInformationEntity.petBean);
                        } else {
                            // Without a pet, a PetBean is still written, with hasPet false and
                            // resource item 101, so a pet entry is written on both branches.
                            PetBean newPetBean = new PetBean();
                            newPetBean.hasPet = false;
                            newPetBean.resource = findStoreBean(101, initialInformationEntity.resourceBeanList);
                            InfoManager.getInstance().writePetBean(newPetBean);
                        }

                        UserInformationBean userInformationBean = initialInformationEntity.userInformationBean;
                        if (userInformationBean != null) {
                            userInformationBean.resource = findStoreBean(userInformationBean.avatarId, initialInformationEntity.resourceBeanList);
                            InfoManager.getInstance().writeUserInformation(initialInformationEntity.userInformationBean);
                        }

                        if (initialInformationEntity.aiAnimalBean != null) {
                            // The AI animal data is kept in runtime info as a JSON string and
                            // saved through writeRuntimeInfo.
                            InfoManager.getInstance().getRuntimeInfo().aiNameListStr = new Gson().toJson(initialInformationEntity.aiAnimalBean);
                            InfoManager.getInstance().writeRuntimeInfo();
                        }

                        if (initialInformationEntity.pvePlayerBean != null) {
                            // This list is set on the runtime info after any writeRuntimeInfo call
                            // above, and no write follows it here.
                            InfoManager.getInstance().getRuntimeInfo().pvePlayerList = initialInformationEntity.pvePlayerBean.data;
                        }
                        // Posted last, after every InfoManager write above has run.
                        loadInitialLiveData.setValue(true);
                    }
                });
    }

    public void loadVersionInfo() {
        // Posts null on transport failure, on a null body, or when code differs from
        // CorrCode.CODE_CORRECT. Only a correct response reaches observers as data.
        settingRepository.getVersionInfo("99", new DataCallback<VersionInfoEntity>() {
            @Override
            public void onTaskLoaded(VersionInfoEntity data) {
                if (data == null || data.code != CorrCode.CODE_CORRECT.code) {
                    versionInfoLiveData.setValue(null);
                    return;
                }
                versionInfoLiveData.setValue(data);
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                GxyToastUtils.showToast(msg);
                versionInfoLiveData.setValue(null);
            }
        });
    }

    /**
     * These getters return the same public LiveData fields, so callers can also set values on them
     * directly.
     */
    public MutableLiveData<LoginEntity> getLoginLiveData() {
        return loginLiveData;
    }

    public MutableLiveData<StringEntity> getSmsCodeLiveData() {
        return smsCodeLiveData;
    }

    public MutableLiveData<StringEntity> getForgetPasswordLiveData() {
        return forgetPasswordLiveData;
    }

    public MutableLiveData<CheckTokenEntity> getCheckTokenLiveData() {
        return checkTokenLiveData;
    }

    public MutableLiveData<Boolean> getRegisterLiveData() {
        return registerLiveData;
    }

    public MutableLiveData<Boolean> getLoadInitialLiveData() {
        return loadInitialLiveData;
    }

    public MutableLiveData<VersionInfoEntity> getVersionInfoLiveData() {
        return versionInfoLiveData;
    }
}
