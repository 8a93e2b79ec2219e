/*
 * Defers UI changes on the background-removal screen, either for a progress listener or for a
 * tutorial touch step. The constructor used sets mode and owner. run() casts owner by mode, where
 * modes 0 and 1 expect a BgProgressListener and every other mode expects a RemoveBGActivity.
 * Seekbar panels are toggled from the activity's drawMode as it stands when run() executes.
 * Tutorial steps each blink the next tool and enable only that tool.
 */
package app.editor;

import android.view.View;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

import java.util.Objects;

public final class UiUpdateRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final int value;

    /**
     * Mode 2 routes run() to the default branch, where value is the tutorial touch step.
     */
    public UiUpdateRunnable(RemoveBGActivity activity, int touchAction) {
        this.mode = 2;
        this.owner = activity;
        this.value = touchAction;
    }

    /**
     * type must be 0 or 1, because any other value reaches the default branch, which casts the
     * listener to RemoveBGActivity and fails.
     */
    public UiUpdateRunnable(BgProgressListener listener, int action, int type) {
        this.mode = type;
        this.owner = listener;
        this.value = action;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BgProgressListener listener = (BgProgressListener) this.owner;
                int action = this.value;
                Objects.requireNonNull(listener);
                // Action 5 opens the lasso seekbar with its tutorial overlay and blinks the inside
                // and outside labels.
                if (action == 5) {
                    listener.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
                    listener.activity.tutorialLassoLayout.setVisibility(View.VISIBLE);
                    listener.activity.lassoInsideText.startAnimation(listener.activity.blinkAnimation);
                    listener.activity.lassoOutsideText.startAnimation(listener.activity.blinkAnimation);
                }
                return;
            }

            case 1: {
                BgProgressListener listener = (BgProgressListener) this.owner;
                int action = this.value;
                Objects.requireNonNull(listener);
                // Action 0 hides and action 1 shows the seekbar for drawMode 0 (manual), 1 (auto)
                // or 2 (lasso). For example, action 1 with drawMode 2 shows lassoSeekbarLayout.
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
                return;
            }

            default: {
                RemoveBGActivity activity = (RemoveBGActivity) this.owner;
                int touchAction = this.value;
                Objects.requireNonNull(activity);
                // Each step enables its own tool and disables the previous one, forming the chain
                // auto, then manual (2), restore (1), lasso (4) and zoom (3).
                if (touchAction == 2) {
                    activity.hintLayout.setVisibility(View.GONE);
                    activity.hintLayout.clearAnimation();
                    activity.manualHint.setVisibility(View.VISIBLE);
                    activity.manualHint.startAnimation(activity.blinkAnimation);
                    activity.manualImage.startAnimation(activity.blinkAnimation);
                    activity.manualButton.setEnabled(true);
                    activity.manualImage.setEnabled(true);
                    activity.autoButton.setEnabled(false);
                    activity.autoImage.setEnabled(false);
                }
                // Step 1 moves the tutorial from manual to restore.
                if (touchAction == 1) {
                    activity.hintLayout.setVisibility(View.GONE);
                    activity.hintLayout.clearAnimation();
                    activity.restoreHint.setVisibility(View.VISIBLE);
                    activity.restoreHint.startAnimation(activity.blinkAnimation);
                    activity.restoreImage.startAnimation(activity.blinkAnimation);
                    activity.restoreButton.setEnabled(true);
                    activity.restoreImage.setEnabled(true);
                    activity.manualButton.setEnabled(false);
                    activity.manualImage.setEnabled(false);
                }
                // Step 4 moves the tutorial from restore to lasso.
                if (touchAction == 4) {
                    activity.hintLayout.setVisibility(View.GONE);
                    activity.hintLayout.clearAnimation();
                    activity.lassoHint.setVisibility(View.VISIBLE);
                    activity.lassoHint.startAnimation(activity.blinkAnimation);
                    activity.lassoImage.startAnimation(activity.blinkAnimation);
                    activity.lassoButton.setEnabled(true);
                    activity.lassoImage.setEnabled(true);
                    activity.restoreButton.setEnabled(false);
                    activity.restoreImage.setEnabled(false);
                }
                // Step 3 closes the lasso panels and moves the tutorial on to zoom.
                if (touchAction == 3) {
                    activity.lassoSeekbarLayout.setVisibility(View.GONE);
                    activity.tutorialLassoLayout.setVisibility(View.GONE);
                    activity.zoomHint.setVisibility(View.VISIBLE);
                    activity.zoomHint.startAnimation(activity.blinkAnimation);
                    activity.zoomImage.startAnimation(activity.blinkAnimation);
                    activity.zoomButton.setEnabled(true);
                    activity.zoomImage.setEnabled(true);
                    activity.lassoButton.setEnabled(false);
                    activity.lassoImage.setEnabled(false);
                }
                // Step 5 hides the hint, lasso seekbar and zoom hint and blinks the lasso cut
                // markers and labels. It enables or disables no button.
                if (touchAction == 5) {
                    activity.hintLayout.setVisibility(View.GONE);
                    activity.hintLayout.clearAnimation();
                    activity.tutorialLassoCutInside.startAnimation(activity.blinkAnimation);
                    activity.tutorialLassoCutOutside.startAnimation(activity.blinkAnimation);
                    activity.lassoInsideText.startAnimation(activity.blinkAnimation);
                    activity.lassoOutsideText.startAnimation(activity.blinkAnimation);
                    activity.lassoSeekbarLayout.setVisibility(View.GONE);
                    activity.zoomHint.setVisibility(View.GONE);
                    activity.zoomButton.clearAnimation();
                }
                return;
            }
        }
    }
}
