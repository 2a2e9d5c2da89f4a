/*
 * Response for a level certificate: school, level name, certificate number and record time.
 */
package com.selsato.kids.main.person_info.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

public class LevelCertificateBean extends BaseEntity
{

    public DataBean data;

    public static class DataBean {

        public String schoolName;
        public String levelName;
        public String certificateNo;
        public DateTimeBean recordTime;
    }
}
