// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the context to read from: the application's, where there is one.
package core;

import android.content.Context;

public final class ContextUtil {

    private ContextUtil() {
    }

    public static Context resolve(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
