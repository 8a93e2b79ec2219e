package app.editor;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

import v3.b_2;
import v3.c_2;

public final class EventListenerSingleton implements c_2 {
    public static final EventListenerSingleton INSTANCE = new EventListenerSingleton();

    @Override
    public final void a(b_2 event) {
        int flags = RemoveBGActivity.ConnectivityReceiver.NO_FLAGS;
    }
}
