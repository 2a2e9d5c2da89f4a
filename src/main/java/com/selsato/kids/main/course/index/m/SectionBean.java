/*
 * Grouped section model built by DataConvertUtils.getConvertData: section fields come from the
 * section's first row, partBeans holds parts in row order, and each part holds its segments in row
 * order, while starNum is filled in afterwards by getConvertMergedData.
 */
package com.selsato.kids.main.course.index.m;

import com.selsato.kids.websocket.bean.DateTimeBean;

import java.io.Serializable;
import java.util.List;

public class SectionBean implements Serializable {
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
    public int jumpType = 1;

    /**
     * Stays 0 when no star entry matches the section's chapter and section.
     */
    public int starNum;


    //id(videoId) segmentNo partNo mediaPath  voicePath exercises
    public List<PartBean> partBeans;
    public int currentPartNo;

    /**
     * One source row; videoId is the row's id and mediaTitle is built from its section.
     */
    public static class SegmentBean implements Serializable{
        public int segmentNo;
        public String mediaPath;
        public String voicePath;
        public List<CourseChildEntity.ExercisesBean> exercises;

        //单条视频相关
        public int videoId;
        public String videoCover;
        public String mediaTitle;
        public int videoProgress = 0;
    }

    public static class PartBean implements Serializable{
        public int partNo;
        public List<SegmentBean> segmentBeans;
    }

}
