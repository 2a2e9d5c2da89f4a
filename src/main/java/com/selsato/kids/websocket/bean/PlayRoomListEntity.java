/*
 * Response entity whose data is a list of room records.
 */
package com.selsato.kids.websocket.bean;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class PlayRoomListEntity extends BaseEntity {

    public List<GameRoomInfoDtoBean> data;


}
