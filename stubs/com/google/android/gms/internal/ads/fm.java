// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// a piece of work that a task runs.
package com.google.android.gms.internal.ads;

public class fm {

    public final Runnable work;

    public fm(Runnable work) {
        this.work = work;
    }

    public void zza_2() {
        work.run();
    }
}
