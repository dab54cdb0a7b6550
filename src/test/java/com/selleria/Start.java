/*
 * Launches the app once under Robolectric, then prints the text on the splash screen, the intent
 * it started, whether it is finishing, the latest toast and STATUS_APP.
 */
package com.selleria;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Starts the app under Robolectric, its host here, and prints what it shows; -Dads, -Durl: see README. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Sending logs to standard output makes the ad setup log line visible.
        ShadowLog.stream = System.out;
        // With no -D property, the field keeps its current value.
        SettingsAlien.ON_OFF_ADS = System.getProperty("ads", SettingsAlien.ON_OFF_ADS);
        SettingsAlien.CONFIG_URL = System.getProperty("url", SettingsAlien.CONFIG_URL);
        Activity splash = SplashScreenTest.launch();
        System.out.println(splash + " shows " + ((TextView) splash.findViewById(R.id.appname)).getText());
        System.out.println("Started " + SplashScreenTest.waitForMenu(splash) + ", finishing " + splash.isFinishing()
                + ", toast " + ShadowToast.getTextOfLatestToast() + ", STATUS_APP " + SettingsAlien.STATUS_APP);
    }
}
