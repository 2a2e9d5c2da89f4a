/*
 * A serializable value holder with public fields and no methods, filled field by field and read
 * directly by callers; unset ints stay 0 and references null.
 */
package com.selsato.kids.information.bean;

import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.io.Serializable;

/**
 * The signed-in user's profile as the server gives it (api/social/kids/buddy/user/info/...).
 */
public class UserInformationBean implements Serializable {
    public String userCode;
    public String username;
    public String nickname;
    public int gender;
    public int age;
    /**
     * Kept as a DateTimeBean object, not text. Serializing this bean while birthday or resource is
     * set requires DateTimeBean and StoreEntity.StoreBean to be Serializable.
     */
    public DateTimeBean birthday;
    public int level;
    public String levelName;
    public int goalDifference;
    public String province;
    public String city;
    public String country;
    public String schoolName;
    public int avatarId;
    public int petAvatarId;
    public String photoFile;
    public StoreEntity.StoreBean resource;
    public boolean vipFlag;
    public boolean schoolVipFlag;
    public int vipRemainingDay;
    public String vipAvatarFile;
    public int vipPetAvatarId;
    public int winNum;
    public int loseNum;
    public int drawNum;
    public int lastWinNum;
    public int lastLoseNum;
    public int levelWinNum;
    public int levelLoseNum;
}
