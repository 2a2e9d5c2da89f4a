/*
 * Runs the free-practice network requests and publishes each result on its own MutableLiveData for
 * screens to observe. Each load method builds a parameter map and passes it with a DataCallback to
 * one of four repositories. The callback then sets the matching LiveData. Failed calls and
 * rejected responses publish null, so every observer must treat null as no data. Three requests
 * identify the user by InfoManager's number under "user_code"; the kifu and report requests send a
 * username instead.
 */
package com.selsato.kids.main.subject.free.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.kifu.m.KifuDataBean;
import com.selsato.kids.main.kifu.m.KifuRepository;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.report.m.GameMetaBean;
import com.selsato.kids.main.report.m.ReportRepository;
import com.selsato.kids.main.subject.free.m.FreeSubjectDetailEntity;
import com.selsato.kids.main.subject.free.m.FreeSubjectDirectoryEntity;
import com.selsato.kids.main.subject.free.m.FreeSubjectRepository;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.index.m.SubjectIndexRepository;
import com.selsato.kids.utils.GxyToastUtils;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public class FreeSubjectViewModel extends BaseViewModel {

    //自由练等级盘面 数据
    public MutableLiveData<FreeSubjectDetailEntity> detailLiveData;
    //自由练等级的目录 数据
    public MutableLiveData<FreeSubjectDirectoryEntity> directoryLiveData;
    //自由练某等级的棋谱列表 数据
    public MutableLiveData<SubjectEntity> subjectLiveData;
    //报告 数据
    public MutableLiveData<GameMetaBean> gameMetaLiveData;
    //棋谱 数据
    public MutableLiveData<KifuDataBean> kifuLiveData;

    //自由练
    public FreeSubjectRepository freeSubjectRepo;
    //课题选择
    public SubjectIndexRepository subjectIndexRepo;
    //报告
    public ReportRepository reportRepo;
    //棋谱
    public KifuRepository kifuRepo;

    /**
     * All LiveData and repositories are created here, so the getters never return null.
     */
    public FreeSubjectViewModel(@NonNull Application application) {
        super(application);

        detailLiveData = new MutableLiveData<>();
        directoryLiveData = new MutableLiveData<>();
        subjectLiveData = new MutableLiveData<>();
        gameMetaLiveData = new MutableLiveData<>();
        kifuLiveData = new MutableLiveData<>();

        freeSubjectRepo = new FreeSubjectRepository();
        subjectIndexRepo = new SubjectIndexRepository();
        reportRepo = new ReportRepository();
        kifuRepo = new KifuRepository();
    }

    //自由练等级的目录
    public void loadDirectory(int freeLevel) {
        final WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", InfoManager.getInstance().getSelsatoNum());
        params.put("free_level", freeLevel);

        // The entity is published without a response-code check; only a missing entity or a failed
        // call becomes null.
        freeSubjectRepo.getFreeSubjectDirectory(params, new DataCallback<FreeSubjectDirectoryEntity>() {
            @Override
            public void onDataNotAvailable(int code, String msg) {
                directoryLiveData.setValue(null);
            }

            @Override
            public void onTaskLoaded(FreeSubjectDirectoryEntity entity) {
                if (entity != null) {
                    directoryLiveData.setValue(entity);
                } else {
                    directoryLiveData.setValue(null);
                }
            }
        });
    }

    public MutableLiveData<FreeSubjectDirectoryEntity> getDirectoryLiveData() {
        return directoryLiveData;
    }

    //自由练某等级的盘面
    public void loadDetail(final AiInfoBean.DataBean data) {
        final WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", InfoManager.getInstance().getSelsatoNum());
        // Without data the request has no "free_level" key; with data the level sent is its
        // eloScore.
        if (data != null) {
            params.put("free_level", data.eloScore);
        }
        params.put("user_group", "99");

        freeSubjectRepo.getFreeSubjectDetail(params, new DataCallback<FreeSubjectDetailEntity>() {
            @Override
            public void onDataNotAvailable(int code, String msg) {
                detailLiveData.setValue(null);
            }

            @Override
            public void onTaskLoaded(FreeSubjectDetailEntity entity) {
                // Only a response whose code equals CorrCode.CODE_CORRECT reaches observers.
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code) {
                    detailLiveData.setValue(null);
                } else {
                    detailLiveData.setValue(entity);
                }
            }
        });
    }

    public MutableLiveData<FreeSubjectDetailEntity> getDetailLiveData() {
        return detailLiveData;
    }

    //报告元数据
    public MutableLiveData<GameMetaBean> getGameMetaLiveData() {
        return gameMetaLiveData;
    }

    //获取棋谱
    public void loadKifuData(final String id, final String username) {
        // id and username go into this map and are also passed as separate arguments to
        // getKifuData.
        final Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("username", username);

        kifuRepo.getKifuData(username, id, data, new DataCallback<KifuDataBean>() {
            @Override
            public void onTaskLoaded(KifuDataBean entity) {
                // Success here means code 0, compared directly instead of through CorrCode.
                if (entity != null && entity.code == 0) {
                    kifuLiveData.setValue(entity);
                } else {
                    kifuLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int error, String msg) {
                // The failure message is shown to the user before null is published.
                GxyToastUtils.showToast(msg);
                kifuLiveData.setValue(null);
            }
        });
    }

    //报告
    public void loadGameMeta(final String id) {
        // The username comes from InfoManager, not from the caller.
        final String username = InfoManager.getInstance().getUserName();
        final Map<String, Object> party = new HashMap<>();
        party.put("id", id);
        party.put("username", username);

        reportRepo.justGameMeta(username, id, party, new DataCallback<GameMetaBean>() {
            @Override
            public void onTaskLoaded(GameMetaBean metaBean) {
                if (metaBean != null && metaBean.code == CorrCode.CODE_CORRECT.code) {
                    gameMetaLiveData.setValue(metaBean);
                } else {
                    gameMetaLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int error, String msg) {
                gameMetaLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<KifuDataBean> getKifuLiveData() {
        return kifuLiveData;
    }

    public MutableLiveData<SubjectEntity> getSubjectLiveData() {
        return subjectLiveData;
    }

    //自由练等级的棋谱
    public void loadSubjects(final String type, final int freeLevel, final int pageIndex, final int pageSize) {
        final WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("user_code", InfoManager.getInstance().getSelsatoNum());
        params.put("type", type);
        // pageIndex is sent unchanged, so page numbering starts at 0, as in the list screen.
        params.put("page", pageIndex);
        params.put("size", pageSize);
        params.put("free_level", freeLevel);
        params.put("user_group", "99");

        subjectIndexRepo.getSubjectExerciseList(params, new DataCallback<SubjectEntity>() {
            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A failed call publishes null without a toast.
                subjectLiveData.setValue(null);
            }

            @Override
            public void onTaskLoaded(final SubjectEntity entity) {
                // An empty page counts as a failure: null is published and "到底了" is shown. This
                // null is what makes the list screen roll its page index back after going past the
                // last page.
                if (entity == null || entity.code != CorrCode.CODE_CORRECT.code || entity.data == null || entity.data.content == null || entity.data.content.isEmpty()) {
                    subjectLiveData.setValue(null);
                    GxyToastUtils.showToast("到底了");
                    return;
                }
                subjectLiveData.setValue(entity);
            }
        });
    }
}
