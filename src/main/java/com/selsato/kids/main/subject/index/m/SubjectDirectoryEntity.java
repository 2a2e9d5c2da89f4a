/*
 * Holds the decoded subject directory response: a list of entries, each with a name, a type, and
 * earned versus total stars for the grid cards.
 */
package com.selsato.kids.main.subject.index.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**人机专项-目录加载实体
 */
public class SubjectDirectoryEntity extends BaseEntity implements Serializable {
    public List<Data> data;

    public static class Data implements Serializable{
        /** 目录名称*/
        public String name;
        /** 总星数*/
        public int starNum;
        /** 用户已获得星数*/
        public int userStarNum;
        /** 目录类型*/
        public String type;
    }
}
