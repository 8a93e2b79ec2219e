package app.editor;

import v3.b_2;
import v3.c_2;

public final class DefaultEventListener implements c_2 {

    public static final DefaultEventListener INSTANCE = new DefaultEventListener();

    @Override
    public final void a(b_2 adEvent) {
        // Nothing to do when the callback fires
    }
}
