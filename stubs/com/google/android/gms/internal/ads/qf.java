// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// a request for the service registered under a key.
package com.google.android.gms.internal.ads;

public class qf {

    public final String k;

    public qf(String k) {
        this.k = k;
    }
}
