package com.selsato.kids.main.school.hall.m;

/**
 * @desc : 组合多个接口的返回数据
 */

public class MySchoolAndListEntity {

    /**
     * 已报名学校列表
     */
    public SchoolListEntity schoolListEntity;
    /**
     * 我的学校
     */
    public UserSchoolEntity schoolEntity;

}
