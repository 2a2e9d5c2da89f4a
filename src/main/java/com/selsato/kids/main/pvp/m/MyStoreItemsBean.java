/*
 * BaseEntity whose data holds a username, a version and one integer per named item;
 * getMyReportTicketsAndTools delivers it to its callback.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

public class MyStoreItemsBean extends BaseEntity{

    public DataBean data;

    public static class DataBean {
        public String username;
        public int version;
        public int backMove;
        public int captureReport;
        public int containReport;
        public int variation;
        public int options;
        public int area;
    }
}
