/*
 * Loads a RunTimeBean from MMKV under KEY_RUNTIME_INFO at construction, caches it and saves it
 * back on write; clear() removes both the key and the cache.
 */
package com.selsato.kids.information;

import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.information.bean.RunTimeBean;

public class RunTimeBeanAdministrator implements Administrator<RunTimeBean> {
    public static String KEY_RUNTIME_INFO="KEY_RUNTIME_INFO";
    private RunTimeBean runTimeBean;

    public RunTimeBeanAdministrator() {
        runTimeBean = MmkvPlugin.readSerializable(KEY_RUNTIME_INFO, RunTimeBean.class);
        if (runTimeBean == null) {
            runTimeBean = new RunTimeBean();
        }
    }

    @Override
    public void clear() {
        MmkvPlugin.removeValueForKey(KEY_RUNTIME_INFO);
        runTimeBean = null;
    }

    @Override
    public RunTimeBean read() {
        // The field is null only after clear(); the stored value is read again and, if it is
        // absent, replaced by a new RunTimeBean.
        if (runTimeBean == null) {
            runTimeBean = MmkvPlugin.readSerializable(KEY_RUNTIME_INFO, RunTimeBean.class);
        }
        if (runTimeBean == null) {
            runTimeBean = new RunTimeBean();
        }
        return runTimeBean;
    }


    @Override
    public void write(RunTimeBean bean) {
        this.runTimeBean = bean;
        MmkvPlugin.writeDeleteAble(KEY_RUNTIME_INFO, bean);
    }

    @Override
    public void write() {
        // Re-saves the cached bean, so edits made on the object returned by read() are persisted.
        write(this.runTimeBean);
    }
}
