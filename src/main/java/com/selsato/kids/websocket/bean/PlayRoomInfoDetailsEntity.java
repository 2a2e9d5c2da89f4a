/*
 * Response entity whose data is one GameRoomInfoDtoBean room record.
 */
package com.selsato.kids.websocket.bean;

import com.selsato.kids.network.entity.BaseEntity;

public class PlayRoomInfoDetailsEntity extends BaseEntity {

    public GameRoomInfoDtoBean data;


}
