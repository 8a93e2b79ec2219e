// Stand-in for Google Mobile Ads (no registry serves it): a request for an ad, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
