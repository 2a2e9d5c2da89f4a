/*
 * Response wrapper whose data field carries a PvePlayerBean.DataBean for the level test.
 */
package com.selsato.kids.main.level.m;

import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.network.entity.BaseEntity;

public class LevelPveEntity extends BaseEntity {
    public PvePlayerBean.DataBean data;
}
