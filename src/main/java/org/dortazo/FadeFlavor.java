package org.dortazo;

/**
 * 版本的风格定义。
 */
public final class FadeFlavor {
    /**
     * 指定Fade库所使用的版本。
     */
    public final static String FLAVOR = "apnetwork";

    /**
     * FLAVOR is a constant, so at most one of these checks is ever true. With the value here, that
     * is isVelriDex.
     */
    public static boolean isGocn() {
        return "gw".equals(FLAVOR);
    }

    public static boolean isSpeed() {
        return "speed".equals(FLAVOR);
    }

    public static boolean isVelriDex() {
        return "apnetwork".equals(FLAVOR);
    }

    /**
     * 是否为onlynet版本。
     *
     * @return true表示onlynet版本。
     */
    public static boolean isOnlyNet() {
        return "onlynet".equals(FLAVOR);
    }

    /**
     * 日志显示标签。
     *
     * @return 标签字符串。
     */
    public static String LogTag() {
        // With FLAVOR "apnetwork" this returns "VELRIDEX". Flavors without a case of their own are
        // upper-cased, e.g. "speed" gives "SPEED".
        String tag;

        if (isVelriDex()) {
            tag = "VELRIDEX";
        } else if (isOnlyNet()) {
            tag = "ONLY";
        } else {
            tag = FLAVOR.toUpperCase();
        }

        return tag;
    }

    private FadeFlavor() {
    }
}
