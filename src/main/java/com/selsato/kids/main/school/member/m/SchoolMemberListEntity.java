/*
 * Response model for the school member list: one page of members, each a user record that also
 * carries a school role string.
 */
package com.selsato.kids.main.school.member.m;

import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class SchoolMemberListEntity extends BaseEntity {

    public List<SchoolMemberBean> data;
    public int page;

    public static class SchoolMemberBean extends GameZoneUserDtoBean {
        public String schoolRole;
    }
}
