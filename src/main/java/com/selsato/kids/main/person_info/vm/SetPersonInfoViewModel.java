/*
 * Holds the LiveData behind the personal-info screen and fills it from three repositories:
 * comments, data details, game-zone user info, user information, per-type user statistics and the
 * profile update. Every request passes an anonymous DataCallback whose success branch publishes a
 * value only when the response code and payload checks pass, and otherwise publishes null, so
 * observers read null as both failure and no data. The profile update uses the user name read once
 * in the constructor, while the other requests read the selsato number from InfoManager at call
 * time. loadUserData also rewrites each log entry with percentages before publishing.
 */
package com.selsato.kids.main.person_info.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.person_info.m.CommentEntity;
import com.selsato.kids.main.person_info.m.DataDetailEntity;
import com.selsato.kids.main.person_info.m.SetPersonInfoRepository;
import com.selsato.kids.main.person_info.m.UserDataEntity;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.m.PlayerInfoRepository;
import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.picker.DateBean;
import com.srwing.t_network.http.CorrCode;

import java.util.Calendar;
import java.util.List;

import callback.DataCallback;
import com.blankj.utilcode.util.CollectionUtils;

public class SetPersonInfoViewModel extends BaseViewModel {
    private final MutableLiveData<StringEntity> setPersonInfoResult = new MutableLiveData<>();
    private MutableLiveData<UserInformationEntity> userInformation = new MutableLiveData<>();
    private final MutableLiveData<GameZoneUserDtoBean> gameZoneUser = new MutableLiveData<>();
    private final MutableLiveData<UserDataEntity.UserDataBean> userData = new MutableLiveData<>();
    private final MutableLiveData<List<DataDetailEntity.DataDetailBean>> dataDetailList = new MutableLiveData<>();
    private MutableLiveData<CommentEntity> comments = new MutableLiveData<>();
    private final SetPersonInfoRepository repository;
    private final PlayerInfoRepository playerInfoRepository;
    /**
     * Read once in the constructor, so a user name changed later in InfoManager is not seen by
     * setPersonInfo on this instance.
     */
    private final String userName;
    private SplashRepository splashRepository;

