package com.selsato.kids.utils;

import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;

import java.util.Random;

public class ListUtils {
    /** One of the Go proverbs of R.array.go_proverbs, picked at random. */
    public static String getRandomProverb() {
        String[] proverbs = KidsApplication.instance.getResources().getStringArray(R.array.go_proverbs);
        return proverbs[new Random().nextInt(proverbs.length)];
    }
}
