/*
 * Captures a background, an enabled flag and a number at construction, then applies them to a
 * layout and its label when run, so the update can be handed off and performed later.
 */
package app.editor;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class UpdateViewRunnable implements Runnable {

    public final RelativeLayout view;
    public final int background;
    public final boolean enabled;
    public final TextView label;
    /**
     * Shown as decimal text through String.valueOf, so 42 becomes "42".
     */
    public final int value;

    public UpdateViewRunnable(RelativeLayout view, int background, boolean enabled, TextView label, int value) {
        this.view = view;
        this.background = background;
        this.enabled = enabled;
        this.label = label;
        this.value = value;
    }

    @Override
    public final void run() {
        // background is a drawable or color resource id, not a color value.
        this.view.setBackgroundResource(this.background);
        this.view.setEnabled(this.enabled);
        this.label.setText(String.valueOf(this.value));
    }
}
