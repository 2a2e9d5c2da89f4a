/*
 * Response of pullInviteModel with a user's invite settings: inviteAble, the two inviter
 * restriction values and the userCode.
 */
package com.selsato.kids.main.setting.m;

import com.selsato.kids.network.entity.BaseEntity;

public class PullInviteModelBean extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public int inviteAble;
        public int inviterLevelRestrict;
        public int inviterFollowRestrict;
        public String userCode;
    }
}
