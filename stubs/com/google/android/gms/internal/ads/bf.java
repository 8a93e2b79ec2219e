// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// a context whose granted permissions are read.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class bf {

    public final Context e;

    public bf(Context e) {
        this.e = e;
    }
}
