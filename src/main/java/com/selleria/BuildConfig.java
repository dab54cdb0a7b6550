package com.selleria;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selleria.monkeysounds";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Monkey";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "1.3";
  public static final String ADMOB_BANNERCOLLAPS = "YOUR_ADMOB_BANNER_COLLAPSE_UNIT_ID";
  public static final String ADMOB_INTER = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
  public static final String ADMOB_NATIVE = "YOUR_ADMOB_NATIVE_UNIT_ID";
  public static final String APPNAME = "Monkey Sounds";
  public static final int INTERVAL = 2;
  public static final String ONESIGNALID = "YOUR_ONESIGNAL_APP_ID";
  public static final String PRIVACY = "https://apps.example/p/privacy-policy.html";
}
