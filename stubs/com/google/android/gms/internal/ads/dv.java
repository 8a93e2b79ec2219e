// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// describes the app: its package, version and label.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public final class dv {

    private dv() {
    }

    public static Bundle b(Context context, String packageName, String versionCode) {
        Bundle bundle = new Bundle();
        bundle.putString("pn", packageName);
        bundle.putString("vc", versionCode);
        bundle.putString("label", String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
        return bundle;
    }
}
