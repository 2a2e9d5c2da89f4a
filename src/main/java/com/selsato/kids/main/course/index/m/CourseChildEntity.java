/*
 * Response model for a course's section list, where each DataBean row is one media segment tagged
 * with chapter, section, part and segment numbers; DataConvertUtils.getConvertData regroups
 * consecutive rows into SectionBean sections and keeps each row's exercises list by reference.
 */
package com.selsato.kids.main.course.index.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.io.Serializable;
import java.util.List;

public class CourseChildEntity extends BaseEntity {
    public List<DataBean> data;


    /**
     * One row per segment; rows of one section must be consecutive for getConvertData to place
     * them in one SectionBean.
     */
    public static class DataBean {
        public int id;
        public int courseId;
        public int chapter;
        public int section;
        public int type;
        public String chapterName;
        public String sectionName;
        public String sectionIntro;
        public String sectionCover;
        public String assPath;
        public boolean visibleFlag;
        public DateTimeBean visibleTime;
        public boolean newCourseFlag;
        public boolean todayUpdateFlag;
        public int segmentNo;
        public int partNo;
        public String mediaPath;
        public String voicePath;
        public int videoProgress;
        public List<ExercisesBean> exercises;
    }

    /**
     * Only the first entry of a segment's list is read: data goes to getParsedData for SgfParser,
     * and both answer fields are written back by convertQuestionEntityToSegments.
     */
    public static class ExercisesBean implements Serializable{
        public int id;
        public String data;
        public int no;
        public String correctAnswer;
        public String actualAnswer;
    }
}
