/*
 * Response for starting an Alipay payment, carrying the order id and the order string.
 */
package com.selsato.kids.main.store.m;

import com.selsato.kids.network.entity.BaseEntity;

public class AliPayEntity extends BaseEntity {

    public AliPayDataBean data;

    public static class AliPayDataBean {

        public String orderId;
        public String orderStr;
    }
}
