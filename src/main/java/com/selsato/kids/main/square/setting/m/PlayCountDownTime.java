/*
 * Holds a countdown period in milliseconds, whose text form is whole seconds with the Chinese
 * seconds unit, for example 30000 becomes "30秒".
 */
package com.selsato.kids.main.square.setting.m;

import androidx.annotation.NonNull;

public class PlayCountDownTime {
    public long countDownTime;

    public PlayCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    @NonNull
    @Override
    public String toString() {
        // Integer division truncates the value, so 1500 ms shows as "1秒".
        return countDownTime/1000+"秒";
    }
}
