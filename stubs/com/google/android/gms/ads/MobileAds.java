// Stand-in for the AdMob SDK, which no registry reached here serves; ad services are not rebuilt.
// It holds only the member that the app calls, and logs that it was initialised.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context) {
        Log.i("MobileAds", "ad SDK stand-in initialised for " + context.getPackageName());
    }
}
