/*
 * Holds mutable static ad settings, with the AdMob unit IDs defaulting to the values in
 * BuildConfig.
 */
package com.selleria.isConfig;

import com.selleria.BuildConfig;

public class Settings {
    public static Boolean ENABLE_INTERST_ONBACK = false;

    // ADMOB_ID
    public static String ADMOB_INTER = BuildConfig.ADMOB_INTER;
    public static String ADMOB_BANNERCOLLAPSE = BuildConfig.ADMOB_BANNERCOLLAPS;
    public static String ADMOB_NATIVE = BuildConfig.ADMOB_NATIVE;

    public static String RANDOM_LIST = "0";


}
