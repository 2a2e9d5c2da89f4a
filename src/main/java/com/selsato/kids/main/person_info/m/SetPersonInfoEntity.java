/*
 * Response for a profile update. Its data object carries no fields.
 */
package com.selsato.kids.main.person_info.m;

import com.selsato.kids.network.entity.BaseEntity;

/**
 * 个人信息_修改
 */

public class SetPersonInfoEntity extends BaseEntity {

    public DataBean data;


    public static class DataBean {

    }
}
