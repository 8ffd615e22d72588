// Stand-in for the ad service (its SDK is not served here): only what ItemRecyclerViewAdapter calls.
package com.google.android.gms.ads;

/** Told what happens to an ad while it is shown full screen. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
