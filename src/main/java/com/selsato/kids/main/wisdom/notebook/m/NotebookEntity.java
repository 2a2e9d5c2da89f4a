/*
 * Notebook list response: BaseEntity fields plus data holding one page of exercises and a total
 * count.
 */
package com.selsato.kids.main.wisdom.notebook.m;

import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class NotebookEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int total;
        public List<ExerciseEntity.ExerciseBean> content;

    }
}
