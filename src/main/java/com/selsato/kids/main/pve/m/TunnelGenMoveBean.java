/*
 * Response model for one generated move: a coordinate string and a float probability.
 */
package com.selsato.kids.main.pve.m;

import com.selsato.kids.network.entity.BaseEntity;

public class TunnelGenMoveBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public String coord;
        public float prob;

    }
}
