/*
 * Holds a single body string and, unlike its siblings, does not extend BaseEntity.
 */
package com.selsato.kids.main.store.m;

public class BalancePayEntity {

    public BalanceBean data;

    public static class BalanceBean {

        public String body;
    }
}
