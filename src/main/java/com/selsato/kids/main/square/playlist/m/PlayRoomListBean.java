/*
 * Response body for one page of game rooms: the page number and its room list.
 */
package com.selsato.kids.main.square.playlist.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;

import java.util.List;

public class PlayRoomListBean extends BaseEntity {

    public int page;
    public List<GameRoomInfoDtoBean> data;
    
}
