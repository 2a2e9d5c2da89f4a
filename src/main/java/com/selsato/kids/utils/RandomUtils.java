/*
 * Random helpers, each using a new Random: a float in [min, max) when min is below max, and a
 * boolean that is true for an even nextInt(10), with a chance of one half.
 */
package com.selsato.kids.utils;

import java.util.Random;

public class RandomUtils {

    public static float generateRandomFloat(float min, float max) {
        Random random = new Random();
        return min + (max - min) * random.nextFloat();
    }

    public static boolean generateRandomBoolean() {
        Random random = new Random();
        return random.nextInt(10) % 2 == 0;
    }

}
