/*
 * Response body for the player list: a page number and that page's players.
 */
package com.selsato.kids.main.square.playlist.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class PlayAllUserBean extends BaseEntity {
    public int page;
    public List<GameZoneUserDtoBean> data;


}
