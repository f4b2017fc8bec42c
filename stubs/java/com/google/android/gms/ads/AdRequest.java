// Stand-in for Google Mobile Ads' AdRequest: no registry here serves that library.
// It has only the members the app calls (Builder().build()).
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
