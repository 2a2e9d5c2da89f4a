/*
 * Fetches course data through RequestManager and CourseIndexService. getInitInfo combines the
 * goods, star and section responses into one CourseIndexInitBean delivered on the Android main
 * thread, while getGoodsDetail fetches a detail JSON from a separate CDN base URL and reports
 * through DataCallback.
 */
package com.selsato.kids.main.course.index.m;

import request.RequestManager;

import callback.DataCallback;

import listener.SuccessCallback;

import io.reactivex.rxjava3.core.Observable;

import observer.GameMetaCallback;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CourseIndexRepository {

    /**
     * Observable.zip emits once, after each of the three requests has emitted, and an error from
     * any of them goes to the callback instead; wrapping each call in just("").flatMap builds the
     * request only on subscription, which subscribeOn places on the io scheduler.
     */
    public void getInitInfo(String courseID, final GameMetaCallback<CourseIndexInitBean> callback) {
        Observable.zip(
                Observable.just("").flatMap(ignore -> RequestManager.getInstance().service(CourseIndexService.class).call((service, request) -> service.getCourseGoodsList(courseID)).build().toObservable()),
                Observable.just("").flatMap(ignore -> RequestManager.getInstance().service(CourseIndexService.class).call((service, request) -> service.getCourseStar(courseID,request)).build().toObservable()),
                Observable.just("").flatMap(ignore -> RequestManager.getInstance().service(CourseIndexService.class).param("is_content",false).call((service, request) -> service.getCourseSection(courseID,request)).build().toObservable()),
                (goodsCourseBean, starNumsEntity, courseChildEntity) -> {
                    // The zip function receives results in source order: goods, then stars, then
                    // sections (the last requested with is_content set to false).
                    CourseIndexInitBean bean = new CourseIndexInitBean();
                    bean.goodsCourseBean = goodsCourseBean;
                    bean.starNumsEntity = starNumsEntity;
                    bean.courseChildEntity = courseChildEntity;
                    return bean;
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    public void getGoodsDetail(String url, DataCallback<GoodsDetailJsonBean> callback){
        // Uses execute() with callbacks rather than an Observable; success goes to onTaskLoaded
        // and errors to onDataNotAvailable with their code and message.
        RequestManager.getInstance().service(CourseIndexService.class).baseUrl("https://cdn.course-media.example/").call((service, request) -> service.getGoodsDetail(url)).onSuccess((SuccessCallback<GoodsDetailJsonBean>) data -> callback.onTaskLoaded(data)).onError((code, msg) -> callback.onDataNotAvailable(code, msg)).build().execute();
    }

}
