// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the context whose system state (battery, consent preferences) is read.
package core;

import android.content.Context;

public class SystemSignalSource {

    public final Context context;

    public SystemSignalSource(Context context) {
        this.context = context;
    }
}
