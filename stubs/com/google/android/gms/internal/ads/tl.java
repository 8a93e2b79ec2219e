// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// a mediation adapter that was loaded, with the versions it reports.
package com.google.android.gms.internal.ads;

public class tl {

    public final Adapter a;

    public tl(Adapter a) {
        this.a = a;
    }

    public Adapter a() {
        return a;
    }

    public interface Adapter {

        nc i0();

        nc O();
    }
}
