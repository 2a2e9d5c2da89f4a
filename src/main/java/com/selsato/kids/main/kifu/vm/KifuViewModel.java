/*
 * Fetches game records, AI reports, store items, match options and user data for the game-record
 * screens, and exposes each result as a LiveData field that views observe. Each load method builds
 * a request map, calls one of five repositories with a DataCallback, and stores the outcome in the
 * matching MutableLiveData. Failures are handled in one of four ways, depending on the method:
 * publish null, publish a bean holding only the error code, show a toast, or change nothing. The
 * balance refresh writes into InfoManager's self info rather than into a LiveData. All results go
 * through setValue, which LiveData accepts only on the main thread, so these callbacks must be
 * delivered there.
 */
package com.selsato.kids.main.kifu.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.ailab.m.AiLabRepository;
import com.selsato.kids.main.ailab.m.ReportBean;
import com.selsato.kids.main.kifu.m.KifuDataBean;
import com.selsato.kids.main.kifu.m.KifuListBean;
import com.selsato.kids.main.kifu.m.KifuRepository;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.MyStoreItemsBean;
import com.selsato.kids.main.pvp.m.OptionsBean;
import com.selsato.kids.main.pvp.m.PvpRepository;
import com.selsato.kids.main.pvp.m.UserBalancesEntity;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.pvp.m.VariantBean;
import com.selsato.kids.main.report.m.GameMetaBean;
import com.selsato.kids.main.report.m.ReportRepository;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

/**
 * The LiveData fields are public and also have getters that return the same instances, so
 * observers may attach through either.
 */
public class KifuViewModel extends BaseViewModel {
    /**
     * Holds the latest search page, or null after a failed search or a response whose code is not
     * 0.
     */
    public MutableLiveData<KifuListBean> kifuList = new MutableLiveData<>();
    public MutableLiveData<KifuDataBean> kifuData = new MutableLiveData<>();
    public MutableLiveData<MyStoreItemsBean> myStoreItems = new MutableLiveData<>();
    public MutableLiveData<VariantBean> variant = new MutableLiveData<>();
    public MutableLiveData<AreaBean> area = new MutableLiveData<>();
    public MutableLiveData<OptionsBean> options = new MutableLiveData<>();
    /**
     * Set only on a successful purchase, so an observer here fires only when a purchase succeeds.
     */
    public MutableLiveData<BaseEntity> buyTicketResult = new MutableLiveData<>();
    public MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public MutableLiveData<GameMetaBean> gameMeta = new MutableLiveData<>();
    public MutableLiveData<ReportBean.DataBean> reportData = new MutableLiveData<>();
    public MutableLiveData<UserInformationEntity> userInformation = new MutableLiveData<>();

    /**
     * Each repository is created once in the constructor and lives as long as this view model.
     */
    public KifuRepository kifuRepository;
    public PvpRepository pvpRepository;
    public ReportRepository reportRepository;
    public AiLabRepository aiLabRepository;

    public SplashRepository splashRepository;

    public KifuViewModel(@NonNull Application application) {
        super(application);
        kifuRepository = new KifuRepository();
        pvpRepository = new PvpRepository();
        reportRepository = new ReportRepository();
        aiLabRepository = new AiLabRepository();
        splashRepository = new SplashRepository();
    }

    //获取报告列表
    public void loadReportList(int page, int size) {
        // The request sends page and size, the stored user name, and a fixed user_group value.
        Map<String, Object> params = new WeakHashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("username",InfoManager.getInstance().getUserName());
        params.put("user_group","99");
        // The same stored user name is passed both as the repository's first argument and inside
        // the params.
        aiLabRepository.getReportList(InfoManager.getInstance().getUserName(), params, new DataCallback<ReportBean>() {
            @Override
            public void onTaskLoaded(ReportBean data) {
                // Success publishes only the inner data object, not the whole response, so
                // observers see a ReportBean.DataBean or null.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code){
                    reportData.setValue(data.data);
                } else {
                    reportData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                reportData.setValue(null);
            }
        });
    }


