/*
 * Wraps the free-subject directory response, whose data list carries SubjectDirectoryEntity.Data
 * items, the type the directory adapters and dialog bind.
 */
package com.selsato.kids.main.subject.free.m;

import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;
import com.selsato.kids.network.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class FreeSubjectDirectoryEntity extends BaseEntity {
    public static class Data implements Serializable{

        public String type;
        public String name;
        public int starNum;
        public int userStarNum;
    }
    public List<SubjectDirectoryEntity.Data> data;


}
