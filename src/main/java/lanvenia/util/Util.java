package lanvenia.util;

import java.util.Arrays;

public class Util {
    /** Returns a copy of a with the new length, its contents kept. */
    public static char[] expandChar(char[] a, int newLength) {
        // A longer length pads with zero chars; a shorter one cuts off the end.
        return Arrays.copyOf(a, newLength);
    }

    public static int[] expandInt(int[] a, int newLength) {
        return Arrays.copyOf(a, newLength);
    }
}
