// Stand-in for Google Mobile Ads' AdError: no registry here serves that library.
// It has only the members the app calls (getMessage, getCause).
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** The error that caused this one; the stand-in never has one. */
    public AdError getCause() {
        return null;
    }
}
