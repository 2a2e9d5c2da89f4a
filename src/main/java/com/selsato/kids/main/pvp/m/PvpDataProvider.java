package com.selsato.kids.main.pvp.m;

public class PvpDataProvider {
    /**
     * Returns a fresh bean on every call, with every field at its default.
     */
    public static PlayerInfoBean getBlackPlayerInfo(){
        PlayerInfoBean playerInfo=new PlayerInfoBean();
        return playerInfo;
    }

    public static PlayerInfoBean getWhitePlayerInfo(){
        PlayerInfoBean playerInfo=new PlayerInfoBean();
        return playerInfo;
    }

}
