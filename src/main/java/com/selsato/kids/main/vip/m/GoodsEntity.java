/*
 * Response for the goods type list, where each DataBean is one purchasable goods option with
 * prices and stock; both are Serializable so a DataBean can be put in GoodsPayDialog's saved
 * state.
 */
package com.selsato.kids.main.vip.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class GoodsEntity extends BaseEntity implements Serializable {
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String goodsType;
        public String optionsName;
        public String goodsName;
        public int optionsId;
        public int goodsId;
        public float listPrice;
        public int id;
        /**
         * The price GoodsPayDialog shows, formatted to two decimals.
         */
        public float discountPrice;
        public String serviceCycle;
        public int stock;
    }
}
