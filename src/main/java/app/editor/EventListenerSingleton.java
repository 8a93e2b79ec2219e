/*
 * Provides a shared, stateless callback for the ads SDK initialization, which ignores the reported
 * status.
 */
package app.editor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EventListenerSingleton implements OnInitializationCompleteListener {
    public static final EventListenerSingleton INSTANCE = new EventListenerSingleton();

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
    }
}
