/*
 * Star counts per section, matched to SectionBean by chapterNo and sectionNo in
 * getConvertMergedData.
 */
package com.selsato.kids.main.course.index.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class StarNumsEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public int chapterNo;
        public int sectionNo;
        public int starNum;
    }

}
