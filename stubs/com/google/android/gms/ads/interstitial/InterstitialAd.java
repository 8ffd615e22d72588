// Stand-in for the ad service (its SDK is not served here): only what ItemRecyclerViewAdapter calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An interstitial ad: load() hands the callback a new ad at once, and show() tells the ad's
 * full-screen callback that it was shown, and that it was dismissed once the main thread goes on.
 */
public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        // Succeeds at once here; the real SDK loads asynchronously and can fail.
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (fullScreenContentCallback != null) {
            final FullScreenContentCallback callback = fullScreenContentCallback;
            callback.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}
