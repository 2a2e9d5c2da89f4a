package com.selsato.kids.utils;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.SelfInfoBean;
import com.selsato.kids.network.GxyHeaderInterceptor;
import com.selsato.kids.websocket.StompManager;

/**
 * Signs out: closes the game server connection, forgets the tokens (a remembered account and
 * password stay) and restarts at the launcher screen, which then shows the login form.
 */
public class LogoutUtil {
    public static void logOut() {
        StompManager.getInstance().closeSocket();
        SelfInfoBean self = InfoManager.getInstance().getSelfInfoBean();
        self.isLogin = false;
        self.token = null;
        self.accessToken = null;
        self.refreshToken = null;
        InfoManager.getInstance().writeSelfInfoBean();
        GxyHeaderInterceptor.token = null;
        ActivityUtils.finishAllActivities();
        ActivityUtils.startLauncherActivity();
    }
}
