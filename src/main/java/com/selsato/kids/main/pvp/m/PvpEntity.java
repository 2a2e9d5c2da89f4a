/*
 * BaseEntity subclass whose nested DataBean declares no fields, so data exposes no values.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

public class PvpEntity extends BaseEntity{

    public DataBean data;

    public static class DataBean {
    }
}
