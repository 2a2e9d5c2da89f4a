/*
 * Hands out a fresh, empty PlayerInfoBean on every call for either side, so black and white never
 * share an instance.
 */
package com.selsato.kids.main.pvp.m;

public class PvpDataProvider {
    public static PlayerInfoBean getBlackPlayerInfo(){
        return new PlayerInfoBean();
    }

    public static PlayerInfoBean getWhitePlayerInfo(){
        return new PlayerInfoBean();
    }

}
