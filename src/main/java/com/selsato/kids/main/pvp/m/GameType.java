package com.selsato.kids.main.pvp.m;

/**
 * Only two modes, so a switch over this type needs just these two cases.
 */
public enum GameType {
    Pvp,  //人人对战
    Pve   //人机对战
}
