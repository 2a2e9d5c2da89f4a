/*
 * Holds three LiveData values that the view layer observes, each filled by one load method that
 * calls AiLabRepository. Every load publishes either its payload or null. Null covers both a
 * response whose code is not CorrCode.CODE_CORRECT and a failure callback, so observers must treat
 * null as no data. setValue must be called on the main thread, so the repository callbacks have to
 * be delivered there.
 */
package com.selsato.kids.main.ailab.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.ailab.m.AiLabRepository;
import com.selsato.kids.main.ailab.m.RecentOpBean;
import com.selsato.kids.main.ailab.m.RecommendGenerateKifuBean;
import com.selsato.kids.main.ailab.m.ReportBean;
import com.srwing.t_network.http.CorrCode;

import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public class AiLabViewModel extends BaseViewModel {
    public AiLabRepository repository;
    /**
     * Receives the data field of RecentOpBean, not the whole bean.
     */
    public MutableLiveData<RecentOpBean.DataBean> recentOpLiveData;
    public MutableLiveData<RecommendGenerateKifuBean> recommendKifuLiveData;
    /**
     * Receives the data field of ReportBean.
     */
    public MutableLiveData<ReportBean.DataBean> reportLiveData;

    public MutableLiveData<RecentOpBean.DataBean> getRecentOpLiveData() {
        return recentOpLiveData;
    }

    public MutableLiveData<RecommendGenerateKifuBean> getRecommendKifuLiveData() {
        return recommendKifuLiveData;
    }

    public MutableLiveData<ReportBean.DataBean> getReportLiveData() {
        return reportLiveData;
    }

    /**
     * The LiveData objects start with no value until the first matching load publishes.
     */
    public AiLabViewModel(@NonNull Application application) {
        super(application);
        recentOpLiveData = new MutableLiveData<>();
        reportLiveData = new MutableLiveData<>();
        recommendKifuLiveData = new MutableLiveData<>();
        repository = new AiLabRepository();
    }

    /**
     * Sends rule as the only query parameter, and the user name from InfoManager goes to the
     * repository as a separate argument.
     */
    public void loadRecentOp(String rule) {
        Map<String, Object> params = new WeakHashMap<>();
        params.put("rule", rule);
        repository.getRecentOp(InfoManager.getInstance().getUserName(), params, new DataCallback<RecentOpBean>() {
            @Override
            public void onTaskLoaded(RecentOpBean recentOpBean) {
                // A non-null bean with any other code publishes null, the same as
                // onDataNotAvailable.
                if (recentOpBean != null && recentOpBean.code == CorrCode.CODE_CORRECT.code) {
                    recentOpLiveData.setValue(recentOpBean.data);
                } else {
                    recentOpLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                recentOpLiveData.setValue(null);
            }
        });
    }

    /**
     * Unlike the other loads, this one publishes the whole bean rather than its data field, and it
     * is keyed by selsato number instead of user name.
     */
    public void loadRecommendKifu() {
        // No query parameters are added; the request depends only on the selsato number.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        repository.getRecommendKifu(InfoManager.getInstance().getSelsatoNum(), params, new DataCallback<RecommendGenerateKifuBean>() {
            @Override
            public void onTaskLoaded(RecommendGenerateKifuBean recommendGenerateKifuBean) {
                if (recommendGenerateKifuBean != null && recommendGenerateKifuBean.code == CorrCode.CODE_CORRECT.code) {
                    recommendKifuLiveData.setValue(recommendGenerateKifuBean);
                } else {
                    recommendKifuLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                recommendKifuLiveData.setValue(null);
            }
        });
    }

    /**
     * Requests page 0 with size 10. The user name is sent both as the username query parameter and
     * as the repository argument, and user_group is fixed to "99".
     */
    public void loadReportList() {
        Map<String, Object> params = new WeakHashMap<>();
        params.put("page", 0);
        params.put("size", 10);
        params.put("username", InfoManager.getInstance().getUserName());
        params.put("user_group", "99");
        repository.getReportList(InfoManager.getInstance().getUserName(), params, new DataCallback<ReportBean>() {
            @Override
            public void onTaskLoaded(ReportBean data) {
                // A response with the correct code publishes data.data, which may itself be null
                // if the body has no data.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    reportLiveData.setValue(data.data);
                } else {
                    reportLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                reportLiveData.setValue(null);
            }
        });
    }
}
