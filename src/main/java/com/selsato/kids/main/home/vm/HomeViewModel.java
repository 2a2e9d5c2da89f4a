/*
 * Serves the home screen's remote data. Each load method builds its request parameters, calls one
 * of eight repositories created in the constructor, and publishes the answer into a
 * MutableLiveData that observers read. Most callbacks post null on a failed request or a
 * non-success code, so observers also hear about failures; loadInviteInfo and loadBalance instead
 * leave their last value in place. Because setValue must run on the main thread, the repositories'
 * callbacks are expected to arrive there. Each getter returns the same public field, so the field
 * and the getter can be used interchangeably.
 */
package com.selsato.kids.main.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.bulletin.m.BulletinRepository;
import com.selsato.kids.main.exam.m.ExamRepository;
import com.selsato.kids.main.exam.m.RecoverExamEntity;
import com.selsato.kids.main.home.m.HomeRepository;
import com.selsato.kids.main.home.m.LevelBean;
import com.selsato.kids.main.home.m.VersionCheckBean;
import com.selsato.kids.main.report.m.GameMetaBean;
import com.selsato.kids.main.report.m.ReportRepository;
import com.selsato.kids.main.school.hall.m.SchoolHallRepository;
import com.selsato.kids.main.school.hall.m.SchoolUserPermissionEntity;
import com.selsato.kids.main.school.hall.m.UserSchoolEntity;
import com.selsato.kids.main.setting.m.PullInviteModelBean;
import com.selsato.kids.main.setting.m.SettingRepository;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.store.m.BalanceEntity;
import com.selsato.kids.main.store.m.StoreRepository;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.ProjectUtil;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import observer.GameMetaCallback;
import callback.DataCallback;

public class HomeViewModel extends BaseViewModel {
    /**
     * No method in this class sets this value, and it has no getter.
     */
    public MutableLiveData<LevelBean.DataBean> levelData = new MutableLiveData<>();

    public MutableLiveData<VersionCheckBean> getVersionCheckData() {
        return versionCheckData;
    }

    public MutableLiveData<VersionCheckBean> versionCheckData = new MutableLiveData<>();

    public MutableLiveData<BalanceEntity.BalanceBean> getBalanceData() {
        return balanceData;
    }

    public MutableLiveData<BalanceEntity.BalanceBean> balanceData = new MutableLiveData<>();

    public MutableLiveData<PullInviteModelBean> getInviteData() {
        return inviteData;
    }

    public MutableLiveData<PullInviteModelBean> inviteData = new MutableLiveData<>();

    public MutableLiveData<UserSchoolEntity> getUserSchoolData() {
        return userSchoolData;
    }

    public MutableLiveData<UserSchoolEntity> userSchoolData = new MutableLiveData<>();

    public MutableLiveData<GameMetaBean> getGameMetaData() {
        return gameMetaData;
    }

    public MutableLiveData<GameMetaBean> gameMetaData = new MutableLiveData<>();

    public MutableLiveData<Integer> getUnreadBulletinCountData() {
        return unreadBulletinCount;
    }

    public MutableLiveData<Integer> unreadBulletinCount = new MutableLiveData<>();

    public MutableLiveData<UserInformationEntity> getUserInformationData() {
        return userInformationData;
    }

    public MutableLiveData<UserInformationEntity> userInformationData = new MutableLiveData<>();

    public MutableLiveData<SchoolUserPermissionEntity> getSchoolPermissionData() {
        return schoolPermissionData;
    }

    public MutableLiveData<SchoolUserPermissionEntity> schoolPermissionData = new MutableLiveData<>();

    public MutableLiveData<Integer> getExamLastInfoData() {
        return examLastInfo;
    }

    public MutableLiveData<Integer> examLastInfo = new MutableLiveData<>();

    public MutableLiveData<RecoverExamEntity> getRecoverExamData() {
        return recoverExamData;
    }

    public MutableLiveData<RecoverExamEntity> recoverExamData = new MutableLiveData<>();

    /**
     * These are created once in the constructor and shared by every load call on this instance.
     */
    public HomeRepository homeRepository;
    public StoreRepository storeRepository;
    public SettingRepository settingRepository;
    public SchoolHallRepository schoolHallRepository;
    public ReportRepository reportRepository;
    public BulletinRepository bulletinRepository;
    public SplashRepository splashRepository;
    public ExamRepository examRepository;

