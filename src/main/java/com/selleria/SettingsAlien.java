/*
 * Holds the app's ad and app settings as public static, non-final fields, so any code in the
 * process can read or overwrite them, and a value stays set until something replaces it. Every
 * field has a default here, so readers get a usable value even when nothing has been copied in.
 */
package com.selleria;

/**
 * Ad config: the splash fetches it from CONFIG_URL when ON_OFF_ADS is "1" and copies each "Ads" entry here.
 */
public class SettingsAlien {
    public static String ON_OFF_ADS = "0";
    public static String CONFIG_URL = "#";

    public static String STATUS_APP = "0";
    public static String LINK_REDIRECT = "";
    public static String SELECT_MAIN_ADS = "ADMOB";
    public static String SELECT_BACKUP_ADS = "ADMOB";
    public static String MAIN_ADS_BANNER = "";
    /**
     * This default comes from a BuildConfig field, so it is fixed when the app is built, not
     * written in this source.
     */
    public static String ADMOB_BANNER_COLLAPSE = BuildConfig.ADMOB_BANNERCOLLAPS;
    public static boolean ENABLE_BANNER_MAINACTIVITY = false;
    public static boolean NATIVE_BANNER_MAINACTIVITY = false;
    public static boolean RINGTONE_SETTING = false;
    public static String MAIN_ADS_INTERTITIAL = "";
    public static String MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN = "";
    public static String BACKUP_ADS_BANNER = "";
    public static String BACKUP_ADS_INTERTITIAL = "";
    public static String BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN = "";
    public static String INITIALIZE_MAIN_SDK = "";
    public static String INITIALIZE_SDK_BACKUP_ADS = "";
    /**
     * This is an int with a build-time default, unlike the string unit fields around it.
     */
    public static int INTERVAL = BuildConfig.INTERVAL;
    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";
}
