/*
 * Response model for a task reward. The data object carries the task's id, code, name, type,
 * detail and receive status, a numeric bonus value, pet values per game phase, a list of extra
 * items and a level certificate record. The nested classes only group fields and hold no logic.
 */
package com.selsato.kids.main.pve.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.util.List;

public class BonusBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int bonusValue;
        public PetBonus petBonus;
        public int receiveStatus;
        public String taskCode;
        public String taskDetail;
        public int taskId;
        public String taskName;
        public int taskType;
        public LevelCertificate userLevelCertificate;
        public List<OtherBonus> otherBonus;

        public static class OtherBonus {

            public int itemId;
            public String itemName;
            public int itemNum;
            public String itemType;
            public String itemUrl;
        }

        /**
         * Holds one original and added value pair for each of the opening, middle and ending
         * phases of a game.
         */
        public static class PetBonus {

            public PetBonusItem endingGame;
            public PetBonusItem middleGame;
            public PetBonusItem openingGame;

            public static class PetBonusItem {

                public int addedValue;
                public int originalValue;
            }
        }

        /**
         * Certificate details, with the record time kept as a DateTimeBean rather than as a
         * string.
         */
        public static class LevelCertificate {

            public String certificateNo;
            public String levelName;
            public DateTimeBean recordTime;
            public String schoolName;
        }
    }
}
