/*
 * Caches a UserInformationBean loaded from MMKV under KEY_USER_INFORMATION. read() never returns
 * null and creates a default bean when the key is missing. write stores the given bean both in the
 * cache and in MMKV.
 */
package com.selsato.kids.information;

import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.information.bean.UserInformationBean;

public class UserInformationAdministrator implements Administrator<UserInformationBean> {
    public static String KEY_USER_INFORMATION="KEY_USER_INFORMATION";
    private UserInformationBean userInformationBean;

    public UserInformationAdministrator() {
        userInformationBean = MmkvPlugin.readSerializable(KEY_USER_INFORMATION, UserInformationBean.class);
        if (userInformationBean == null) {
            userInformationBean = new UserInformationBean();
        }
    }

    @Override
    public void clear() {
        // After this, write() with no argument passes null until read() refills the cache.
        MmkvPlugin.removeValueForKey(KEY_USER_INFORMATION);
        userInformationBean = null;
    }

    @Override
    public UserInformationBean read() {
        if (userInformationBean == null) {
            userInformationBean = MmkvPlugin.readSerializable(KEY_USER_INFORMATION, UserInformationBean.class);
        }
        if (userInformationBean == null) {
            userInformationBean = new UserInformationBean();
        }
        return userInformationBean;
    }


    @Override
    public void write(UserInformationBean bean) {
        // The caller's object becomes the cache, so the caller and later read() calls share one
        // instance.
        this.userInformationBean = bean;
        MmkvPlugin.writeDeleteAble(KEY_USER_INFORMATION, bean);
    }

    @Override
    public void write() {
        write(this.userInformationBean);
    }
}
