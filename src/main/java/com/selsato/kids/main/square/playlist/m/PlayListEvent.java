/*
 * String tags, each equal to its own constant's name, used to tell list-related events apart.
 */
package com.selsato.kids.main.square.playlist.m;

public class PlayListEvent {
    public final static String PLAYER_LIST_TAG="PLAYER_LIST_TAG";
    public final static String PLAY_LIST_TAG="PLAY_LIST_TAG";

    public final static String PLAYING_LIST_TAG="PLAYING_LIST_TAG";
    public final static String PLAYER_LIST_FILTER_TYPE_TAG="PLAYER_LIST_FILTER_TYPE_TAG";
}
