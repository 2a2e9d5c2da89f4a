/*
 * Response model for the role check: data carries two flags, school user and teacher.
 */
package com.selsato.kids.main.school.hall.m;

import com.selsato.kids.network.entity.BaseEntity;

/**
 * @desc : 查询用户拥有角色权限
 */

public class SchoolUserPermissionEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        /**
         * 该用户是否为学校用户
         */
        public boolean schoolFlag;
        public boolean teacherFlag;
    }
}
