/*
 * Response for the recharge option list delivered by StoreRepository.getRechargeList. Each entry
 * is Serializable, though the entity itself is not. Prices are doubles, while the value fields are
 * ints.
 */
package com.selsato.kids.main.store.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RechargeEntity extends BaseEntity {

    public List<RechargeBean> data;

    public static class RechargeBean implements Serializable {

        public int id;
        public String coverImg;
        public int valueToAccount;
        public double price;
        public String description;
        public String subject;
        public String maskImg;
        public int activityValue;
        public String receiptImg;
        public int deviceType;
        public int rawValue;
        public double usdPrice;
        public int activityId;
        public int userGroup;
    }


}
