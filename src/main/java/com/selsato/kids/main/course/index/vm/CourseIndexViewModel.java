/*
 * Holds the course home screen's data as two LiveData values, the goods detail and the init info,
 * and fills each one from a CourseIndexRepository call whose callback publishes either the result
 * or null. Observers therefore treat null as "failed or incomplete". loadInitInfo publishes a bean
 * only after checking several of its nested responses, and falls back to null otherwise. Values
 * are set with setValue, which LiveData only allows on the main thread.
 */
package com.selsato.kids.main.course.index.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.main.course.index.m.CourseGoodsListBean;
import com.selsato.kids.main.course.index.m.CourseIndexInitBean;
import com.selsato.kids.main.course.index.m.CourseIndexRepository;
import com.selsato.kids.main.course.index.m.GoodsDetailJsonBean;
import com.selsato.kids.network.entity.BaseEntity;

import callback.DataCallback;
import observer.GameMetaCallback;

/**
 * @Description: 课程主页的ViewModel
 */
public class CourseIndexViewModel extends BaseViewModel {

    /**
     * Holds the checked init bean, or null when the request failed or any nested response did not
     * pass the checks in loadInitInfo.
     */
    public MutableLiveData<CourseIndexInitBean> initInfo;
    /**
     * Holds the latest goods detail, or null after a failed or empty response; each load
     * overwrites the previous value.
     */
    public MutableLiveData<GoodsDetailJsonBean> goodsDetail;
    public CourseIndexRepository repository;

    public CourseIndexViewModel(@NonNull Application application) {
        super(application);
        initInfo = new MutableLiveData<>();
        goodsDetail = new MutableLiveData<>();
        // Each ViewModel creates and owns its own repository instance.
        repository = new CourseIndexRepository();
    }

    //获取商品详情
    public void loadGoodsDetail(String goodsId) {
        // A null result and a failure both end with goodsDetail set to null, so observers cannot
        // tell the two apart.
        repository.getGoodsDetail(
                goodsId,
                new DataCallback<GoodsDetailJsonBean>() {
                    @Override
                    public void onTaskLoaded(GoodsDetailJsonBean detailJsonBean) {
                        if (detailJsonBean != null) {
                            goodsDetail.setValue(detailJsonBean);
                        } else {
                            goodsDetail.setValue(null);
                        }
                    }

                    @Override
                    public void onDataNotAvailable(int code, String msg) {
                        goodsDetail.setValue(null);
                    }
                }
        );
    }

    /**
     * Returns the same MutableLiveData the ViewModel writes to, so a caller holding it can also
     * set values.
     */
    public MutableLiveData<GoodsDetailJsonBean> getGoodsDetail() {
        return goodsDetail;
    }

    //初始化主页界面数据源
    public void loadInitInfo(String goodsId) {
        // Publishes the bean only when every check passes; any failed check, a null bean or a
        // failed request leaves initInfo set to null.
        repository.getInitInfo(
                goodsId,
                new GameMetaCallback<CourseIndexInitBean>() {
                    @Override
                    public void onDataNotAvailable(int code, String msg) {
                        initInfo.setValue(null);
                    }

                    @Override
                    public void onTaskLoaded(CourseIndexInitBean courseIndexInitBean) {
                        if (courseIndexInitBean != null) {
                            CourseGoodsListBean courseGoodsListBean = courseIndexInitBean.goodsCourseBean;
                            // The goods list must have code 0 and its data must fail the CollectionUtils.isEmpty
                            // check. Only then are the star count and the child entity checked.
                            if (courseGoodsListBean != null && courseGoodsListBean.code == 0
                                    && !CollectionUtils.isEmpty(courseGoodsListBean.data)) {
                                // The star count response must be present and report code 0.
                                BaseEntity starNumsBean = courseIndexInitBean.starNumsEntity;
                                if (starNumsBean != null && starNumsBean.code == 0) {
                                    BaseEntity courseChildEntity = courseIndexInitBean.courseChildEntity;
                                    // Example: goods list code 0 with two items, star code 0,
                                    // child code 1, so this test fails and control falls through
                                    // to the null below.
                                    if (courseChildEntity != null && courseChildEntity.code == 0) {
                                        initInfo.setValue(courseIndexInitBean);
                                        // The return skips the fallback null assignment that
                                        // follows.
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached on a null bean or whenever any nested check fails.
                        initInfo.setValue(null);
                    }
                }
        );
    }

    public MutableLiveData<CourseIndexInitBean> getInitInfo() {
        return initInfo;
    }

}
