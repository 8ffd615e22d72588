// Stand-in for the ad service (its SDK is not served here): only what ItemRecyclerViewAdapter calls.
package com.google.android.gms.ads;

/** Why an ad failed; the stand-in never fails. */
public class AdError {
}
