/*
 * Picks a sound for clock countdowns and passes it to VoiceUtil.setSoundSource with the
 * application instance, so KidsApplication.instance must be set before any call. readOpponentNum
 * and readTime cover counts 2 to 10 plus one clip for the final count. setReadTenSecondCountDown
 * covers 0 to 10, and values outside those ranges play nothing.
 */
package com.selsato.kids.utils;

import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.utils.voice.VoiceUtil;

/**
 * 说明：语渐工具类
 *
 */
public class PlaySoundUtils {

    /**
     * 读对手读秒数
     * @param nowNumber 当前
     * @param maxNumber 最大
     */
    public static void readOpponentNum(int nowNumber , int maxNumber) {
        // At the final count, plays byo_yomi_match_for_opp instead of a number. Otherwise it reads
        // the next number, so nowNumber 3 with maxNumber 5 reads 4. nowNumber 0 reads 1, which
        // readTime has no sound for, so nothing plays.
        if (nowNumber == maxNumber) {
            VoiceUtil.setSoundSource(KidsApplication.instance , R.raw.byo_yomi_match_for_opp);
            return;
        }
        readTime(nowNumber+1);
    }

    /**
     * 读时间
     *
     * @param time 时间
     */
    public static void readTime(int time) {
        // Only 2 through 10 have a sound, each passing its own fixed id to setSoundSource. 1, 0,
        // negatives and anything above 10 fall through silently.
        switch (time) {
            case 2:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820563);
                break;
            case 3:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820564);
                break;
            case 4:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820565);
                break;
            case 5:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820566);
                break;
            case 6:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820567);
                break;
            case 7:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820568);
                break;
            case 8:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820569);
                break;
            case 9:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820570);
                break;
            case 10:
                VoiceUtil.setSoundSource(KidsApplication.instance , 2131820571);
                break;
        }
    }

    /**
     * 读倒计时 十秒
     * @param val
     */
    public static void setReadTenSecondCountDown(int val) {
        // Values above 10 return early and negatives match no case, so only 0 through 10 play,
        // each with its own go_ clip.
        if (val > 10) {
            return;
        }
        KidsApplication application = KidsApplication.instance;
        switch (val) {
            case 0:
                VoiceUtil.setSoundSource(application , R.raw.go_0);
                break;
            case 1:
                VoiceUtil.setSoundSource(application , R.raw.go_1);
                break;
            case 2:
                VoiceUtil.setSoundSource(application , R.raw.go_2);
                break;
            case 3:
                VoiceUtil.setSoundSource(application , R.raw.go_3);
                break;
            case 4:
                VoiceUtil.setSoundSource(application , R.raw.go_4);
                break;
            case 5:
                VoiceUtil.setSoundSource(application , R.raw.go_5);
                break;
            case 6:
                VoiceUtil.setSoundSource(application , R.raw.go_6);
                break;
            case 7:
                VoiceUtil.setSoundSource(application , R.raw.go_7);
                break;
            case 8:
                VoiceUtil.setSoundSource(application , R.raw.go_8);
                break;
            case 9:
                VoiceUtil.setSoundSource(application , R.raw.go_9);
                break;
            case 10:
                VoiceUtil.setSoundSource(application , R.raw.go_10);
                break;
        }
    }


}
