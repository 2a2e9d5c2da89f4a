/*
 * Drives a game-report screen. Most methods build a request map, hand it to one of four
 * repositories along with a callback, and publish the outcome to a LiveData field that the UI
 * observes. Success posts the response, or a value derived from it. Failure mostly posts null, so
 * observers must treat null as "failed or empty". The repositories and the user name are created
 * once in the constructor and shared by every request. loadUserBalances also writes the new
 * balance and points into InfoManager's stored self info before it signals.
 */
package com.selsato.kids.main.report.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.livedata.UnStickLiveData;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.kifu.m.KifuDataBean;
import com.selsato.kids.main.kifu.m.KifuRepository;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.MyStoreItemsBean;
import com.selsato.kids.main.pvp.m.PvpRepository;
import com.selsato.kids.main.pvp.m.UserBalancesEntity;
import com.selsato.kids.main.report.m.DismantleObjectBean;
import com.selsato.kids.main.report.m.GameMetaEntity;
import com.selsato.kids.main.report.m.ReportAreaBean;
import com.selsato.kids.main.report.m.ReportOptionsBean;
import com.selsato.kids.main.report.m.ReportRepository;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.m.StoreRepository;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;
import observer.GameMetaCallback;

public class ReportViewModel extends BaseViewModel {
    /**
     * Read once in the constructor. Loaders that use it keep sending the name from creation time
     * even if InfoManager's user changes later.
     */
    public String userName;
    public ReportRepository reportRepository;
    public KifuRepository kifuRepository;
    public PvpRepository pvpRepository;
    public StoreRepository storeRepository;
    /**
     * Each LiveData below receives either a successful response or null; only showArea and
     * balanceUpdated post something else on failure.
     */
    public MutableLiveData<KifuDataBean> kifuData = new MutableLiveData<>();
    public MutableLiveData<GameMetaEntity> gameMeta = new MutableLiveData<>(); //棋局信息
    public MutableLiveData<MyStoreItemsBean> myStoreItems = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> ticketResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> balanceUpdated = new MutableLiveData<>();
    public final MutableLiveData<List<StoreEntity.StoreBean>> storeList = new UnStickLiveData<>();
    public MutableLiveData<Boolean> reportGenerated = new MutableLiveData<>();
    public MutableLiveData<ReportOptionsBean> reportOptions = new MutableLiveData<>();
    public MutableLiveData<AreaBean> showArea = new MutableLiveData<>();
    public MutableLiveData<ReportAreaBean> reportArea = new MutableLiveData<>();
    public MutableLiveData<DismantleObjectBean> dismantleObject = new MutableLiveData<>();
    public MutableLiveData<String> pdfPath = new MutableLiveData<>();

    /**
     * Each view model builds its own repository instances rather than receiving them, so every
     * request made here goes through these four objects.
     */
    public ReportViewModel(@NonNull Application application) {
        super(application);
        reportRepository = new ReportRepository();
        kifuRepository = new KifuRepository();
        pvpRepository = new PvpRepository();
        storeRepository = new StoreRepository();
        userName = InfoManager.getInstance().getUserName();
    }

    public MutableLiveData<KifuDataBean> getKifuData() {
        return kifuData;
    }

    public MutableLiveData<GameMetaEntity> getGameMeta() {
        return gameMeta;
    }

    /**
     * 获取我的报告道具
     */
    public MutableLiveData<MyStoreItemsBean> getMyStoreItems() {
        return myStoreItems;
    }

    /**
     * 购买使用道具后获取结果
     */
    public MutableLiveData<BaseEntity> getTicketResult() {
        return ticketResult;
    }

    /**
     * 余额是否更新
     */
    public MutableLiveData<Boolean> getBalanceUpdated() {
        return balanceUpdated;
    }

    public MutableLiveData<Boolean> getReportGenerated() {
        return reportGenerated;
    }

    public MutableLiveData<ReportOptionsBean> getReportOptions() {
        return reportOptions;
    }

    public MutableLiveData<AreaBean> getShowArea() {
        return showArea;
    }

    public MutableLiveData<ReportAreaBean> getReportArea() {
        return reportArea;
    }

    public MutableLiveData<DismantleObjectBean> getDismantleObject() {
        return dismantleObject;
    }

    public MutableLiveData<String> getPdfPath() {
        return pdfPath;
    }

    public MutableLiveData<List<StoreEntity.StoreBean>> getStoreList() {
        return storeList;
    }

