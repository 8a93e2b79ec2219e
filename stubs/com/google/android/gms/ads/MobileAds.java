// Stand-in for Google Mobile Ads (no registry serves it): the SDK's entry point. An ad service is not rebuilt here:
// initialising needs no network and reports to the listener at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus(context.getPackageName()));
    }
}
