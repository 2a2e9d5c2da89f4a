/*
 * Holds a SelfInfoBean loaded from MMKV under KEY_SELF_INFO and cached in one field. Each
 * per-field reader reloads the bean through read() if clear() dropped it. Each per-field writer
 * sets one field and saves the whole bean, so after a setter the stored copy matches the cache.
 * writeToken also copies the combined token into GxyHeaderInterceptor.token.
 */
package com.selsato.kids.information;

import android.text.TextUtils;

import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.information.bean.SelfInfoBean;
import com.selsato.kids.network.GxyHeaderInterceptor;

public class SelfInfoAdministrator implements Administrator<SelfInfoBean> {
    public static String KEY_SELF_INFO = "KEY_SELF_INFO";

    private SelfInfoBean selfInfo;

    public SelfInfoAdministrator() {
        selfInfo = MmkvPlugin.readSerializable(KEY_SELF_INFO, SelfInfoBean.class);
        if (selfInfo == null) {
            selfInfo = new SelfInfoBean();
        }
    }

    @Override
    public void clear() {
        // GxyHeaderInterceptor.token is left as it was; only the stored bean and the cache are
        // removed.
        MmkvPlugin.removeValueForKey(KEY_SELF_INFO);
        selfInfo = null;
    }

    public float readBalance() {
        // After clear() the field is null; read() reloads the bean or creates a default one before
        // the field is used.
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.balance;
    }

    public void writeBalance(float b) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.balance = b;
        // Saves the whole bean, not just the balance, so any other field changed directly on the
        // cached object is saved too.
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    public String readSelsatoNum() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.selsatoNum;
    }

    public void writeSelsatoNum(String str) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.selsatoNum = str;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    public boolean readIsLogin() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.isLogin;
    }

    public void writeIsLogin(boolean b) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.isLogin = b;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    public float readPoints() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.points;
    }

    public void writePoints(float f) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.points = f;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    public String readStatusDetail() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.statusDetail;
    }

    public void writeStatusDetail(String str) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.statusDetail = str;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    public String readToken() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        // TextUtils.isEmpty is true for null or zero length, so a new or cleared bean gets the
        // fixed fallback string.
        if (TextUtils.isEmpty(selfInfo.token)) {
            return "Basic Z29sYXh5X2tpZHM6eGluZ3poZW4wNzMw";
        } else {
            return selfInfo.token;
        }
    }

    public String readAccessToken() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.accessToken;
    }

    public String readRefreshToken() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.refreshToken;
    }

    /**
     * access token
     */
    public void writeToken(String tokenType, String accessToken) {
        // Does nothing if either part is null or empty, so half a token never replaces a stored
        // one.
        if (TextUtils.isEmpty(tokenType) || TextUtils.isEmpty(accessToken)) {
            return;
        }
        if (selfInfo == null) {
            selfInfo = read();
        }
        // For tokenType "Bearer" and accessToken "abc", token becomes "Bearer abc" and accessToken
        // becomes "abc".
        this.selfInfo.token = tokenType + " " + accessToken;
        this.selfInfo.accessToken = accessToken;

        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
        // Set after the save from the same combined string, so GxyHeaderInterceptor.token matches
        // what readToken now returns.
        GxyHeaderInterceptor.token = this.selfInfo.token;
    }

    /**
     * Changes only accessToken; the combined token returned by readToken keeps its old value until
     * writeToken runs.
     */
    public void writeAccessToken(String accessToken) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.accessToken = accessToken;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    public void writeRefreshToken(String refreshToken) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.refreshToken = refreshToken;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    public String readUserName() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.userName;
    }

    public void writeUserName(String userName) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.userName = userName;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    public int readUserStatus() {
        if (selfInfo == null) {
            selfInfo = read();
        }
        return selfInfo.userStatus;
    }

    public void writeUserStatus(int userStatus) {
        if (selfInfo == null) {
            selfInfo = read();
        }
        selfInfo.userStatus = userStatus;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, selfInfo);
    }

    @Override
    public SelfInfoBean read() {
        // The field is null after clear(); the key is read again, and a null result gives a new
        // default bean.
        if (selfInfo == null) {
            selfInfo = MmkvPlugin.readSerializable(KEY_SELF_INFO, SelfInfoBean.class);
        }
        if (selfInfo == null) {
            selfInfo = new SelfInfoBean();
        }
        return selfInfo;
    }

    @Override
    public void write(SelfInfoBean bean) {
        // Caches the passed object itself; writing null leaves the cache null, so the next read
        // reloads from MMKV.
        this.selfInfo = bean;
        MmkvPlugin.writeDeleteAble(KEY_SELF_INFO, bean);
    }

    @Override
    public void write() {
        write(this.selfInfo);
    }
}
