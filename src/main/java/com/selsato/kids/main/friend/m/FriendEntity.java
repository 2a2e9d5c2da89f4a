/*
 * Response wrapper that adds to BaseEntity a data list of GameZoneUserDtoBean users.
 */
package com.selsato.kids.main.friend.m;

import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;
import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class FriendEntity extends BaseEntity {
    public List<GameZoneUserDtoBean> data;
}
