/*
 * Holds the LiveData streams behind the school hall screens and turns each SchoolHallRepository
 * callback into a single posted value. Each load or action method builds its request parameters,
 * calls one repository method with an anonymous callback, and the callback writes to the matching
 * MutableLiveData through a static live* accessor. Most success checks require a response code of
 * 0; on failure, data streams receive null and boolean result streams receive false, so observers
 * must handle both. Values are written with setValue, which LiveData only accepts on the main
 * thread, so the repository callbacks must arrive there. Some action failures also show the server
 * message as a toast.
 */
package com.selsato.kids.main.school.hall.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.school.hall.m.MySchoolAndListEntity;
import com.selsato.kids.main.school.hall.m.NoticeInfoEntity;
import com.selsato.kids.main.school.hall.m.NoticeListEntity;
import com.selsato.kids.main.school.hall.m.SchoolHallRepository;
import com.selsato.kids.main.school.hall.m.SchoolInviteeEntity;
import com.selsato.kids.main.school.hall.m.SchoolListEntity;
import com.selsato.kids.main.school.hall.m.UserSchoolEntity;
import com.selsato.kids.main.setting.m.ExchangeResEntity;
import com.selsato.kids.network.entity.BooleanEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;
import observer.GameMetaCallback;

public class SchoolHallViewModel extends BaseViewModel {
    /**
     * Created once in the constructor and used by every load and action method.
     */
    public SchoolHallRepository repository;
    public final MutableLiveData<SchoolListEntity> schoolList = new MutableLiveData<>();
    public MutableLiveData<UserSchoolEntity> userSchool = new MutableLiveData<>();
    public MutableLiveData<NoticeListEntity.NoticeBean> latestNotice = new MutableLiveData<>();
    public MutableLiveData<NoticeInfoEntity> noticeInfo = new MutableLiveData<>();
    public MutableLiveData<NoticeListEntity> noticeList = new MutableLiveData<>();
    /**
     * The combined current school plus school list; it is null after any failure, not just after a
     * network error.
     */
    public MutableLiveData<MySchoolAndListEntity> mySchoolAndList = new MutableLiveData<>();
    public MutableLiveData<SchoolInviteeEntity.DataBean> inviteeInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> quitResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeSchoolResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateInviteStatusResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasUnreadNotice = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasUnreadInvite = new MutableLiveData<>();
    public MutableLiveData<Boolean> contactResult = new MutableLiveData<>();
    public MutableLiveData<ExchangeResEntity> exchangeResult = new MutableLiveData<>();

    public SchoolHallViewModel(@NonNull Application application) {
        super(application);
        repository = new SchoolHallRepository();
    }

