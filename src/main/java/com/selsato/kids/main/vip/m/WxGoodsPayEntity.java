/*
 * Response for a WeChat Pay purchase of a goods option: the created order's details plus the
 * WeChat payment data that GoodsPayDialog hands to PayUtil.goWXPay.
 */
package com.selsato.kids.main.vip.m;

import com.selsato.kids.main.store.m.WeChatPayEntity;
import com.selsato.kids.network.entity.BaseEntity;

public class WxGoodsPayEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public OrderDetail order;
        public WeChatPayEntity.WeChatDataBean body;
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
