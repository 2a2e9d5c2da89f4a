/*
 * Holds the three responses that CourseIndexRepository.getInitInfo combines, one field per
 * request, handed to its callback together.
 */
package com.selsato.kids.main.course.index.m;

import java.io.Serializable;

public class CourseIndexInitBean implements Serializable {
    //goods-course
    public CourseGoodsListBean goodsCourseBean;
    public StarNumsEntity starNumsEntity;
    public CourseChildEntity courseChildEntity;
}
