// Stand-in for the ad service (its SDK is not served here): only what ItemRecyclerViewAdapter calls.
package com.google.android.gms.ads;

/** Why an ad failed to load. */
public class LoadAdError extends AdError {
}
