/*
 * Holds one handicap option for a game, with its label, komi value and number of handicap stones.
 * It is Serializable, so it can be put into an Intent or Bundle, and its text form is just the
 * label.
 */
package com.selsato.kids.main.square.setting.m;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Even implements Serializable {
    public String even;//让子
    //对应的贴目
    public float komi;
    //让子对应的子数
    public int handicap;
    /**
     * A second text for the same option, which toString does not use.
     */
    public String evenStr;

    public Even(String even, float komi, int handicap, String evenStr) {
        this.even = even;
        this.komi = komi;
        this.handicap = handicap;
        this.evenStr = evenStr;
    }

    @NonNull
    @Override
    public String toString() {
        return even;
    }
}
