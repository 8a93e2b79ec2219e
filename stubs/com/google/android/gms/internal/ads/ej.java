// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the cached config: its JSON (h), when it expires in seconds (j), and whether it was initialised (l).
package com.google.android.gms.internal.ads;

public class ej {

    public String h;
    public long j;
    public boolean l;

    public ej(String h, long j, boolean l) {
        this.h = h;
        this.j = j;
        this.l = l;
    }

    /** Whether a config is cached. */
    public synchronized boolean d() {
        return h != null && !h.isEmpty();
    }
}
