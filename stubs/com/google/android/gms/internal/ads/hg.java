// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the measurement service that knows the app instance id.
package com.google.android.gms.internal.ads;

public interface hg {

    String l() throws Exception;
}
