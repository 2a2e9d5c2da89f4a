/*
 * Holds the main playing time in milliseconds, shown as whole minutes with the Chinese minutes
 * unit.
 */
package com.selsato.kids.main.square.setting.m;

import androidx.annotation.NonNull;

public class PlayMainTime{
    public long mainTime;

    public PlayMainTime(long mainTime) {
        this.mainTime = mainTime;
    }

    @NonNull
    @Override
    public String toString() {
        // The value is divided twice with integer division, so 600000 ms shows "10分钟" and 90000 ms
        // shows "1分钟".
        return mainTime/1000/60+"分钟";
    }
}