    /**
     * The id and user name go both into the map and as separate arguments. The result is published
     * only when the response code equals CorrCode.CODE_CORRECT; anything else, including a null
     * body, posts null.
     */
    public void loadKifuData(String gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", gameId);
        map.put("username", userName);
        kifuRepository.getKifuData(userName, gameId, map, new DataCallback<KifuDataBean>() {
            @Override
            public void onTaskLoaded(KifuDataBean data) {
                if (data == null || data.code != CorrCode.CODE_CORRECT.code) {
                    kifuData.setValue(null);
                } else {
                    kifuData.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                // Failures from the repository toast the server message before clearing the data.
                GxyToastUtils.showToast(msg);
                kifuData.setValue(null);
            }
        });
    }

    /**
     * pvWinRatio_type is passed to the repository unchanged; this method does not interpret it.
     */
    public void loadGameMeta(String gameId, String pvWinRatio_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", gameId);
        map.put("username", userName);
        reportRepository.getGameMeta(userName, gameId, map, pvWinRatio_type, new GameMetaCallback<GameMetaEntity>() {
            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                // Unlike loadKifuData, a failure here posts null without showing a toast.
                gameMeta.setValue(null);
            }

            @Override
            public void onTaskLoaded(GameMetaEntity data) {
                // GameMetaEntity bundles three sub-responses (game meta, user info, comments). All
                // three must be present and carry the correct code. If any one is missing or has a
                // wrong code, the whole result is posted as null.
                if (data == null
                        || data.gameMetaBean == null || data.gameMetaBean.code != CorrCode.CODE_CORRECT.code
                        || data.userInfoBean == null || data.userInfoBean.code != CorrCode.CODE_CORRECT.code
                        || data.commentEntity == null || data.commentEntity.code != CorrCode.CODE_CORRECT.code) {
                    gameMeta.setValue(null);
                } else {
                    gameMeta.setValue(data);
                }
            }
        });
    }

