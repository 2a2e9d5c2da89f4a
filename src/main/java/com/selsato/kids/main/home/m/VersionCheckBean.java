/*
 * Response of the module check endpoint: the BaseEntity fields plus a DataBean with the module's
 * endpoint, name, notice text and status.
 */
package com.selsato.kids.main.home.m;

import com.selsato.kids.network.entity.BaseEntity;

public class VersionCheckBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public String endpoint;
        public String moduleName;
        public String moduleNotice;
        public int moduleStatus;
    }
}
