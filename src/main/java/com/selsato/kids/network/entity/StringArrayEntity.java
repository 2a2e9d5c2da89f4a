/*
 * Response envelope whose data is an array of strings.
 */
package com.selsato.kids.network.entity;

public class StringArrayEntity extends BaseEntity {
    public String[] data;
}
