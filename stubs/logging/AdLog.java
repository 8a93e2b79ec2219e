// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the SDK's log.
package logging;

import android.util.Log;

public final class AdLog {

    private AdLog() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
