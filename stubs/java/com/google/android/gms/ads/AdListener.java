// Stand-in for Google Mobile Ads' AdListener: no registry here serves that library.
// It has only the members the app calls (onAdFailedToLoad, onAdLoaded).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
