// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// a version, major.minor.micro.
package com.google.android.gms.internal.ads;

public class nc {

    public final int major;
    public final int minor;
    public final int micro;

    public nc(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