    /**
     * Requests the first 100 invitations for the user number held by InfoManager. A response with
     * a non-zero code or no data posts null, the same as a network failure, so observers cannot
     * tell the two apart.
     */
    public void loadInviteeList() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", InfoManager.getInstance().getSelsatoNum());
        params.put("page", 0);
        params.put("size", 100);
        repository.getInviteeList(params, new DataCallback<SchoolInviteeEntity>() {
            @Override
            public void onTaskLoaded(SchoolInviteeEntity data) {
                if (data != null && data.code == 0 && data.data != null) {
                    liveInviteeInfo(SchoolHallViewModel.this).setValue(data.data);
                } else {
                    liveInviteeInfo(SchoolHallViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveInviteeInfo(SchoolHallViewModel.this).setValue(null);
            }
        });
    }

    public MutableLiveData<SchoolInviteeEntity.DataBean> getInviteeInfo() {
        return inviteeInfo;
    }

    public MutableLiveData<MySchoolAndListEntity> getMySchoolAndList() {
        return mySchoolAndList;
    }

    /**
     * The id is sent as a string built by concatenation; for example, 42 becomes "42".
     */
    public void loadNoticeInfo(int noticeId) {
        repository.getNoticeInfo("" + noticeId, new DataCallback<NoticeInfoEntity>() {
            @Override
            public void onTaskLoaded(NoticeInfoEntity data) {
                // The whole entity is posted, not only its data, and only when the code is 0.
                if (data != null && data.code == 0) {
                    liveNoticeInfo(SchoolHallViewModel.this).setValue(data);
                } else {
                    liveNoticeInfo(SchoolHallViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveNoticeInfo(SchoolHallViewModel.this).setValue(null);
            }
        });
    }

    public MutableLiveData<NoticeInfoEntity> getNoticeInfo() {
        return noticeInfo;
    }

    /**
     * Page and size are passed through unchanged, so paging is up to the caller; the whole
     * response entity is posted when the code is 0.
     */
    public void loadNoticeList(int schoolId, int page, int size) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("school_id", schoolId);
        params.put("page", page);
        params.put("size", size);
        repository.getNoticeList(params, new DataCallback<NoticeListEntity>() {
            @Override
            public void onTaskLoaded(NoticeListEntity data) {
                if (data != null && data.code == 0) {
                    liveNoticeList(SchoolHallViewModel.this).setValue(data);
                } else {
                    liveNoticeList(SchoolHallViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveNoticeList(SchoolHallViewModel.this).setValue(null);
            }
        });
    }

    public MutableLiveData<NoticeListEntity> getNoticeList() {
        return noticeList;
    }

    public MutableLiveData<Boolean> getQuitResult() {
        return quitResult;
    }

    public MutableLiveData<Boolean> getUpdateInviteStatusResult() {
        return updateInviteStatusResult;
    }

    /**
     * Looks up the school for an explicit user code rather than the InfoManager user, and posts
     * the whole entity when the code is 0.
     */
    public void loadUserSchool(String userCode) {
        repository.getUserSchool(userCode, new DataCallback<UserSchoolEntity>() {
            @Override
            public void onTaskLoaded(UserSchoolEntity data) {
                if (data != null && data.code == 0) {
                    liveUserSchool(SchoolHallViewModel.this).setValue(data);
                } else {
                    liveUserSchool(SchoolHallViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveUserSchool(SchoolHallViewModel.this).setValue(null);
            }
        });
    }

    public MutableLiveData<UserSchoolEntity> getUserSchool() {
        return userSchool;
    }

    /**
     * Asks for the first 100 schools of the current user; any list beyond that size is not
     * requested.
     */
    public void loadSchoolList() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("page", 0);
        params.put("size", 100);
        repository.getUserSchoolList(InfoManager.getInstance().getSelsatoNum(), params, new DataCallback<SchoolListEntity>() {
            @Override
            public void onTaskLoaded(SchoolListEntity data) {
                if (data != null && data.code == 0) {
                    liveSchoolList(SchoolHallViewModel.this).setValue(data);
                } else {
                    liveSchoolList(SchoolHallViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveSchoolList(SchoolHallViewModel.this).setValue(null);
            }
        });
    }

    public MutableLiveData<SchoolListEntity> getSchoolList() {
        return schoolList;
    }

    /**
     * The entity is posted only when both parts are present and both have code 0; if either
     * request failed, the observer receives null rather than a partial result.
     */
    public void loadMySchoolAndList() {
        repository.loadMySchoolAndList(InfoManager.getInstance().getSelsatoNum(), new GameMetaCallback<MySchoolAndListEntity>() {
            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveMySchoolAndList(SchoolHallViewModel.this).setValue(null);
            }

            @Override
            public void onTaskLoaded(MySchoolAndListEntity mySchoolAndListEntity) {
                if (mySchoolAndListEntity != null && mySchoolAndListEntity.schoolListEntity != null
                        && mySchoolAndListEntity.schoolListEntity.code == 0
                        && mySchoolAndListEntity.schoolEntity != null && mySchoolAndListEntity.schoolEntity.code == 0) {
                    liveMySchoolAndList(SchoolHallViewModel.this).setValue(mySchoolAndListEntity);
                } else {
                    liveMySchoolAndList(SchoolHallViewModel.this).setValue(null);
                }
            }
        });
    }

    /**
     * Sends a JSON body. True is posted only for code 0; a transport failure also shows the
     * message as a toast, where msg + "" turns a null message into the text "null".
     */
    public void quitSchool(int schoolId, String userCode) {
        JSONObject params = new JSONObject();
        params.put("schoolId", schoolId);
        params.put("userCode", userCode);
        repository.quitSchool(params, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                if (data != null && data.code == 0) {
                    liveQuitResult(SchoolHallViewModel.this).setValue(true);
                } else {
                    liveQuitResult(SchoolHallViewModel.this).setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg + "");
                liveQuitResult(SchoolHallViewModel.this).setValue(false);
            }
        });
    }

    /**
     * Same request shape as quitSchool, but a failure posts false without any toast.
     */
    public void updateInviteeStatus(int inviteId, int status, String userCode) {
        JSONObject params = new JSONObject();
        params.put("inviteId", inviteId);
        params.put("status", status);
        params.put("userCode", userCode);
        repository.updateInviteeStatus(params, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                if (data != null && data.code == 0) {
                    liveUpdateInviteStatusResult(SchoolHallViewModel.this).setValue(true);
                } else {
                    liveUpdateInviteStatusResult(SchoolHallViewModel.this).setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveUpdateInviteStatusResult(SchoolHallViewModel.this).setValue(false);
            }
        });
    }

    /**
     * Mirrors quitSchool: true only for code 0, and a transport failure shows a toast before
     * posting false.
     */
    public void changeSchool(int schoolId, String userCode) {
        JSONObject params = new JSONObject();
        params.put("schoolId", schoolId);
        params.put("userCode", userCode);
        repository.changeSchool(params, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                if (data != null && data.code == 0) {
                    liveChangeSchoolResult(SchoolHallViewModel.this).setValue(true);
                } else {
                    liveChangeSchoolResult(SchoolHallViewModel.this).setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg + "");
                liveChangeSchoolResult(SchoolHallViewModel.this).setValue(false);
            }
        });
    }

    /**
     * Sends the four contact fields as they are given, with no checks here; success means code 0,
     * and failures post false silently.
     */
    public void contactSchool(String nickname, String userMobile, String schoolName, String street) {
        JSONObject params = new JSONObject();
        params.put("nickname", nickname);
        params.put("userMobile", userMobile);
        params.put("schoolName", schoolName);
        params.put("street", street);
        repository.contactSchool(params, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                if (data != null && data.code == 0) {
                    liveContactResult(SchoolHallViewModel.this).setValue(true);
                } else {
                    liveContactResult(SchoolHallViewModel.this).setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveContactResult(SchoolHallViewModel.this).setValue(false);
            }
        });
    }

