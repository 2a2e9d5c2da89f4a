/*
 * Response body listing exercise categories, each given as an id and a display name.
 */
package com.selsato.kids.main.wisdom.train.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class TrainEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
    }
}
