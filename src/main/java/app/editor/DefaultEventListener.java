/*
 * Receives the ads SDK initialization-complete callback and ignores it, for callers that must pass
 * a listener.
 */
package app.editor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DefaultEventListener implements OnInitializationCompleteListener {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final DefaultEventListener INSTANCE = new DefaultEventListener();

    @Override
    public final void onInitializationComplete(InitializationStatus adEvent) {
        // Nothing to do when the callback fires
    }
}