    public HomeViewModel(@NonNull Application application) {
        super(application);

        homeRepository = new HomeRepository();
        storeRepository = new StoreRepository();
        settingRepository = new SettingRepository();
        schoolHallRepository = new SchoolHallRepository();
        reportRepository = new ReportRepository();
        bulletinRepository = new BulletinRepository();
        splashRepository = new SplashRepository();
        examRepository = new ExamRepository();
    }

    public void loadInviteInfo() {
        // Uses the signed-in user's selsato number from InfoManager.
        settingRepository.pullInviteModel(InfoManager.getInstance().getSelsatoNum(), new DataCallback<PullInviteModelBean>() {
            @Override
            public void onTaskLoaded(PullInviteModelBean pullInviteModelBean) {
                // Publishes only a response with code 0 and non-null data; anything else,
                // including a failed request, leaves the previous invite value.
                if (pullInviteModelBean.data != null && pullInviteModelBean.code == 0) {
                    getInviteData().setValue(pullInviteModelBean);
                }
            }

            @Override
            public void onDataNotAvailable(int rc, String msg) {

            }
        });
    }

    public void checkVersion(String moduleName) {
        Map<String, Object> params = new HashMap<>();
        // The request names the Android endpoint, the app's version name, the caller's module and
        // user group "99". The string "android" is also passed on its own as the first repository
        // argument.
        params.put("endpoint", "android");
        params.put("version", ProjectUtil.getVersionName(getApplication()));
        params.put("module_name", moduleName);
        params.put("user_group", "99");
        homeRepository.versionCheck("android", params, new DataCallback<VersionCheckBean>() {
            @Override
            public void onTaskLoaded(VersionCheckBean versionCheckBean) {
                // A missing body, missing data or a code other than CorrCode.CODE_CORRECT all post
                // null, the same as a failed request.
                if (versionCheckBean == null ||
                        versionCheckBean.data == null ||
                        versionCheckBean.code != CorrCode.CODE_CORRECT.code) {
                    getVersionCheckData().setValue(null);
                    return;
                }

                getVersionCheckData().setValue(versionCheckBean);
            }

            @Override
            public void onDataNotAvailable(int rc, String msg) {
                getVersionCheckData().setValue(null);
            }
        });
    }

    public void loadBalance(String selsatoCode) {
        // Unlike most loaders here, this one takes the user code from the caller.
        storeRepository.getBalance(selsatoCode,
                new DataCallback<BalanceEntity>() {
                    @Override
                    public void onTaskLoaded(BalanceEntity balanceEntity) {
                        // Only a successful response with data updates the balance; after any
                        // failure the previous balance stays.
                        if (balanceEntity == null || balanceEntity.code != CorrCode.CODE_CORRECT.code || balanceEntity.data == null) {
                            return;
                        }

                        getBalanceData().setValue(balanceEntity.data);
                    }

                    @Override
                    public void onDataNotAvailable(int rc, String msg) {

                    }
                });
    }

