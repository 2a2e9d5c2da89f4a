/*
 * Keeps one administrator for each of six AdministratorType keys and gives typed access to them.
 * Each administrator loads its value from MMKV in its constructor and caches it, so the first
 * getInstance() call reads all six keys. Getters return the cached object itself: a caller can
 * change its fields and then call the matching no-argument write method to save it, or pass a new
 * object to the one-argument write. Single-field shortcuts such as balance and token go to
 * SelfInfoAdministrator, which saves the whole self-info bean on each set. clear() wipes every key
 * and cache.
 */
package com.selsato.kids.information;

import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.information.bean.RunTimeBean;
import com.selsato.kids.information.bean.SelfInfoBean;
import com.selsato.kids.information.bean.SettingInfoBean;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.store.m.StoreEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoManager {
    /**
     * Keys for infoDeletableMap; each constant is mapped to one administrator in the constructor.
     */
    public enum AdministratorType {
        SELF_AUTH_INFO,
        SETTING_INFO,
        RUNTIME_INFO,
        USER_INFO,
        PET_INFO,
        RES_INFO
    }


    public HashMap<AdministratorType, Administrator<?>> infoMap;

    /**
     * Filled in the constructor with one administrator per AdministratorType; every cast below
     * relies on each type mapping to the class put here.
     */
    public HashMap<AdministratorType, Administrator<?>> infoDeletableMap;

    // 单例
    private static volatile InfoManager singleton;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * building two managers.
     */
    public static InfoManager getInstance() {
        if (singleton == null) {
            synchronized (InfoManager.class) {
                if (singleton == null) {
                    singleton = new InfoManager();
                }
            }
        }
        return singleton;
    }


    /**
     * Building each administrator reads its MMKV key at once, so a saved value is loaded here, or
     * a default bean is made if none is stored.
     */
    private InfoManager() {
        infoDeletableMap = new HashMap<>();
        infoDeletableMap.put(AdministratorType.SELF_AUTH_INFO, new SelfInfoAdministrator());
        infoDeletableMap.put(AdministratorType.SETTING_INFO, new SettingInfoAdministrator());
        infoDeletableMap.put(AdministratorType.RUNTIME_INFO, new RunTimeBeanAdministrator());
        infoDeletableMap.put(AdministratorType.USER_INFO, new UserInformationAdministrator());
        infoDeletableMap.put(AdministratorType.PET_INFO, new PetInfoAdministrator());
        infoDeletableMap.put(AdministratorType.RES_INFO, new ResInfoAdministrator());
    }

    /**
     * Saves whatever object the administrator holds now, so field changes made on the bean from
     * getSelfInfoBean() are persisted; after clear() and before any read, the held value is null
     * and null is passed on.
     */
    public void writeSelfInfoBean() {
        infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO).write();
    }

    public SelfInfoBean getSelfInfoBean() {
        return (SelfInfoBean) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO).read();
    }

    public void writeSettingInfo() {
        infoDeletableMap.get(AdministratorType.SETTING_INFO).write();
    }

    public SettingInfoBean getSettingInfo() {
        return (SettingInfoBean) infoDeletableMap.get(AdministratorType.SETTING_INFO).read();
    }

    public void writeRuntimeInfo() {
        infoDeletableMap.get(AdministratorType.RUNTIME_INFO).write();
    }

    public RunTimeBean getRuntimeInfo() {
        return (RunTimeBean) infoDeletableMap.get(AdministratorType.RUNTIME_INFO).read();
    }

    public void writeUserInformation() {
        infoDeletableMap.get(AdministratorType.USER_INFO).write();
    }

    public UserInformationBean getUserInformation() {
        return (UserInformationBean) infoDeletableMap.get(AdministratorType.USER_INFO).read();
    }

    public void writePetBean() {
        infoDeletableMap.get(AdministratorType.PET_INFO).write();
    }

    public PetBean getPetBean() {
        return (PetBean) infoDeletableMap.get(AdministratorType.PET_INFO).read();
    }

    public void writeResList() {
        infoDeletableMap.get(AdministratorType.RES_INFO).write();
    }

    /**
     * The cast is unchecked because the map holds Administrator<?>; ResInfoAdministrator.read()
     * never returns null and gives an empty list when nothing is stored.
     */
    @SuppressWarnings("unchecked")
    public List<StoreEntity.StoreBean> getResList() {
        return (List<StoreEntity.StoreBean>) infoDeletableMap.get(AdministratorType.RES_INFO).read();
    }


    /**
     * Replaces the held bean with the given one and saves it; later getSettingInfo() calls return
     * this same object.
     */
    public void writeSettingInfo(SettingInfoBean bean) {
        ((SettingInfoAdministrator) infoDeletableMap.get(AdministratorType.SETTING_INFO)).write(bean);
    }

    public void writeRuntimeInfo(RunTimeBean bean) {
        ((RunTimeBeanAdministrator) infoDeletableMap.get(AdministratorType.RUNTIME_INFO)).write(bean);
    }

    public void writeUserInformation(UserInformationBean bean) {
        ((UserInformationAdministrator) infoDeletableMap.get(AdministratorType.USER_INFO)).write(bean);
    }

    public void writePetBean(PetBean bean) {
        ((PetInfoAdministrator) infoDeletableMap.get(AdministratorType.PET_INFO)).write(bean);
    }

    public void writeResList(List<StoreEntity.StoreBean> list) {
        ((ResInfoAdministrator) infoDeletableMap.get(AdministratorType.RES_INFO)).write(list);
    }

    /**
     * 清空所有信息
     */
    public void clear() {
        // Each administrator removes its key and drops its cache; the next read finds no stored
        // value and returns a new default object.
        for (Map.Entry<AdministratorType, Administrator<?>> entry : infoDeletableMap.entrySet()) {
            entry.getValue().clear();
        }
    }

    // 快速访问
    public float getBalance() {
        // Each shortcut getter reloads the self-info bean if clear() dropped it, and each setter
        // changes one field and then saves the whole bean under its key.
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readBalance();
    }

    public void setBalance(float b) {
        ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).writeBalance(b);
    }

    public String getSelsatoNum() {
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readSelsatoNum();
    }

    public void setSelsatoNum(String str) {
        ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).writeSelsatoNum(str);
    }

    public boolean getIsLogin() {
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readIsLogin();
    }

    public void setIsLogin(boolean b) {
        ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).writeIsLogin(b);
    }

    public float getPoints() {
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readPoints();
    }

    public void setPoints(float f) {
        ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).writePoints(f);
    }

    public String getStatusDetail() {
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readStatusDetail();
    }

    public void setStatusDetail(String str) {
        ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).writeStatusDetail(str);
    }

    /**
     * Returns the stored combined type-and-access string, or a fixed fallback literal when none is
     * stored; getAccessToken returns only the access part.
     */
    public String getToken() {
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readToken();
    }

    public String getAccessToken() {
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readAccessToken();
    }

    /**
     * access token
     */
    public void setToken(String tokenType, String accessToken) {
        ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).writeToken(tokenType, accessToken);
    }

    public String getUserName() {
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readUserName();
    }

    public void setUserName(String userName) {
        ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).writeUserName(userName);
    }

    public int getUserStatus() {
        return ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).readUserStatus();
    }

    public void setUserStatus(int userStatus) {
        ((SelfInfoAdministrator) infoDeletableMap.get(AdministratorType.SELF_AUTH_INFO)).writeUserStatus(userStatus);
    }
}
