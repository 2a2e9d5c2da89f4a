/*
 * Bundles the five results that SplashRepository.loadInitialInformation gathers together (pet,
 * store items, user profile, AI names and PvE player) into one object for its callback.
 */
package com.selsato.kids.main.splash.m;

import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.main.store.m.StoreEntity;

import java.util.List;

public class InitialInformationEntity {

    public PetBean petBean;
    public List<StoreEntity.StoreBean> resourceBeanList;
    public UserInformationBean userInformationBean;
    public AiInfoBean aiAnimalBean;
    public PvePlayerBean pvePlayerBean;
}
