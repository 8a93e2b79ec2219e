// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.ContextUriHolder holds it: the
// ad request a uri belongs to.
package com.google.android.gms.internal.ads;

public class z7 {

    public final String adUnitId;

    public z7(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
