/*
 * Wraps either a section or a goods option for one list; each single-argument constructor sets one
 * field and leaves the other null.
 */
package com.selsato.kids.main.course.index.m;

import java.io.Serializable;

public class SectionListBean implements Serializable {
    public SectionBean sectionBean;
    public CourseGoodsListBean.DataBean courseGoodsBean;

    public SectionListBean() {
    }

    public SectionListBean(SectionBean sectionBean) {
        this.sectionBean = sectionBean;
    }

    public SectionListBean(CourseGoodsListBean.DataBean courseGoodsBean) {
        this.courseGoodsBean = courseGoodsBean;
    }
}
