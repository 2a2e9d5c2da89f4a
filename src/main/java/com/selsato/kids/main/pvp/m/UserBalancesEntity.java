/*
 * Balance response whose data object carries the account figures; balance is a float, while
 * realTimeBill is a BigDecimal.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.math.BigDecimal;

public class UserBalancesEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int id;
        public String username;
        public float balance;
        public int points;
        public long useTime;
        public BigDecimal realTimeBill;
        public int version;
    }
}
