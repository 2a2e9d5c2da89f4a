package com.selsato.kids.information.bean;

import java.io.Serializable;

/**
 * Device settings: privacy consent, invite switch, home drawer state, volumes (0-100), board
 * coordinates, stone placing mode and AI move speed.
 */
public class SettingInfoBean implements Serializable {
    public boolean agreePrivacy;
    public boolean invitePlay = true;
    public boolean homeShowMoreOperation;
    public int musicVolume = 50;
    public int soundVolume = 80;
    public boolean showCoordinate;
    public int playPlaceMode;
    public int playAiSpeed = 4;
}
