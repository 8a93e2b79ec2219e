// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the link to the measurement service, and the calls to it that failed.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class oe {

    public final AtomicReference<hg> j = new AtomicReference<>();
    public final List<String> failedCalls = new ArrayList<>();

    public void a(String method, boolean fatal) {
        failedCalls.add(method);
    }
}
