/*
 * Action message whose data field is typed as PlayRejectActionBean.DataBean.
 */
package com.selsato.kids.websocket.bean;

public class PlaySendActionBean extends BaseWebSocketBean{

    public PlayRejectActionBean.DataBean data;

    public static class DataBean {
        public int actionType;
    }

}
