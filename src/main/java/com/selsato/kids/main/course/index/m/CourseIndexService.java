package com.selsato.kids.main.course.index.m;

import java.util.WeakHashMap;

import pa.n_2;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The star and section calls send the caller's WeakHashMap as query parameters. getGoodsDetail
 * takes its whole path from the caller.
 */
public interface CourseIndexService {
    //获取本课信息
    @GET("api/engine/mall/goods/options/{id}")
    n_2<CourseGoodsListBean> getCourseGoodsList(@Path("id") String courseID);

    //获取本课星数
    @GET("api/engine/course/media/{courseId}/star")
    n_2<StarNumsEntity> getCourseStar(@Path("courseId") String courseID , @QueryMap WeakHashMap<String, Object> request);

    //获取本课视频课程列表
    @GET("api/engine/course/media/{courseId}/section")
    n_2<CourseChildEntity> getCourseSection(@Path("courseId") String courseID,@QueryMap WeakHashMap<String,Object> request);

    //获取本课图片详情 json
    @GET("{url}")
    n_2<GoodsDetailJsonBean> getGoodsDetail(@Path("url") String url);
}
