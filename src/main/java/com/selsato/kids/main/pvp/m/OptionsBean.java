/*
 * Response model whose nested DataBean holds four lists of doubles; getShowOptions delivers it.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class OptionsBean extends BaseEntity {

    /**
     * Declared as Object, so the field type alone does not bind it to DataBean.
     */
    public Object data;

    public static class DataBean {
        public List<Double> coord;
        public List<Double> prob;
        public List<Double> delta;
        public List<Double> winrate;
    }
}
