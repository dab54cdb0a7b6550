/*
 * Shows the splash screen with the app name, then opens ActivityMenu, first loading ad settings
 * from a remote JSON config when ads are switched on. When SettingsAlien.ON_OFF_ADS is "1" and a
 * network is connected, loadUrlData sends one Volley GET. Its callbacks copy each field of the
 * "Ads" entries into static SettingsAlien fields and then open the menu. Otherwise the menu opens
 * after a fixed three-second delay. Every path ends in openMain, so the static settings are the
 * only state passed on to later screens.
 */
package com.selleria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selleria.isConfig.isAdsConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash_screen extends Activity{

    /**
     * Finishing after starting the menu removes the splash from the back stack, so Back from the
     * menu does not return here.
     */
    private void openMain(){
        startActivity(new Intent(getBaseContext(), ActivityMenu.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        TextView appname = findViewById(R.id.appname);
        appname.setText(BuildConfig.APPNAME);
        isAdsConfig.initAds(this);

        // Only the exact string "1" enables the config download; any other value, including "0",
        // takes the delayed path below.
        if(SettingsAlien.ON_OFF_ADS.equals("1")){
            if (checkConnectivity()){
                loadUrlData();
            } else {
                // With no network the config is skipped and the menu opens after the same wait.
                new Handler().postDelayed(this::openMain, 3000);
            }

        }else {
            // 3000 ms is the same wait as without a network, so both paths that skip the download
            // show the splash for three seconds.
            new Handler().postDelayed(this::openMain, 3000);
        }

    }

    /**
     * Volley calls exactly one callback: onResponse on success or a parse failure, onErrorResponse
     * on network or HTTP errors, and each of them opens the menu.
     */
    private void loadUrlData(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, SettingsAlien.CONFIG_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("Ads");

                            // Each entry overwrites the same static fields, so with several
                            // entries the last one wins; with an empty array nothing is assigned
                            // and the fields keep their previous values.
                            for (int i = 0 ; i < jsonArray.length(); i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                // getString, getBoolean and getInt throw JSONException when a key
                                // is missing or cannot be converted, which stops the loop with the
                                // fields before it already updated.
                                SettingsAlien.STATUS_APP = object.getString("status_app");
                                SettingsAlien.LINK_REDIRECT = object.getString("link_redirect");
                                SettingsAlien.SELECT_MAIN_ADS = object.getString("select_main_ads");
                                SettingsAlien.SELECT_BACKUP_ADS = object.getString("select_backup_ads");
                                SettingsAlien.MAIN_ADS_BANNER= object.getString("main_ads_banner");
                                SettingsAlien.ADMOB_BANNER_COLLAPSE = object.getString("admob_banner_collapse");
                                SettingsAlien.ENABLE_BANNER_MAINACTIVITY = object.getBoolean("enable_banner_mainactivity");
                                SettingsAlien.NATIVE_BANNER_MAINACTIVITY = object.getBoolean("native_banner_mainactivity");
                                SettingsAlien.RINGTONE_SETTING = object.getBoolean("ringtone_setting");
                                SettingsAlien.MAIN_ADS_INTERTITIAL = object.getString("main_ads_intertitial");
                                SettingsAlien.MAIN_NATIVE_ADS_FOR_ADMOB_APPLOVIN = object.getString("main_native_ads_Admob_or_applovin");
                                SettingsAlien.BACKUP_ADS_BANNER= object.getString("backup_ads_banner");
                                SettingsAlien.BACKUP_ADS_INTERTITIAL  = object.getString("backup_ads_intertitial");
                                SettingsAlien.BACKUP_NATIVE_ADS_FOR_ADMOB_APPLOVIN = object.getString("backup_native_ads_Admob_or_applovin");
                                SettingsAlien.INITIALIZE_MAIN_SDK= object.getString("initialize_sdk");
                                SettingsAlien.INITIALIZE_SDK_BACKUP_ADS = object.getString("initialize_sdk_backup_ads");
                                // getInt also accepts a numeric string such as "3", because
                                // org.json converts it to an int.
                                SettingsAlien.INTERVAL = object.getInt("interval_intertitial");
                                SettingsAlien.HIGH_PAYING_KEYWORD1 = object.getString("high_paying_keyword_1");
                                SettingsAlien.HIGH_PAYING_KEYWORD2 = object.getString("high_paying_keyword_2");
                                SettingsAlien.HIGH_PAYING_KEYWORD3 = object.getString("high_paying_keyword_3");
                                SettingsAlien.HIGH_PAYING_KEYWORD4 = object.getString("high_paying_keyword_4");
                                SettingsAlien.HIGH_PAYING_KEYWORD5 = object.getString("high_paying_keyword_5");

                            }
                            // openMain runs once, after every entry's values are stored, so the
                            // menu sees them.
                            openMain();
                        } catch (JSONException e) {
                            // A malformed response still opens the menu, which then runs with the
                            // fields set before the failure plus earlier values for the rest.
                            openMain();
                            Log.i("adslog", "onResponse: json excv " + e.getMessage());
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                openMain();
                Log.i("adslog", "onErrorResponse: volley err " + error.getMessage());
                Toast.makeText(Splash_screen.this, "Error" + error.toString(), Toast.LENGTH_SHORT).show();
            }
        });


        // A new request queue is created on each call; loadUrlData runs once per onCreate, so one
        // request is queued each time the splash is created.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private boolean checkConnectivity() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first to avoid a NullPointerException.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();

        return isConnected;
    }
}
