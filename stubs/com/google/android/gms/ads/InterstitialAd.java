// Stand-in for the ad SDK's InterstitialAd, which no registry serves. It shows nothing: loadAd
// reports loaded when an ad unit id is set, else failed; show() reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Never fetches anything, whereas the SDK requests an ad over the network before calling
        // back.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null)
                adListener.onAdLoaded();
            else
                adListener.onAdFailedToLoad(1); // invalid request
        });
    }

    public void show() {
        adListener.onAdClosed();
    }
}
