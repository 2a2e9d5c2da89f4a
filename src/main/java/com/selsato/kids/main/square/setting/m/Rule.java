/*
 * Holds one rule choice: a display title, a board size and a rule string. Being Serializable, it
 * can be passed in an Intent or Bundle, and its text form is only the title.
 */
package com.selsato.kids.main.square.setting.m;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Rule implements Serializable {
    public String title;
    public int boardSize;
    public String rule;

    public Rule(String title, int boardSize, String rule) {
        this.title = title;
        this.boardSize = boardSize;
        this.rule = rule;
    }

    @NonNull
    @Override
    public String toString() {
        return title;
    }
}
