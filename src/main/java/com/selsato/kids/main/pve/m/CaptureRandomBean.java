/*
 * Plain settings holder with a board size, a rule name and a list of fixed-situation strings.
 */
package com.selsato.kids.main.pve.m;

import java.util.List;

public class CaptureRandomBean {

    public int boardSize;
    public String rule;
    public List<String> fixedSituations;
}
