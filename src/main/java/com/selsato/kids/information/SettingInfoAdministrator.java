/*
 * Caches a SettingInfoBean loaded from MMKV under KEY_SETTING_INFO, returns a new default bean
 * when nothing is stored, and saves it back on write.
 */
package com.selsato.kids.information;

import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.information.bean.SettingInfoBean;

public class SettingInfoAdministrator implements Administrator<SettingInfoBean> {
    public static String KEY_SETTING_INFO="KEY_SETTING_INFO";
    private SettingInfoBean settingInfo;

    public SettingInfoAdministrator() {
        settingInfo=MmkvPlugin.readSerializable(KEY_SETTING_INFO,SettingInfoBean.class);
        if(settingInfo==null) {
            settingInfo=new SettingInfoBean();
        }
    }

    @Override
    public void clear() {
        MmkvPlugin.removeValueForKey(KEY_SETTING_INFO);
        settingInfo=null;
    }

    @Override
    public SettingInfoBean read() {
        // The field is null only after clear(); reloading then finds the key removed, so the next
        // check supplies a fresh bean.
        if(settingInfo==null) {
            settingInfo=MmkvPlugin.readSerializable(KEY_SETTING_INFO,SettingInfoBean.class);
        }
        if(settingInfo==null) {
            settingInfo=new SettingInfoBean();
        }
        return settingInfo;
    }


    @Override
    public void write(SettingInfoBean bean) {
        this.settingInfo=bean;
        MmkvPlugin.writeDeleteAble(KEY_SETTING_INFO,bean);
    }

    @Override
    public void write() {
        // Saves the cached object, picking up changes made to the bean returned by read().
        write(this.settingInfo);
    }
}
