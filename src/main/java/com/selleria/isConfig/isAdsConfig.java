package com.selleria.isConfig;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

public class isAdsConfig {

    /**
     * Initialises the ad SDK (AdMob: the unit ids in Settings are AdMob's).
     */
    public static void initAds(Activity activity) {
        MobileAds.initialize(activity);
    }
}
