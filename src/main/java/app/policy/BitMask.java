package app.policy;

/**
 * Bit-mask check for integer flags.
 */
public class BitMask {
    public static boolean hasFlag(int target, int flag) {
        return (target & flag) != 0;
    }
}
