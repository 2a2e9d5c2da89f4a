/*
 * Response wrapper whose data payload declares no fields of its own.
 */
package com.selsato.kids.main.wisdom.index.m;

import com.selsato.kids.network.entity.BaseEntity;

public class WisdomEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

    }
}
