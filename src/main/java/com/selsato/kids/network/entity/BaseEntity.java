package com.selsato.kids.network.entity;

import java.io.Serializable;

/**
 * Server response envelope: {@code {"code": 0, "msg": "...", "data": ...}}; code 0 is success.
 */
public class BaseEntity implements Serializable {
    public int code;
    public String msg;
}
