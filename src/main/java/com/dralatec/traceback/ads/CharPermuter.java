/*
 * Reorders chars by key bits: a char whose bit i is set fills the first four slots, others fill
 * slots from index four on, spilling to the front once that region is full.
 */
package com.dralatec.traceback.ads;

public final class CharPermuter {

    public static char[] permute(long key, char[] chars) {
        char[] ret = new char[chars.length];
        int front = 0;
        int back = 4;
        for (int i = 0; i < chars.length; ++i) {
            if (
                    ((key >>> i) & 1) == 1 && front < 4 || back >= ret.length
            ) {
                ret[front] = chars[i];
                ++front;
            }
            else {
                ret[back] = chars[i];
                ++back;
            }
        }
        return ret;
    }

}
