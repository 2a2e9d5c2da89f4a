/*
 * Possible game outcomes, including draw, win, lose, invalid and which colour won.
 */
package com.selsato.kids.main.pvp.m;

public enum GameResult {
    Draw,//平
    Win,
    Lose,
    Invalid,
    BlackWin,
    WhiteWin
}
