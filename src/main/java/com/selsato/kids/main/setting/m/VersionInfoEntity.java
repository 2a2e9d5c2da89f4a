/*
 * Version-check response from getVersionInfo: whether download is enabled and whether the update
 * is forced, plus the update URL, version string and update log.
 */
package com.selsato.kids.main.setting.m;

import com.selsato.kids.network.entity.BaseEntity;

public class VersionInfoEntity extends BaseEntity {


    public DataBean data;

    public static class DataBean {
        public boolean enable_download;
        public boolean force_update;
        public String update_url;
        public String version;
        public String update_log;
    }
}