    /**
     * 获取我的商店道具列表
     */
    public void requestStoreItems() {
        // Reads the user name fresh from InfoManager instead of using the cached userName field.
        pvpRepository.getMyReportTicketsAndTools(InfoManager.getInstance().getUserName(), new DataCallback<MyStoreItemsBean>() {
            @Override
            public void onTaskLoaded(MyStoreItemsBean data) {
                // Success is judged against the literal 0 rather than CorrCode, and also requires
                // a non-null payload.
                if (data.code != 0 || data.data == null) {
                    myStoreItems.setValue(null);
                } else {
                    myStoreItems.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                myStoreItems.setValue(null);
            }
        });
    }

    /**
     * 购买使用门票
     */
    public void purchase(String storeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", storeId);
        // This request sends getSelsatoNum() under "username", unlike the other loaders, which send
        // userName.
        map.put("username", InfoManager.getInstance().getSelsatoNum());
        // storeId is sent both as the id argument and inside the map under "id".
        pvpRepository.getBuyReportTicketsAndTools(storeId, map, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data == null || data.code != CorrCode.CODE_CORRECT.code) {
                    ticketResult.setValue(null);
                } else {
                    ticketResult.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                // 7001: balance is not enough
                if (resultCode == 7001) {
                    ToastUtils.showShort("余额不足");
                }
                // Every failure code, including 7001 after its toast, ends with ticketResult set
                // to null.
                ticketResult.setValue(null);
            }
        });
    }

    /**
     * 获取是否更新成功
     */
    public void loadUserBalances(String userId) {
        // userId is passed straight through; no map is built for this request.
        pvpRepository.getUserBalances(userId, new DataCallback<UserBalancesEntity>() {
            @Override
            public void onTaskLoaded(UserBalancesEntity data) {
                if (data == null || data.code != CorrCode.CODE_CORRECT.code || data.data == null) {
                    balanceUpdated.setValue(false);
                } else {
                    // The cached self-info bean is updated in place and then persisted. This
                    // happens before true is posted, so an observer reacting to true reads the new
                    // balance and points from InfoManager.
                    InfoManager.getInstance().getSelfInfoBean().balance = data.data.balance;
                    InfoManager.getInstance().getSelfInfoBean().points = data.data.points;
                    InfoManager.getInstance().writeSelfInfoBean();
                    balanceUpdated.setValue(true);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                balanceUpdated.setValue(false);
                // Concatenating with "" turns a null message into the text "null" before it is
                // toasted.
                GxyToastUtils.showToast(msg + "");
            }
        });
    }

    /**
     * reportGenerated only ever receives true or null, never false. Observers should test for null
     * to detect failure.
     */
    public void startAnalysis(String gameId, String selectedLang, String moves) {
        // All keys are string literals and all values are strings; startMoveNum-style numbers are
        // converted to text before insertion.
        Map<String, String> map = new WeakHashMap<>();
        map.put("game_id", gameId);
        map.put("moves", moves);
        map.put("analyze_share", "0");
        map.put("user_group", "99");
        // The comparison is exact and case-sensitive. "chinese" gives report_id "6". "Chinese",
        // "english" or a null language all give "7", since "chinese".equals(null) is false.
        map.put("report_id", "" + ("chinese".equals(selectedLang) ? 6 : 7));
        reportRepository.generateReport(map, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                if (data == null || data.code != CorrCode.CODE_CORRECT.code) {
                    reportGenerated.setValue(null);
                } else {
                    reportGenerated.setValue(true);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                reportGenerated.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void requestReportOptions(String gameId, int startMoveNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        // The int is boxed into the Object map. best_flag is always 1 for this request.
        map.put("start_move_num", startMoveNum);
        map.put("best_flag", 1);
        map.put("username", userName);
        reportRepository.getReportOptions(userName, gameId, map, new DataCallback<ReportOptionsBean>() {
            @Override
            public void onTaskLoaded(ReportOptionsBean data) {
                if (data == null || data.code != CorrCode.CODE_CORRECT.code) {
                    reportOptions.setValue(null);
                } else {
                    reportOptions.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                GxyToastUtils.showToast(msg);
                reportOptions.setValue(null);
            }
        });
    }

    /**
     * The caller builds the whole request map; this method adds nothing to it.
     */
    public void loadShowArea(Map<String, Object> map) {
        pvpRepository.getShowArea(map, new DataCallback<AreaBean>() {
            @Override
            public void onTaskLoaded(AreaBean data) {
                // Success here depends only on a non-null payload; the response code is not
                // checked, unlike the other loaders.
                if (data.data != null) {
                    showArea.setValue(data);
                } else {
                    showArea.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                // Failure posts a new AreaBean whose only field set here is the failure code. An
                // observer can therefore tell a request failure (non-null bean carrying
                // resultCode) from a response with no payload (null).
                AreaBean bean = new AreaBean();
                bean.code = resultCode;
                showArea.setValue(bean);
            }
        });
    }

    /**
     * The game id is sent under "report_id", and moves is sent as the String it arrives as.
     */
    public void loadReportArea(String gameId, String moves) {
        Map<String, Object> map = new HashMap<>();
        map.put("report_id", gameId);
        map.put("username", userName);
        map.put("move_num", moves);
        // Both a null payload and a wrong code post null, so observers never receive a
        // ReportAreaBean without data.
        reportRepository.getReportArea(userName, gameId, map, new DataCallback<ReportAreaBean>() {
            @Override
            public void onTaskLoaded(ReportAreaBean data) {
                if (data == null || data.data == null || data.code != CorrCode.CODE_CORRECT.code) {
                    reportArea.setValue(null);
                } else {
                    reportArea.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                reportArea.setValue(null);
            }
        });
    }

    /**
     * Same request shape as loadReportArea, except that move_num is an int boxed into the map.
     */
    public void loadDismantleObject(String gameId, int moveNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("report_id", gameId);
        map.put("username", userName);
        map.put("move_num", moveNum);
        reportRepository.getReportDismantle(userName, gameId, map, new DataCallback<DismantleObjectBean>() {
            @Override
            public void onTaskLoaded(DismantleObjectBean data) {
                if (data == null || data.code != CorrCode.CODE_CORRECT.code) {
                    dismantleObject.setValue(null);
                } else {
                    dismantleObject.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                dismantleObject.setValue(null);
            }
        });
    }


    /**
     * content_type carries the same type value that is also passed to getReportPdf as an argument.
     */
    public void loadReportPdf(String gameId, int type) {
        Map<String, String> map = new WeakHashMap<>();
        map.put("content_type", type + "");
        reportRepository.getReportPdf(gameId, type, map, new DataCallback<Boolean>() {
            @Override
            public void onTaskLoaded(Boolean data) {
                // The repository reports only whether the PDF is available, not where it is. Both
                // null and false are treated as failure.
                if (data == null || !data) {
                    pdfPath.setValue(null);
                } else {
                    // The path is rebuilt from REPORT_FILE_PDF_PREFIX using the same gameId and
                    // type given to getReportPdf. For gameId "123" and type 2, this calls
                    // String.format(prefix, "123", "2").
                    pdfPath.setValue(String.format(ReportRepository.REPORT_FILE_PDF_PREFIX, gameId, type + ""));
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                pdfPath.setValue(null);
            }
        });
    }

    public void loadStore(String langueCode) {
        // langueCode is forwarded unchanged to the store request.
        storeRepository.getStore(langueCode, new DataCallback<StoreEntity>() {
            @Override
            public void onTaskLoaded(StoreEntity data) {
                // An empty store list is treated the same as a failed request and posts null, so
                // observers never get an empty list.
                if (data == null || data.code != CorrCode.CODE_CORRECT.code || CollectionUtils.isEmpty(data.data)) {
                    storeList.setValue(null);
                } else {
                    storeList.setValue(data.data);
                }
            }

            @Override
            public void onDataNotAvailable(int resultCode, String msg) {
                // Failure clears the list first and then toasts the server message.
                storeList.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }
}
