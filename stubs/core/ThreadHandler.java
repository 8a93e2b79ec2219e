// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// a handler of the thread it is made for.
package core;

import android.os.Handler;
import android.os.Looper;

public class ThreadHandler extends Handler {

    public ThreadHandler(Looper looper) {
        super(looper);
    }
}
