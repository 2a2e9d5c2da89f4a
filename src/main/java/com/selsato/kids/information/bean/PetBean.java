/*
 * A serializable data holder with public fields and no logic; until set, ints stay 0, booleans
 * false and references null.
 */
package com.selsato.kids.information.bean;

import com.selsato.kids.main.store.m.StoreEntity;

import java.io.Serializable;

/**
 * The user's pet (api/social/kids/pet/user/detail/...): its store item, mood, stamina, study state
 * and game strength.
 */
public class PetBean implements Serializable {
    public boolean hasPet;
    public String petName;
    public int petAvatarsId;
    /**
     * This field is not transient, so when it is set, serializing a PetBean requires
     * StoreEntity.StoreBean to be Serializable as well.
     */
    public StoreEntity.StoreBean resource;
    public int mood;
    public int maxMood;
    public int stamina;
    public int maxStamina;
    public int remainingMinute;
    public boolean studyFlag;
    public int levelProgress;
    public String avgElo;
    public int openingGame;
    public String openingGameElo;
    public int middleGame;
    public String middleGameElo;
    public int endingGame;
    public String endingGameElo;
    public int remainingPetGameNum;
}
