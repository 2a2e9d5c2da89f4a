/*
 * Groups four store items: one avatar resource and one pet resource for each of black and white.
 */
package com.selsato.kids.main.pve.m;

import com.selsato.kids.main.store.m.StoreEntity;

import java.io.Serializable;

public class PlayAvatarResource implements Serializable {
    public StoreEntity.StoreBean blackResource;
    public StoreEntity.StoreBean whiteResource;
    public StoreEntity.StoreBean blackPetResource;
    public StoreEntity.StoreBean whitePetResource;
}
