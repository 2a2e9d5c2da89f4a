/*
 * Retrofit endpoints for the course index; the star and section calls send the RequestManager
 * parameter map as query parameters, and getGoodsDetail puts its whole argument into the path,
 * relative to whatever base URL the caller sets.
 */
package com.selsato.kids.main.course.index.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CourseIndexService {
    //获取本课信息
    @GET("api/engine/mall/goods/options/{id}")
    Observable<CourseGoodsListBean> getCourseGoodsList(@Path("id") String courseID);

    //获取本课星数
    @GET("api/engine/course/media/{courseId}/star")
    Observable<StarNumsEntity> getCourseStar(@Path("courseId") String courseID , @QueryMap WeakHashMap<String, Object> request);

    //获取本课视频课程列表
    @GET("api/engine/course/media/{courseId}/section")
    Observable<CourseChildEntity> getCourseSection(@Path("courseId") String courseID,@QueryMap WeakHashMap<String,Object> request);

    //获取本课图片详情 json
    @GET("{url}")
    Observable<GoodsDetailJsonBean> getGoodsDetail(@Path("url") String url);
}
