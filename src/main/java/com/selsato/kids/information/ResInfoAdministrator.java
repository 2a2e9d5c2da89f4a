/*
 * Caches the resource list read from MMKV under KEY_RES_INFO, using StoreBean as the element type,
 * and saves it back on write; an empty ArrayList stands in when nothing is stored.
 */
package com.selsato.kids.information;

import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.main.store.m.StoreEntity;

import java.util.ArrayList;
import java.util.List;

public class ResInfoAdministrator implements Administrator<List<StoreEntity.StoreBean>> {
    public static String KEY_RES_INFO="KEY_RES_INFO";
    private List<StoreEntity.StoreBean> resList;

    public ResInfoAdministrator() {
        resList = MmkvPlugin.readList(KEY_RES_INFO, StoreEntity.StoreBean.class);
        if (resList == null) {
            resList = new ArrayList<>();
        }
    }

    @Override
    public void clear() {
        MmkvPlugin.removeValueForKey(KEY_RES_INFO);
        resList = null;
    }

    @Override
    public List<StoreEntity.StoreBean> read() {
        if (resList == null) {
            // Reloads after clear(); if the key was removed, the check below gives a new empty
            // list rather than null.
            resList = MmkvPlugin.readList(KEY_RES_INFO, StoreEntity.StoreBean.class);
        }
        if (resList == null) {
            resList = new ArrayList<>();
        }
        return resList;
    }

    @Override
    public void write(List<StoreEntity.StoreBean> storeBeans) {
        // Keeps the caller's list as the cache, so later changes to that list show in read() and
        // are saved by write().
        resList = storeBeans;
        MmkvPlugin.writeDeleteAble(KEY_RES_INFO, storeBeans);
    }

    @Override
    public void write() {
        write(this.resList);
    }
}
