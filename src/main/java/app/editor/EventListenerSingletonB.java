package app.editor;

import com.talnedor.removebg.activityclass.PhotoEditorActivity;

import v3.b_2;
import v3.c_2;

public final class EventListenerSingletonB implements c_2 {
    public static final EventListenerSingletonB INSTANCE = new EventListenerSingletonB();

    @Override
    public final void a(b_2 event) {
        int value = PhotoEditorActivity.NetworkChangeReceiver.defaultValue;
    }
}
