/*
 * Message whose data is typed as AreaBean.DataBean.
 */
package com.selsato.kids.websocket.bean;

import com.selsato.kids.main.pvp.m.AreaBean;

public class WsGameJudgeBean extends BaseWebSocketBean{

    public AreaBean.DataBean data;

}
