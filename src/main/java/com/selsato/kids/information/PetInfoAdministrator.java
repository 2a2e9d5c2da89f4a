/*
 * Caches a PetBean loaded from MMKV under KEY_PET_INFO and writes it back on request; read()
 * reloads after clear() and falls back to a new PetBean.
 */
package com.selsato.kids.information;

import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.information.bean.PetBean;

public class PetInfoAdministrator implements Administrator<PetBean> {
    public static String KEY_PET_INFO="KEY_PET_INFO";
    private PetBean petBean;

    public PetInfoAdministrator() {
        petBean = MmkvPlugin.readSerializable(KEY_PET_INFO, PetBean.class);
        if (petBean == null) {
            petBean = new PetBean();
        }
    }

    @Override
    public void clear() {
        // After this, write() with no argument passes null until read() refills the cache.
        MmkvPlugin.removeValueForKey(KEY_PET_INFO);
        petBean = null;
    }

    @Override
    public PetBean read() {
        if (petBean == null) {
            petBean = MmkvPlugin.readSerializable(KEY_PET_INFO, PetBean.class);
        }
        // The second check covers a key removed by clear(), so read() never returns null.
        if (petBean == null) {
            petBean = new PetBean();
        }
        return petBean;
    }


    @Override
    public void write(PetBean bean) {
        this.petBean = bean;
        MmkvPlugin.writeDeleteAble(KEY_PET_INFO, bean);
    }

    @Override
    public void write() {
        write(this.petBean);
    }
}
