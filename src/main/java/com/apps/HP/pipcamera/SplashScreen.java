/*
 * Keeps the splash screen up while two paths race to open StartActivity: a two-second timer
 * thread, and an interstitial ad whose close or load failure also moves on. In parallel,
 * getAdMobApi posts the package name and device type to a remote endpoint and stores the returned
 * banner and interstitial ad unit ids as preferences, which StartActivity and
 * SaveEditedImageActivity read. Only after that call finishes does setAdMob load the interstitial.
 * openOtherActivity is the single exit, and its isFinishing guard lets only the first caller start
 * the next screen.
 */
package com.apps.HP.pipcamera;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.apps.utils.GlobalClass;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity {

    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // Timed wait on the thread's own monitor with no notify, so it acts as a 2 second delay.
        // After it, StartActivity opens unless an ad callback opened it first.
        Thread splashThread = new Thread() {

            @Override
            public void run() {

                synchronized (this) {
                    try {
                        wait(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    openOtherActivity();
                }
            }
        };
        splashThread.start();

        // The request runs alongside the timer; if it takes longer than two seconds, the timer
        // opens StartActivity first and the ad loaded later is never shown.
        new getAdMobApi().execute();

    }
    private void setAdMob() {

        //Interstitial Add Mob
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial = new InterstitialAd(this);
        // This reads the id that onPostExecute has just stored, or an older stored value if
        // parsing failed.
        interstitial.setAdUnitId(GlobalClass.getPreferenceString(this, "android_inst", null));

        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // If the timer already finished this activity, the loaded ad is dropped instead of
                // being shown over the next screen.
                if (!isFinishing()) interstitial.show();
            }

            @Override
            public void onAdClosed() {
                openOtherActivity();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                openOtherActivity();
            }

        });
    }

    /**
     * The timer thread and the ad callbacks on the main thread can both call this. Synchronizing
     * on the activity makes the finishing check and finish() happen together, so StartActivity is
     * started only once.
     */
    private synchronized void openOtherActivity() {
        if (isFinishing()) return;
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        finish();
        super.onDestroy();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private class getAdMobApi extends AsyncTask<String, Void, Void> {

        String response;

        /**
         * The response stays null if postData throws, and onPostExecute handles that case.
         */
        @Override
        protected Void doInBackground(String... params) {
            try {
                String keyGetAllChannelArray[] = new String[]{"package_name","device_type",};
                String valueGetAllChannelArray[] = new String[]{"com.apps.HP.pipcamera","android"};

                Log.e("start","---------------------------------------");
                response = GlobalClass.postData("http://api.example/admin/RestAPI/Appsapi/getadmobbanner", keyGetAllChannelArray, valueGetAllChannelArray);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                JSONObject jsonObject = new JSONObject(response);
                Log.e("RUN TIME", response);

                // getString throws when a key is missing, so a missing "android_banner" also
                // leaves "android_inst" unset.
                GlobalClass.setPreferenceString(SplashScreen.this, "android_banner", jsonObject.getString("android_banner"));
                GlobalClass.setPreferenceString(SplashScreen.this, "android_inst", jsonObject.getString("android_inst"));

            } catch (JSONException | NullPointerException e) {
                // response is null when the request failed
                e.printStackTrace();
            }
            // This runs whether or not parsing succeeded, so the interstitial always tries to load
            // with whatever id is stored.
            setAdMob();
        }
    }
}
