/*
 * Response holding the user's explanation quota, nested in data: the free count, the free uses
 * remaining, and a VIP flag.
 */
package com.selsato.kids.main.wisdom.exercise.m;

import com.selsato.kids.network.entity.BaseEntity;

public class ExplanationRemainEntity extends BaseEntity {

    /**
     * data : {"freeCount":0,"remainingFreeCount":0,"vipFlag":false}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * freeCount : 0
         * remainingFreeCount : 0
         * vipFlag : false
         */

        public int freeCount;
        public int remainingFreeCount;
        public boolean vipFlag;
    }
}
