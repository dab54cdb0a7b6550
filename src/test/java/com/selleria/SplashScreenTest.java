/*
 * Robolectric tests for the launcher screen, backed by a local HTTP server that maps request paths
 * to canned JSON replies. launch starts whatever activity the manifest marks as launcher, and
 * waitForMenu advances the main looper until that screen starts another activity. Because the
 * settings are static fields, each test sets ON_OFF_ADS and CONFIG_URL itself before launching and
 * then checks which activity was started, the resulting fields, logs or toasts.
 */
package com.selleria;

import static com.selleria.SettingsAlien.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Request path to reply body; any path not in this map is answered with 404 and no body.
     */
    private static final Map<String, byte[]> replies = new HashMap<>();
    private static String server;

    @BeforeClass
    public static void serve() throws Exception {
        replies.put("/config.json", Files.readAllBytes(Paths.get("stubs/config.json")));
        replies.put("/partial", "{\"Ads\":[{\"status_app\":\"partial\"}]}".getBytes());
        replies.put("/empty", "{\"Ads\":[]}".getBytes());
        // Port 0 lets the operating system choose a free port; the actual port is read back once
        // the server has started.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] body = replies.get(exchange.getRequestURI().getPath());
            // A length of -1 tells the server no body follows, which is what the 404 case needs.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        server = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Launches the manifest's launcher activity, as Android does. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is loaded by name, so these tests follow the manifest rather than
        // naming the activity.
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible, the same sequence a
        // real launch goes through.
        return Robolectric.buildActivity((Class<Activity>) launcher, intent).setup().get();
    }

    /** Runs the main looper, while Volley answers on its own thread, until the splash starts the next screen. */
    static Intent waitForMenu(Activity splash) throws InterruptedException {
        // This allows at most 1000 rounds, which is 100 seconds of looper time and about 10
        // seconds of real sleep so the network thread can reply. peek leaves the intent in place,
        // so the getNext below still returns it; after a timeout it returns null.
        for (int i = 0; i < 1000 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertMenuOpenedOnce(Activity splash) throws InterruptedException {
        assertEquals(ActivityMenu.class.getName(), waitForMenu(splash).getComponent().getClassName());
        // Taking a second started intent and getting null proves the menu was opened exactly once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchWithConfigOffShowsNameThenOpensMenuAfterThreeSeconds() throws Exception {
        ON_OFF_ADS = "0";
        Activity splash = launch();
        assertTrue(splash instanceof Splash_screen);
        assertEquals("Monkey Sounds", ((TextView) splash.findViewById(R.id.appname)).getText().toString());
        // Showing the screen moves the clock on a few frames after onCreate posts the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // At 2.9 seconds nothing has started yet; the next 100 ms brings the clock to 3 seconds.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertMenuOpenedOnce(splash);
    }

    @Test
    public void adSetupRunsWhateverOnOffAdsHolds() throws Exception {
        // With this URL, the loop checks that ad setup logs under the MobileAds tag whether the
        // flag is "0" or "1".
        CONFIG_URL = "#";
        for (String onOff : new String[] {"0", "1"}) {
            // The log is cleared so each pass only sees its own launch.
            ShadowLog.clear();
            ON_OFF_ADS = onOff;
            assertMenuOpenedOnce(launch());
            assertFalse(ShadowLog.getLogsForTag("MobileAds").isEmpty());
        }
    }

    @Test
    public void remoteConfigCopiesEveryKeyOfTheServedFileThenOpensMenuOnce() throws Exception {
        ON_OFF_ADS = "1";
        CONFIG_URL = server + "/config.json";
        assertMenuOpenedOnce(launch());
        // The expected values are the entries of stubs/config.json, in the same order as the
        // fields are joined below.
        assertEquals("on https://apps.example/go APPLOVIN-M UNITY ban-1 col-1 true true true"
                        + " int-1 nat-1 ban-2 int-2 nat-2 sdk-1 sdk-2 5 kw1 kw2 kw3 kw4 kw5",
                String.join(" ", STATUS_APP, LINK_REDIRECT, SELECT_MAIN_ADS, SELECT_BACKUP_ADS,
                        MAIN_ADS_BANNER, ADMOB_BANNER_COLLAPSE, "" + ENABLE_BANNER_MAINACTIVITY,
                        "" + NATIVE_BANNER_MAINACTIVITY, "" + RINGTONE_SETTING, MAIN_ADS_INTERTITIAL,
                        MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN, BACKUP_ADS_BANNER, BACKUP_ADS_INTERTITIAL,
                        BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN, INITIALIZE_MAIN_SDK, INITIALIZE_SDK_BACKUP_ADS,
                        "" + INTERVAL, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3,
                        HIGH_PAYING_KEYWORD4, HIGH_PAYING_KEYWORD5));
    }

    @Test
    public void aReplyWithoutAKeyOrEntriesAnHttpFailureOrNoNetworkStillOpensMenu() throws Exception {
        ON_OFF_ADS = "1";
        // The link is saved first, so the test can show that a reply without that key leaves the
        // field unchanged.
        String linkBefore = LINK_REDIRECT;
        // /absent is not in replies, so the server answers it with 404.
        for (String path : new String[] {"/partial", "/empty", "/absent"}) {
            CONFIG_URL = server + path;
            assertMenuOpenedOnce(launch());
        }
        // Only /partial sets status_app, and the later replies set nothing, so its value remains.
        assertEquals("partial", STATUS_APP);
        assertEquals(linkBefore, LINK_REDIRECT);
        // The latest toast comes from the 404 launch.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        // Removing the active network covers the case where there is no connection at all.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertMenuOpenedOnce(launch());
    }
}
