// Stand-in for Google Mobile Ads (no registry serves it): what initialising reports, for the app it was made for.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {

    public final String packageName;

    public InitializationStatus(String packageName) {
        this.packageName = packageName;
    }
}
