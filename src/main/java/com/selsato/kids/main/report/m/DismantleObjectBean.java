/*
 * Response for the dismantle request, with its payload left untyped as Object.
 */
package com.selsato.kids.main.report.m;

import com.selsato.kids.network.entity.BaseEntity;

/**
 * Description: 拆解
 */
public class DismantleObjectBean extends BaseEntity {
    public Object data;
}
