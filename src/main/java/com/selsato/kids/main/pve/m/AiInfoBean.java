/*
 * Response model for a list of AI entries, each with a rating, display name, picture files and
 * timing text. Only the nested entry type is Serializable, so one entry can be serialized apart
 * from the response.
 */
package com.selsato.kids.main.pve.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class AiInfoBean extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean implements Serializable {

        /**
         * Fills only the rating and name; every other field keeps its default of zero or null.
         */
        public DataBean(int eloScore, String name) {
            this.eloScore = eloScore;
            this.name = name;
        }

        public DataBean() {
        }

        public int eloScore;
        public int goalDifference;
        public String levelName;
        public String name;
        public String photoFile;
        public String resignPhotoFile;
        public String startPhotoFile;
        public String timing;
        public String userCode;
    }
}