    /**
     * 生日字符串转为时间对象（yyyy-MM-dd）
     */
    public static DateBean parseDate(String birthday) {
        // Empty or null input falls back to today's date; Calendar.MONTH is zero-based, hence the
        // +1 so that March becomes 3.
        if (TextUtils.isEmpty(birthday)) {
            return new DateBean(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        } else {
            // "2015-3-7" splits into three parts and gives DateBean(2015, 3, 7), while
            // "2015/03/07" gives one part and returns null; a non-numeric part makes parseInt
            // throw NumberFormatException.
            String[] dates = birthday.split("-");
            if (dates.length == 3) {
                return new DateBean(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
            } else {
                return null;
            }
        }
    }
    public SetPersonInfoViewModel(@NonNull Application application) {
        super(application);
        repository = new SetPersonInfoRepository();
        playerInfoRepository = new PlayerInfoRepository();
        splashRepository = new SplashRepository();
        userName = InfoManager.getInstance().getUserName();
    }

    public MutableLiveData<CommentEntity> getComments() {
        return comments;
    }

    public void loadComments(int page, int size){
        // The whole CommentEntity, not just its data, is published, and only when the code equals
        // CorrCode.CODE_CORRECT.code and data is non-null; every other outcome falls through to
        // null.
        repository.getCommentList(InfoManager.getInstance().getSelsatoNum(),page,size,new DataCallback<CommentEntity>() {
            @Override
            public void onTaskLoaded(CommentEntity value) {
                if (value != null) {
                    if (value.code == CorrCode.CODE_CORRECT.code) {
                        if(value.data != null){
                            comments.setValue(value);
                            return;
                        }

                    }
                }
                comments.setValue(null);
            }
            @Override
            public void onDataNotAvailable(int code, String msg) {
                comments.setValue(null);
            }
        });
    }

    public void loadDataDetail(String xpType,int page ){
        // CollectionUtils.isEmpty is true for both null and an empty list, so a successful
        // response with zero entries is published as null, the same as a failure.
        repository.getDataDetail(InfoManager.getInstance().getSelsatoNum(),xpType,page,new DataCallback<DataDetailEntity>() {
            @Override
            public void onTaskLoaded(DataDetailEntity value) {
                if (value != null) {
                    if (value.code == 0) {
                        if(!CollectionUtils.isEmpty(value.data)){
                            dataDetailList.setValue(value.data);
                            return;
                        }

                    }
                }
                dataDetailList.setValue(null);
            }
            @Override
            public void onDataNotAvailable(int code, String msg) {
                dataDetailList.setValue(null);
            }
        });
    }


    public MutableLiveData<List<DataDetailEntity.DataDetailBean>> getDataDetailList() {
        return dataDetailList;
    }

    //获取游戏区用户信息
    public void loadGameZoneUserInfo(String code, boolean forWatch) {
        // code is the lookup key handed to the repository; observers of gameZoneUser receive only
        // the inner data of a code-0 response, and null otherwise.
        playerInfoRepository.getGameZoneUserInfo(code, new DataCallback<GameZoneUserInfoBean>() {
            @Override
            public void onTaskLoaded(GameZoneUserInfoBean value) {
                if (value != null) {
                    if (value.code == 0) {
                        if (value.data != null) {
                            value.forWatch = forWatch;
                            gameZoneUser.setValue(value.data);
                            return;
                        }
                    }
                }
                gameZoneUser.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                gameZoneUser.setValue(null);
            }
        });
    }
    /**
     * Returns the MutableLiveData itself, so callers can also set values on it.
     */
    public MutableLiveData<StringEntity> getSetPersonInfoResult() {
        return setPersonInfoResult;
    }
    public void loadUserInformation() {
        // The same selsato number is passed as both arguments, so this fetches the current user's
        // own information.
        splashRepository.getUserInformation(InfoManager.getInstance().getSelsatoNum(), InfoManager.getInstance().getSelsatoNum(), new DataCallback<UserInformationEntity>() {
            @Override
            public void onTaskLoaded(UserInformationEntity value) {
                if (value != null) {
                    if (value.code == 0) {
                        // Unlike the other loaders, data is not checked here: a code-0 response
                        // with a null payload is still published as non-null.
                        userInformation.setValue(value);
                        return;
                    }
                }
                userInformation.setValue(null);
            }
            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Only this loader and setPersonInfo show the server message as a toast before
                // publishing null.
                GxyToastUtils.showToast(msg);
                userInformation.setValue(null);
            }
        });
    }
    public MutableLiveData<UserInformationEntity> getUserInformation() {
        return userInformation;
    }


    public void setPersonInfo(String nickName,String gender,String birthday,String city,String area){
        // Sends the constructor-time userName with the edited fields; a response whose code equals
        // CODE_CORRECT is published, anything else becomes null.
        repository.getSetPersonInfo(userName,nickName,gender,birthday,city,area,new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity value) {
                if (value != null) {
                    if (value.code == CorrCode.CODE_CORRECT.code) {
                        setPersonInfoResult.setValue(value);
                        return;
                    }
                }
                setPersonInfoResult.setValue(null);
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                setPersonInfoResult.setValue(null);
            }
        });
    }


    public void loadUserData(int xpType){
        repository.getUserData(InfoManager.getInstance().getSelsatoNum(),xpType,new DataCallback<UserDataEntity>() {
            @Override
            public void onTaskLoaded(UserDataEntity value) {
                if (value != null) {
                    if (value.code == 0) {
                        if(value.data != null){
                            //数据处理
                            int maxExerciseNum = 0;
                            int maxGameNum = 0;
                            // First pass finds the largest exerciseNum and gameNum; both maxima
                            // start at 0, so negative counts never become the maximum.
                            List<UserDataEntity.UserLog> userLogList = value.data.userLogList;
                            for (int i = 0; i < userLogList.size(); i++) {
                                UserDataEntity.UserLog userLog = userLogList.get(i);
                                if(userLog.exerciseNum>maxExerciseNum){
                                    maxExerciseNum = userLog.exerciseNum;
                                }
                                if(userLog.gameNum>maxGameNum){
                                    maxGameNum = userLog.gameNum;
                                }
                            }
                            // Second pass scales each count against its maximum into 0..1; for
                            // gameNum values 2, 5 and 0 the maximum is 5, giving 0.4, 1.0 and 0.
                            for (int i = 0; i < userLogList.size(); i++) {
                                UserDataEntity.UserLog userLog = userLogList.get(i);
                                // The zero check keeps an all-zero series at 0 instead of the NaN
                                // that 0f/0 would give.
                                userLog.gamePercent =  maxGameNum == 0 ? 0f : (userLog.gameNum*1f/maxGameNum);
                                userLog.exercisePercent =  maxExerciseNum == 0 ? 0f : (userLog.exerciseNum*1f/maxExerciseNum);
                            }
                            // The log entries were changed in place, so observers get the same
                            // objects with their percent fields filled in.
                            userData.setValue(value.data);
                            return;
                        }

                    }
                }
                userData.setValue(null);
            }
            @Override
            public void onDataNotAvailable(int code, String msg) {
                userData.setValue(null);
            }
        });
    }

    public MutableLiveData<UserDataEntity.UserDataBean> getUserData() {
        return userData;
    }
    public MutableLiveData<GameZoneUserDtoBean> getGameZoneUser() {
        return gameZoneUser;
    }
}
