/*
 * Wraps BaseEntity with a data object holding a list of doubles and two double scores; getShowArea
 * and showAreaForRr both deliver it.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

//showArea的响应json
public class AreaBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public List<Double> area;
        public double delta;
        public double winrate;
    }
}
