/*
 * Balance response. BaseEntity supplies the status, and data holds one account record, with
 * balance and price as floats and the remaining counters as ints.
 */
package com.selsato.kids.main.store.m;

import com.selsato.kids.network.entity.BaseEntity;

public class BalanceEntity extends BaseEntity {

    public BalanceBean data;

    public static class BalanceBean {

        public int id;
        public String username;
        public float balance;
        public float price;
        public int points;
        public int version;
        public int useTime;
        public int realTimeBill;
        public int cardRemainTime;
    }
}
