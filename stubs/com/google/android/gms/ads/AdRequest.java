// Stand-in for the ad service (its SDK is not served here): only what ItemRecyclerViewAdapter calls.
package com.google.android.gms.ads;

/** A request for an ad; the stand-in's requests carry nothing. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
