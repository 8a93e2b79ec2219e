// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// values gathered in a bundle, with the kind of signal they are.
package core;

import android.os.Bundle;

public class BundleSignal {

    public final Bundle bundle;
    public final int kind;

    public BundleSignal(Bundle bundle, int kind) {
        this.bundle = bundle;
        this.kind = kind;
    }
}
