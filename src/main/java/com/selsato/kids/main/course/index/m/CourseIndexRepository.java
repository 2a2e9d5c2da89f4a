package com.selsato.kids.main.course.index.m;

import request.RequestManager;

import callback.DataCallback;

import listener.SuccessCallback;

import pa.n_2;

import observer.GameMetaCallback;

import lb.a_2;

import oa.b;

public class CourseIndexRepository {

    /**
     * Sends the goods, star and section requests for one course. The combiner needs one result
     * from each to build a CourseIndexInitBean.
     */
    public void getInitInfo(String courseID, final GameMetaCallback<CourseIndexInitBean> callback) {
        n_2.zip(
                n_2.just("").flatMap(ignore -> RequestManager.getInstance().service(CourseIndexService.class).call((service, request) -> service.getCourseGoodsList(courseID)).build().toObservable()),
                n_2.just("").flatMap(ignore -> RequestManager.getInstance().service(CourseIndexService.class).call((service, request) -> service.getCourseStar(courseID,request)).build().toObservable()),
                n_2.just("").flatMap(ignore -> RequestManager.getInstance().service(CourseIndexService.class).param("is_content",false).call((service, request) -> service.getCourseSection(courseID,request)).build().toObservable()),
                (goodsCourseBean, starNumsEntity, courseChildEntity) -> {
                    // Arguments come in the order of the three sources above: goods, then stars,
                    // then sections.
                    CourseIndexInitBean bean = new CourseIndexInitBean();
                    bean.goodsCourseBean = goodsCourseBean;
                    bean.starNumsEntity = starNumsEntity;
                    bean.courseChildEntity = courseChildEntity;
                    return bean;
                }
        ).subscribeOn(a_2.b())
                .observeOn(b.c())
                .subscribe(callback);
    }

    public void getGoodsDetail(String url, DataCallback<GoodsDetailJsonBean> callback){
        // The base URL is overridden here, so url resolves against the media CDN host instead of
        // the default one. Errors are passed on with their code and message.
        RequestManager.getInstance().service(CourseIndexService.class).baseUrl("https://cdn.course-media.example/").call((service, request) -> service.getGoodsDetail(url)).onSuccess((SuccessCallback<GoodsDetailJsonBean>) data -> callback.onTaskLoaded(data)).onError((code, msg) -> callback.onDataNotAvailable(code, msg)).build().execute();
    }

}
