/*
 * Response envelope whose data is a boxed Integer, null unless set.
 */
package com.selsato.kids.network.entity;

public class IntegerEntity extends BaseEntity {
    public Integer data;
}
