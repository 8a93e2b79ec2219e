/*
 * Posted to update seekbar panels on the owning listener's activity when run. The mode chooses
 * between two behaviours, and value is the action code that each one checks. The activity's
 * drawMode is read at run time, not when the runnable is created.
 */
package app.editor;

import android.view.View;

import java.util.Objects;

public final class ProgressUpdateRunnable implements Runnable {
    public final int mode;
    public final ProgressListener owner;
    public final int value;

    public ProgressUpdateRunnable(ProgressListener owner, int value, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // Mode 0 hides (action 0) or shows (action 1) the seekbar panel of the current drawMode: 0
        // manual, 1 auto, 2 lasso. Other actions or drawModes change nothing.
        switch (mode) {
            case 0:
                ProgressListener listener = this.owner;
                int action = this.value;
                Objects.requireNonNull(listener);
                if (action == 0) {
                    if (listener.activity.drawMode == 0) {
                        listener.activity.manualSeekbarLayout.setVisibility(View.GONE);
                    } else if (listener.activity.drawMode == 1) {
                        listener.activity.autoSeekbarLayout.setVisibility(View.GONE);
                    } else if (listener.activity.drawMode == 2) {
                        listener.activity.lassoSeekbarLayout.setVisibility(View.GONE);
                    }
                }
                if (action == 1) {
                    if (listener.activity.drawMode == 0) {
                        listener.activity.manualSeekbarLayout.setVisibility(View.VISIBLE);
                    } else if (listener.activity.drawMode == 1) {
                        listener.activity.autoSeekbarLayout.setVisibility(View.VISIBLE);
                    } else if (listener.activity.drawMode == 2) {
                        listener.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;

            // Any nonzero mode only reveals the lasso seekbar, and only for action 5.
            default:
                ProgressListener listener2 = this.owner;
                int action2 = this.value;
                Objects.requireNonNull(listener2);
                if (action2 == 5) {
                    listener2.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
