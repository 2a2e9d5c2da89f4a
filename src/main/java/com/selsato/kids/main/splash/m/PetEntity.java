/*
 * Response wrapper whose data field carries pet details.
 */
package com.selsato.kids.main.splash.m;

import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.network.entity.BaseEntity;

public class PetEntity extends BaseEntity {

    public PetBean data;
}
