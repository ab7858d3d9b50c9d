// Stand-in for banner 1.4's BannerConfig: the style and indicator-gravity values that Banner's callers pass.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR_TITLE = 3;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
