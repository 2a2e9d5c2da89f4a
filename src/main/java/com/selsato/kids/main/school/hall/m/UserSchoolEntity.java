/*
 * Response model for the user's school; its DataBean is also the element type of
 * SchoolListEntity.data, so changing its fields changes how both responses are parsed.
 */
package com.selsato.kids.main.school.hall.m;

import com.selsato.kids.network.entity.BaseEntity;

/**
 * @desc : 获取用户学校 实体类
 */

public class UserSchoolEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public String street;
        public int role;
        public int schoolId;
        public String userCode;
        public String schoolName;
        public boolean openMore;
        public int schoolVipRemainingDay;
    }
}
