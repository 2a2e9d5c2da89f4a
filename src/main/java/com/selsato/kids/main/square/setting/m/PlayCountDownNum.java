/*
 * Wraps a countdown count so that its text form appends the Chinese unit for "times", for example
 * 3 becomes "3次".
 */
package com.selsato.kids.main.square.setting.m;

import androidx.annotation.NonNull;

public class PlayCountDownNum {
    public int countDownNum;

    public PlayCountDownNum(int countDownNum) {
        this.countDownNum = countDownNum;
    }

    @NonNull
    @Override
    public String toString() {
        return countDownNum+"次";
    }
}