    public void loadUnreadBulletinCount() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // Only user_group "99" is sent; the user is not named in the parameters.
        params.put("user_group", "99");
        bulletinRepository.getBulletinUnreadCount(params, new DataCallback<IntegerEntity>() {
            @Override
            public void onTaskLoaded(IntegerEntity integerEntity) {
                if (integerEntity == null ||
                        integerEntity.code != CorrCode.CODE_CORRECT.code) {
                    getUnreadBulletinCountData().setValue(null);
                    return;
                }

                // On success the count is posted directly; any failure posts null.
                getUnreadBulletinCountData().setValue(integerEntity.data);
            }

            @Override
            public void onDataNotAvailable(int rc, String msg) {
                getUnreadBulletinCountData().setValue(null);
            }
        });
    }

    public void loadLastExamInfo() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // Asks about the signed-in user's last exam, identified by their selsato number under
        // user_code.
        params.put("user_code", InfoManager.getInstance().getSelsatoNum());
        examRepository.getExamLastInfo(params, new DataCallback<IntegerEntity>() {
            @Override
            public void onTaskLoaded(IntegerEntity entity) {
                // A data value of 0 counts as no last exam and posts null: data 0 gives null,
                // while data 12 gives 12.
                if (entity == null ||
                        entity.code != CorrCode.CODE_CORRECT.code ||
                        entity.data == 0) {
                    getExamLastInfoData().setValue(null);
                    return;
                }

                getExamLastInfoData().setValue(entity.data);
            }

            @Override
            public void onDataNotAvailable(int rc, String msg) {
                // A failure shows the message as a toast before clearing the value.
                GxyToastUtils.showToast(msg);
                getExamLastInfoData().setValue(null);
            }
        });
    }

    public void loadRecoverExam(int contestId) {
        // params1 stays empty; only params2 carries the exam id, under user_exam_id.
        WeakHashMap<String, Object> params1 = new WeakHashMap<>();

        WeakHashMap<String, Object> params2 = new WeakHashMap<>();
        params2.put("user_exam_id", contestId);
        examRepository.getLastNotEndExam(params1, params2, new GameMetaCallback<RecoverExamEntity>() {

            @Override
            public void onDataNotAvailable(int rc, String msg) {
                getRecoverExamData().setValue(null);
            }

            @Override
            public void onTaskLoaded(RecoverExamEntity recoverExamEntity) {
                // Both branches post what arrived, so a null entity and a failure both leave null
                // for observers.
                if (recoverExamEntity != null) {
                    getRecoverExamData().setValue(recoverExamEntity);
                } else {
                    getRecoverExamData().setValue(null);
                }
            }

        });
    }

    public void loadUserInformation() {
        String selsatoNum = InfoManager.getInstance().getSelsatoNum();
        // The current user's selsato number is passed for both arguments.
        splashRepository.getUserInformation(selsatoNum, selsatoNum, new DataCallback<UserInformationEntity>() {
            @Override
            public void onTaskLoaded(UserInformationEntity userInformationEntity) {
                // Only code 0 counts as success here. Other codes post null without a toast, while
                // a failed request toasts the message first.
                if (userInformationEntity == null || userInformationEntity.code != 0) {
                    getUserInformationData().setValue(null);
                    return;
                }

                getUserInformationData().setValue(userInformationEntity);
            }

            @Override
            public void onDataNotAvailable(int rc, String msg) {
                GxyToastUtils.showToast(msg);
                getUserInformationData().setValue(null);
            }
        });
    }

    public void loadGameMeta(String gameMetaId) {
        // The signed-in user name is sent both as a direct argument and in the params, with the
        // record id under "id".
        String username = InfoManager.getInstance().getUserName();
        Map<String, Object> params = new HashMap<>();
        params.put("id", gameMetaId);
        params.put("username", username);
        reportRepository.justGameMeta(username,
                gameMetaId, params, new DataCallback<GameMetaBean>() {
                    @Override
                    public void onTaskLoaded(GameMetaBean gameMetaBean) {
                        if (gameMetaBean == null ||
                                gameMetaBean.code != CorrCode.CODE_CORRECT.code) {
                            getGameMetaData().setValue(null);
                            return;
                        }

                        getGameMetaData().setValue(gameMetaBean);
                    }

                    @Override
                    public void onDataNotAvailable(int rc, String msg) {
                        getGameMetaData().setValue(null);
                    }
                });
    }

    public void loadSchoolPermissions() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_group", "99");
        // Uses the current user's selsato number and user_group "99". Failures toast the message
        // and post null.
        schoolHallRepository.getUserPermissions(InfoManager.getInstance().getSelsatoNum(),
                params,
                new DataCallback<SchoolUserPermissionEntity>() {
                    @Override
                    public void onTaskLoaded(SchoolUserPermissionEntity schoolUserPermissionEntity) {
                        // A non-success code posts null silently; only onDataNotAvailable shows a
                        // toast.
                        if (schoolUserPermissionEntity == null ||
                                schoolUserPermissionEntity.code != CorrCode.CODE_CORRECT.code) {
                            getSchoolPermissionData().setValue(null);
                            return;
                        }

                        getSchoolPermissionData().setValue(schoolUserPermissionEntity);
                    }

                    @Override
                    public void onDataNotAvailable(int rc, String msg) {
                        GxyToastUtils.showToast(msg);
                        getSchoolPermissionData().setValue(null);
                    }
                });
    }

    /**
     * Success requires code 0; any other code or a failed request posts null, with no toast.
     */
    public void loadUserSchool(String selsatoNum) {
        schoolHallRepository.getUserSchool(selsatoNum, new DataCallback<UserSchoolEntity>() {
            @Override
            public void onTaskLoaded(UserSchoolEntity userSchoolEntity) {
                if (userSchoolEntity == null || userSchoolEntity.code != 0) {
                    getUserSchoolData().setValue(null);
                    return;
                }

                getUserSchoolData().setValue(userSchoolEntity);
            }

            @Override
            public void onDataNotAvailable(int rc, String msg) {
                getUserSchoolData().setValue(null);
            }
        });
    }
}