    /**
     * The response is posted without any code check, so the observer must inspect the
     * ExchangeResEntity itself; null only means the request failed, after a toast.
     */
    public void exchangeCard(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        repository.exchangeCard(params, new DataCallback<ExchangeResEntity>() {
            @Override
            public void onTaskLoaded(ExchangeResEntity data) {
                liveExchangeResult(SchoolHallViewModel.this).setValue(data);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg + "");
                liveExchangeResult(SchoolHallViewModel.this).setValue(null);
            }
        });
    }

    public MutableLiveData<Boolean> getChangeSchoolResult() {
        return changeSchoolResult;
    }

    public MutableLiveData<Boolean> getContactResult() {
        return contactResult;
    }

    public MutableLiveData<ExchangeResEntity> getExchangeResult() {
        return exchangeResult;
    }

    /**
     * Unlike loadUnreadNotice, the response code is not checked here: the entity's data is posted
     * whenever a response arrives, and only a missing response or a failure posts false.
     */
    public void loadUnreadInvite() {
        repository.getExistUnReadInvite(InfoManager.getInstance().getSelsatoNum(), new DataCallback<BooleanEntity>() {
            @Override
            public void onTaskLoaded(BooleanEntity booleanEntity) {
                if (booleanEntity != null) {
                    liveHasUnreadInvite(SchoolHallViewModel.this).setValue(booleanEntity.data);
                } else {
                    liveHasUnreadInvite(SchoolHallViewModel.this).setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveHasUnreadInvite(SchoolHallViewModel.this).setValue(false);
            }
        });
    }

    /**
     * Shares its name with the field it returns; it returns the LiveData, not the current flag.
     */
    public MutableLiveData<Boolean> hasUnreadInvite() {
        return hasUnreadInvite;
    }

    /**
     * The flag is taken from the response only when the code is 0; every other case posts false,
     * so an error reads as "nothing unread".
     */
    public void loadUnreadNotice(int schoolId, String userCode) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("school_id", schoolId);
        params.put("user_code", userCode);
        repository.getExistUnReadNotice(params, new DataCallback<BooleanEntity>() {
            @Override
            public void onTaskLoaded(BooleanEntity data) {
                if (data != null && data.code == 0) {
                    liveHasUnreadNotice(SchoolHallViewModel.this).setValue(data.data);
                } else {
                    liveHasUnreadNotice(SchoolHallViewModel.this).setValue(false);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveHasUnreadNotice(SchoolHallViewModel.this).setValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> hasUnreadNotice() {
        return hasUnreadNotice;
    }

    /**
     * Reuses the notice-list request with page 0 and size 1 and posts only its first entry. It
     * writes to latestNotice, not noticeList, so it does not overwrite a page loaded by
     * loadNoticeList. An empty page posts null.
     */
    public void loadLatestNotice(int schoolId) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("school_id", schoolId);
        params.put("page", 0);
        params.put("size", 1);
        repository.getNoticeList(params, new DataCallback<NoticeListEntity>() {
            @Override
            public void onTaskLoaded(NoticeListEntity data) {
                if (data != null && data.code == 0 && data.data != null && data.data.content != null && !data.data.content.isEmpty()) {
                    liveLatestNotice(SchoolHallViewModel.this).setValue(data.data.content.get(0));
                } else {
                    liveLatestNotice(SchoolHallViewModel.this).setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                liveLatestNotice(SchoolHallViewModel.this).setValue(null);
            }
        });
    }

    public MutableLiveData<NoticeListEntity.NoticeBean> getLatestNotice() {
        return latestNotice;
    }

    /**
     * Each static accessor returns one LiveData field of the given model; the anonymous callbacks
     * call them with SchoolHallViewModel.this.
     */
    public static MutableLiveData<Boolean> liveChangeSchoolResult(SchoolHallViewModel model) {
        return model.changeSchoolResult;
    }

    public static MutableLiveData<Boolean> liveContactResult(SchoolHallViewModel model) {
        return model.contactResult;
    }

    public static MutableLiveData<ExchangeResEntity> liveExchangeResult(SchoolHallViewModel model) {
        return model.exchangeResult;
    }

    public static MutableLiveData<Boolean> liveHasUnreadInvite(SchoolHallViewModel model) {
        return model.hasUnreadInvite;
    }

    public static MutableLiveData<Boolean> liveHasUnreadNotice(SchoolHallViewModel model) {
        return model.hasUnreadNotice;
    }

    public static MutableLiveData<NoticeListEntity.NoticeBean> liveLatestNotice(SchoolHallViewModel model) {
        return model.latestNotice;
    }

    public static MutableLiveData<SchoolInviteeEntity.DataBean> liveInviteeInfo(SchoolHallViewModel model) {
        return model.inviteeInfo;
    }

    public static MutableLiveData<MySchoolAndListEntity> liveMySchoolAndList(SchoolHallViewModel model) {
        return model.mySchoolAndList;
    }

    public static MutableLiveData<NoticeInfoEntity> liveNoticeInfo(SchoolHallViewModel model) {
        return model.noticeInfo;
    }

    public static MutableLiveData<NoticeListEntity> liveNoticeList(SchoolHallViewModel model) {
        return model.noticeList;
    }

    public static MutableLiveData<Boolean> liveQuitResult(SchoolHallViewModel model) {
        return model.quitResult;
    }

    public static MutableLiveData<Boolean> liveUpdateInviteStatusResult(SchoolHallViewModel model) {
        return model.updateInviteStatusResult;
    }

    public static MutableLiveData<UserSchoolEntity> liveUserSchool(SchoolHallViewModel model) {
        return model.userSchool;
    }

    public static MutableLiveData<SchoolListEntity> liveSchoolList(SchoolHallViewModel model) {
        return model.schoolList;
    }
}
