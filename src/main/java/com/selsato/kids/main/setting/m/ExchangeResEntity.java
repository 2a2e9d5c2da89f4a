/*
 * Response to a card exchange, giving the name and URL of the exchanged card.
 */
package com.selsato.kids.main.setting.m;

import com.selsato.kids.network.entity.BaseEntity;

public class ExchangeResEntity extends BaseEntity {
    public DataBean data;

   public static class DataBean {
        public String cardName;
        public String cardUrl;
    }
}
