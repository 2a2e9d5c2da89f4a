/*
 * Response model for the training summary: the BaseEntity status plus data holding per-ability
 * rates, per-level scores and a recommendation text. The summary screen turns ability and
 * horizontal into chart query strings.
 */
package com.selsato.kids.main.subject.overview.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class OverviewEntity extends BaseEntity {

    public Data data;

    public static class Data {

        public List<AbilityItem> ability;
        public List<LevelItem> horizontal;
        public String recommend;

    }

    public static class AbilityItem {

        public String name;
        public float pnRate;
        public String ability;

    }

    public static class LevelItem {

        public String type;
        public String name;
        public float score;

    }

}
