// Stand-in for Google Mobile Ads' LoadAdError: no registry here serves that library.
// It has only the members the app calls (those of AdError).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
