package app.editor;

import android.view.View;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

import java.util.Objects;

public final class UiUpdateRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final int value;

    public UiUpdateRunnable(RemoveBGActivity activity, int touchAction) {
        this.mode = 2;
        this.owner = activity;
        this.value = touchAction;
    }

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
                if (action == 5) {
                    listener.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
                    listener.activity.tutorialLassoLayout.setVisibility(View.VISIBLE);
                    listener.activity.lassoInsideText.startAnimation(listener.activity.scaleAnim);
                    listener.activity.lassoOutsideText.startAnimation(listener.activity.scaleAnim);
                }
                return;
            }

            case 1: {
                BgProgressListener listener = (BgProgressListener) this.owner;
                int action = this.value;
                Objects.requireNonNull(listener);
                if (action == 0) {
                    if (listener.activity.analysisStep == 0) {
                        listener.activity.manualSeekbarLayout.setVisibility(View.GONE);
                    } else if (listener.activity.analysisStep == 1) {
                        listener.activity.autoSeekbarLayout.setVisibility(View.GONE);
                    } else if (listener.activity.analysisStep == 2) {
                        listener.activity.lassoSeekbarLayout.setVisibility(View.GONE);
                    }
                }
                if (action == 1) {
                    if (listener.activity.analysisStep == 0) {
                        listener.activity.manualSeekbarLayout.setVisibility(View.VISIBLE);
                    } else if (listener.activity.analysisStep == 1) {
                        listener.activity.autoSeekbarLayout.setVisibility(View.VISIBLE);
                    } else if (listener.activity.analysisStep == 2) {
                        listener.activity.lassoSeekbarLayout.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }

            default: {
                RemoveBGActivity activity = (RemoveBGActivity) this.owner;
                int touchAction = this.value;
                Objects.requireNonNull(activity);
                if (touchAction == 2) {
                    activity.tutorialDescLayout.setVisibility(View.GONE);
                    activity.tutorialDescLayout.clearAnimation();
                    activity.tutorialManualLayout.setVisibility(View.VISIBLE);
                    activity.tutorialManualLayout.startAnimation(activity.scaleAnim);
                    activity.manualImage.startAnimation(activity.scaleAnim);
                    activity.manualButton.setEnabled(true);
                    activity.manualImage.setEnabled(true);
                    activity.autoButton.setEnabled(false);
                    activity.autoImage.setEnabled(false);
                }
                if (touchAction == 1) {
                    activity.tutorialDescLayout.setVisibility(View.GONE);
                    activity.tutorialDescLayout.clearAnimation();
                    activity.tutorialRestoreLayout.setVisibility(View.VISIBLE);
                    activity.tutorialRestoreLayout.startAnimation(activity.scaleAnim);
                    activity.restoreImage.startAnimation(activity.scaleAnim);
                    activity.restoreButton.setEnabled(true);
                    activity.restoreImage.setEnabled(true);
                    activity.manualButton.setEnabled(false);
                    activity.manualImage.setEnabled(false);
                }
                if (touchAction == 4) {
                    activity.tutorialDescLayout.setVisibility(View.GONE);
                    activity.tutorialDescLayout.clearAnimation();
                    activity.tutorialLasso.setVisibility(View.VISIBLE);
                    activity.tutorialLasso.startAnimation(activity.scaleAnim);
                    activity.lassoImage.startAnimation(activity.scaleAnim);
                    activity.lassoButton.setEnabled(true);
                    activity.lassoImage.setEnabled(true);
                    activity.restoreButton.setEnabled(false);
                    activity.restoreImage.setEnabled(false);
                }
                if (touchAction == 3) {
                    activity.lassoSeekbarLayout.setVisibility(View.GONE);
                    activity.tutorialLassoLayout.setVisibility(View.GONE);
                    activity.tutorialZoomLayout.setVisibility(View.VISIBLE);
                    activity.tutorialZoomLayout.startAnimation(activity.scaleAnim);
                    activity.zoomImage.startAnimation(activity.scaleAnim);
                    activity.zoomButton.setEnabled(true);
                    activity.zoomImage.setEnabled(true);
                    activity.lassoButton.setEnabled(false);
                    activity.lassoImage.setEnabled(false);
                }
                if (touchAction == 5) {
                    activity.tutorialDescLayout.setVisibility(View.GONE);
                    activity.tutorialDescLayout.clearAnimation();
                    activity.tutorialLassoCutInside.startAnimation(activity.scaleAnim);
                    activity.tutorialLassoCutOutside.startAnimation(activity.scaleAnim);
                    activity.lassoInsideText.startAnimation(activity.scaleAnim);
                    activity.lassoOutsideText.startAnimation(activity.scaleAnim);
                    activity.lassoSeekbarLayout.setVisibility(View.GONE);
                    activity.tutorialZoomLayout.setVisibility(View.GONE);
                    activity.zoomButton.clearAnimation();
                }
                return;
            }
        }
    }
}
