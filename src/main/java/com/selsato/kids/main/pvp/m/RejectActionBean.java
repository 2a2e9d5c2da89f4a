/*
 * Reject-action response: the BaseEntity fields plus an integer actionType.
 */
package com.selsato.kids.main.pvp.m;

import com.selsato.kids.network.entity.BaseEntity;

public class RejectActionBean extends BaseEntity {

    public int actionType;
}
