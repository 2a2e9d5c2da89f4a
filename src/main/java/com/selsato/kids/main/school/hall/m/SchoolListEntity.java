/*
 * Enrolled-school list response; data reuses UserSchoolEntity.DataBean, so each item has the same
 * fields.
 */
package com.selsato.kids.main.school.hall.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

/**
 * @desc : 学校列表实体
 */

public class SchoolListEntity extends BaseEntity {
    public List<UserSchoolEntity.DataBean> data;
}
