package com.lorrotra.deathswap.util;

import java.util.concurrent.ThreadLocalRandom;

public class Util
{
    /**
     * A random whole number from min to max, both included.
     */
    public static int randomRange(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
