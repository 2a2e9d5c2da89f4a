/*
 * data is typed Object, so callers must convert it themselves; DataBean holds delta, winrate and
 * coord.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class VariantBean extends BaseEntity {

    public Object data;
    public static class DataBean {
        public  double delta;
        public  double winrate;
        public List<Integer> coord;
    }
}
