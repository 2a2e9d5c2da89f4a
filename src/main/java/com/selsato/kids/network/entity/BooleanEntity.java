/*
 * Response envelope whose data is a primitive boolean, false unless set.
 */
package com.selsato.kids.network.entity;

public class BooleanEntity extends BaseEntity {
    public boolean data;
}