    //获取对局房间玩家信息
    public void loadPlayerInfo(long id){
        // The numeric room id is sent as text through string concatenation, so 42 becomes "42".
        pvpRepository.getPlayRoomPlayerList(id+"", new DataCallback<UserInfoBean>() {
            @Override
            public void onTaskLoaded(UserInfoBean data) {
                // Publishing requires both code 0 and a non-null payload; anything else clears the
                // value to null.
                if (data != null && data.code == 0 && data.data != null) {
                    userInfo.setValue(data);
                }else{
                    userInfo.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                userInfo.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }


    //获取赛区
    public void loadArea(Map<String, Object> params) {
        pvpRepository.getShowArea(params, new DataCallback<AreaBean>() {
            @Override
            public void onTaskLoaded(AreaBean data) {
                if (data.data != null){
                    area.setValue(data);
                } else {
                    area.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // On failure this publishes a fresh bean carrying only the error code, so
                // observers can tell a failed request (non-null bean with a code) from an empty
                // payload (null).
                AreaBean bean = new AreaBean();
                bean.code = code;
                area.setValue(bean);
            }
        });
    }

    //获取选项
    public void loadOptions(Map<String, Object> params) {
        pvpRepository.getShowOptions(params, new DataCallback<OptionsBean>() {
            @Override
            public void onTaskLoaded(OptionsBean data) {
                if (data.data != null){
                    options.setValue(data);
                }else{
                    options.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Same pattern as the area request: a failure yields a bean that carries only the
                // error code, not null.
                OptionsBean optionsBean = new OptionsBean();
                optionsBean.code = code;
                options.setValue(optionsBean);
            }
        });
    }

    //获取变体
    public void loadVariant(Map<String, Object> params) {
        pvpRepository.getShowVariant(params, new DataCallback<VariantBean>() {
            @Override
            public void onTaskLoaded(VariantBean data) {
                if (data.data != null){
                    variant.setValue(data);
                }else{
                    variant.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Unlike the area and options requests, a failed variant request also shows the
                // server message as a toast before publishing the code-only bean.
                GxyToastUtils.showToast( msg);
                VariantBean variantBean = new VariantBean();
                variantBean.code = code;
                variant.setValue(variantBean);
            }
        });
    }

    //刷新用户余额
    public void refreshUserBalances(String username) {
        pvpRepository.getUserBalances(username, new DataCallback<UserBalancesEntity>() {
            @Override
            public void onTaskLoaded(UserBalancesEntity data) {
                // Only a successful response that has a payload changes anything, and nothing is
                // published to LiveData; failures are ignored silently.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    if (data.data != null) {
                        InfoManager.getInstance().getSelfInfoBean().balance = data.data.balance;
                        InfoManager.getInstance().getSelfInfoBean().points = data.data.points;
                        // Writes the updated self info back through InfoManager right after
                        // balance and points are changed.
                        InfoManager.getInstance().writeSelfInfoBean();
                    }
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public MutableLiveData<VariantBean> getVariant() {
        return variant;
    }

    /**
     * The keyword goes under "key" and the game type under "game_type"; the user name is passed
     * separately to the repository.
     */
    public void searchKifuList(String username, String keyword, String gameType, int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("key", keyword);
        params.put("game_type", gameType);
        params.put("page", page);
        params.put("size", size);
        kifuRepository.searchGamesList(username, params, new DataCallback<KifuListBean>() {
            @Override
            public void onTaskLoaded(KifuListBean data) {
                // Success is judged here by a literal code of 0; any other code, or a null
                // response, publishes null.
                if (data != null && data.code == 0) {
                    kifuList.setValue(data);
                }else{
                    kifuList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                kifuList.setValue(null);
            }
        });
    }

    public MutableLiveData<AreaBean> getArea() {
        return area;
    }

    public MutableLiveData<BaseEntity> getBuyTicketResult() {
        return buyTicketResult;
    }

    public void buyReportTicketsAndTools(String userId, String godName) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", userId);
        params.put("username", godName);
        // The user id is both the repository's first argument and the "id" param, and godName is
        // sent as "username".
        pvpRepository.getBuyReportTicketsAndTools(userId, params, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                // On a failed or non-success response the previous value is left in place, so
                // observers do not fire.
                if (null != data && data.code == CorrCode.CODE_CORRECT.code) {
                    buyTicketResult.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Only error code 7001 gets a toast with a fixed insufficient-balance message;
                // every other failure code is silent.
                if (code == 7001) {
                    ToastUtils.showShort("余额不足");
                }
            }
        });
    }

    public void loadGameMeta(String idSgf) {
        // The local named accessToken holds the stored user name, which is used both as the
        // repository argument and as the "username" param.
        String accessToken = InfoManager.getInstance().getUserName();

        Map<String, Object> params = new HashMap<>();
        params.put("id", idSgf);
        params.put("username", accessToken);
        reportRepository.justGameMeta(accessToken, idSgf, params, new DataCallback<GameMetaBean>() {
            @Override
            public void onTaskLoaded(GameMetaBean data) {
                // Success is checked against CorrCode.CODE_CORRECT; a null response, a non-success
                // code or a failure all publish null.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    gameMeta.setValue(data);
                }else{
                    gameMeta.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                gameMeta.setValue(null);
            }
        });
    }

    public MutableLiveData<GameMetaBean> getGameMeta() {
        return gameMeta;
    }

    /**
     * The path argument is sent as the "username" param and is also passed first to the
     * repository, ahead of the id.
     */
    public void loadKifuData(String id, String path) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("username", path);
        kifuRepository.getKifuData(path, id, params, new DataCallback<KifuDataBean>() {
            @Override
            public void onTaskLoaded(KifuDataBean data) {
                // A null response or any code other than 0 publishes null, and so does a failure.
                if (data != null && data.code == 0) {
                    kifuData.setValue(data);
                }else{
                    kifuData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A failed load shows the server message as a toast, then publishes null so the
                // view can leave its loading state.
                GxyToastUtils.showToast( msg);
                kifuData.setValue(null);
            }
        });
    }

    public MutableLiveData<KifuListBean> getKifuList() {
        return kifuList;
    }

    public MutableLiveData<KifuDataBean> getKifuData() {
        return kifuData;
    }

    /**
     * Takes no arguments; the stored user name from InfoManager selects whose tickets and tools
     * are fetched.
     */
    public void loadMyStoreItems() {
        pvpRepository.getMyReportTicketsAndTools(InfoManager.getInstance().getUserName(), new DataCallback<MyStoreItemsBean>() {
            @Override
            public void onTaskLoaded(MyStoreItemsBean data) {
                // Only code 0 with a payload is published; a failure or an empty response leaves
                // the last value unchanged.
                if (data.code == 0 && data.data != null) {
                    myStoreItems.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
            }
        });
    }

    public MutableLiveData<MyStoreItemsBean> getMyStoreItems() {
        return myStoreItems;
    }

    public MutableLiveData<OptionsBean> getOptions() {
        return options;
    }

    public void loadUserInformation(String username) {
        // The lookup combines the stored selsato number with the given user name.
        splashRepository.getUserInformation(InfoManager.getInstance().getSelsatoNum(), username, new DataCallback<UserInformationEntity>() {
            @Override
            public void onTaskLoaded(UserInformationEntity data) {
                // A null response or a non-zero code clears the value to null.
                if (data != null && data.code == 0) {
                    userInformation.setValue(data);
                }else{
                    userInformation.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // On failure the server message is shown as a toast before the value is cleared,
                // like the record-data load.
                GxyToastUtils.showToast( msg);
                userInformation.setValue(null);
            }
        });
    }

    public MutableLiveData<UserInformationEntity> getUserInformation() {
        return userInformation;
    }

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<ReportBean.DataBean> getReportData() {
        return reportData;
    }
}
