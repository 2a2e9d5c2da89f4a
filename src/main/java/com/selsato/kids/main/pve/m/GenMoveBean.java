/*
 * Pairs any BaseEntity payload with an Action tag telling whether it concerns the own side or the
 * opponent, with or without fixed stones.
 */
package com.selsato.kids.main.pve.m;

import com.selsato.kids.network.entity.BaseEntity;

public class GenMoveBean {
    public BaseEntity data;
    public Action action;

    public enum Action {
        SELF_FIXED_STONE, SELF, OPPONENT_FIXED_STONE, OPPONENT
    }

    public GenMoveBean(BaseEntity data, Action action) {
        this.data = data;
        this.action = action;
    }
}
