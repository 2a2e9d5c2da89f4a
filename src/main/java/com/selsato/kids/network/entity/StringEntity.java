/*
 * Response envelope whose data is a string; used for explanation requests and answer submissions.
 */
package com.selsato.kids.network.entity;

public class StringEntity extends BaseEntity {
    public String data;
}
