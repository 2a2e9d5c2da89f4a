/*
 * Response carrying a WeChat pay order. Gson reads the JSON key package into packageX because
 * package is a reserved word in Java.
 */
package com.selsato.kids.main.store.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

public class WeChatPayEntity extends BaseEntity {

    public WeChatDataBean data;

    public static class WeChatDataBean {
        public String appid;
        public String noncestr;
        public String orderid;
        @SerializedName("package")
        public String packageX;
        public String partnerid;
        public String prepayid;
        public String sign;
        public String timestamp;
    }
}
