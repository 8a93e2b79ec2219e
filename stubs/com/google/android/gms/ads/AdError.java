// Stand-in for Google Mobile Ads (no registry serves it): why an ad could not be shown.
package com.google.android.gms.ads;

public class AdError {

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
