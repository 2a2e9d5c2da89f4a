/*
 * Response for an Alipay purchase of a goods option: the created order's details plus the Alipay
 * payment data, whose orderId and orderStr GoodsPayDialog reads.
 */
package com.selsato.kids.main.vip.m;

import com.selsato.kids.main.store.m.AliPayEntity;
import com.selsato.kids.network.entity.BaseEntity;

public class AliGoodsPayEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public OrderDetail order;
        public AliPayEntity.AliPayDataBean body;
    }

    public static class OrderDetail {

        public int id;
        public String goodsName;
        public int quantity;
        public String optionsName;
        public int optionsId;
        public int goodsId;
        public String username;
    }

}
