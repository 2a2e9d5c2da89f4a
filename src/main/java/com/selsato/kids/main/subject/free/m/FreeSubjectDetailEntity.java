/*
 * Holds the parsed free-subject detail response: an AI level, total and earned star counts, and
 * the content of the next and previous subjects.
 */
package com.selsato.kids.main.subject.free.m;

import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.network.entity.BaseEntity;

public class FreeSubjectDetailEntity extends BaseEntity {
    public static class Data {

        public int aiLevel;
        public int totalStarNum;
        public int totalUserStarNum;
        public SubjectEntity.ContentBean nextSubjectSgfDto;
        public SubjectEntity.ContentBean lastSubjectSgfDto;
    }
    public Data data;

}
