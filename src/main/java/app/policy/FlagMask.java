package app.policy;

/**
 * Small bit-mask utility for integer flags.
 *
 * <p>Use {@link #hasFlag(int, int)} to check whether an integer has a particular flag bit set.
 */
public class FlagMask {

    /**
     * 检查目标变量中是否包含指定的 flag
     *
     * @param target 目标变量
     * @param flag   要检查的 flag
     * @return 如果包含该 flag，返回 true；否则返回 false
     */
    public static boolean hasFlag(int target, int flag) {
        return (target & flag) != 0;
    }
}
