/*
 * Response entity carrying one game-zone user's data and a forWatch flag, on top of the BaseEntity
 * fields.
 */
package com.selsato.kids.main.square.player.m;

import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.network.entity.BaseEntity;

public class GameZoneUserInfoBean extends BaseEntity{
    public GameZoneUserDtoBean data;
    public boolean forWatch;
}
