// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the value set once the SDK is ready.
package core;

import java.util.concurrent.atomic.AtomicReference;

public class ReadyNotifier {

    public final AtomicReference<Boolean> future = new AtomicReference<>();
}
