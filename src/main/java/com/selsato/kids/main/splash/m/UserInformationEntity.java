/*
 * Response wrapper whose data field carries the requested user's profile.
 */
package com.selsato.kids.main.splash.m;

import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.network.entity.BaseEntity;

public class UserInformationEntity extends BaseEntity {

    public UserInformationBean data;
}
