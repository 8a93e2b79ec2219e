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
                    listener.activity.thirdToolPanel.setVisibility(View.VISIBLE);
                    listener.activity.thirdToolOverlay.setVisibility(View.VISIBLE);
                    listener.activity.finalButton.startAnimation(listener.activity.hintAnimation);
                    listener.activity.finalButtonIcon.startAnimation(listener.activity.hintAnimation);
                }
                return;
            }

            case 1: {
                BgProgressListener listener = (BgProgressListener) this.owner;
                int action = this.value;
                Objects.requireNonNull(listener);
                if (action == 0) {
                    if (listener.activity.selectedTool == 0) {
                        listener.activity.firstToolPanel.setVisibility(View.GONE);
                    } else if (listener.activity.selectedTool == 1) {
                        listener.activity.secondToolPanel.setVisibility(View.GONE);
                    } else if (listener.activity.selectedTool == 2) {
                        listener.activity.thirdToolPanel.setVisibility(View.GONE);
                    }
                }
                if (action == 1) {
                    if (listener.activity.selectedTool == 0) {
                        listener.activity.firstToolPanel.setVisibility(View.VISIBLE);
                    } else if (listener.activity.selectedTool == 1) {
                        listener.activity.secondToolPanel.setVisibility(View.VISIBLE);
                    } else if (listener.activity.selectedTool == 2) {
                        listener.activity.thirdToolPanel.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }

            default: {
                RemoveBGActivity activity = (RemoveBGActivity) this.owner;
                int touchAction = this.value;
                Objects.requireNonNull(activity);
                if (touchAction == 2) {
                    activity.startHint.setVisibility(View.GONE);
                    activity.startHint.clearAnimation();
                    activity.modeTwoHint.setVisibility(View.VISIBLE);
                    activity.modeTwoHint.startAnimation(activity.hintAnimation);
                    activity.modeTwoIcon.startAnimation(activity.hintAnimation);
                    activity.modeTwoButton.setEnabled(true);
                    activity.modeTwoIcon.setEnabled(true);
                    activity.initialButton.setEnabled(false);
                    activity.initialIcon.setEnabled(false);
                }
                if (touchAction == 1) {
                    activity.startHint.setVisibility(View.GONE);
                    activity.startHint.clearAnimation();
                    activity.modeOneHint.setVisibility(View.VISIBLE);
                    activity.modeOneHint.startAnimation(activity.hintAnimation);
                    activity.modeOneIcon.startAnimation(activity.hintAnimation);
                    activity.modeOneButton.setEnabled(true);
                    activity.modeOneIcon.setEnabled(true);
                    activity.modeTwoButton.setEnabled(false);
                    activity.modeTwoIcon.setEnabled(false);
                }
                if (touchAction == 4) {
                    activity.startHint.setVisibility(View.GONE);
                    activity.startHint.clearAnimation();
                    activity.modeFourHint.setVisibility(View.VISIBLE);
                    activity.modeFourHint.startAnimation(activity.hintAnimation);
                    activity.modeFourIcon.startAnimation(activity.hintAnimation);
                    activity.modeFourButton.setEnabled(true);
                    activity.modeFourIcon.setEnabled(true);
                    activity.modeOneButton.setEnabled(false);
                    activity.modeOneIcon.setEnabled(false);
                }
                if (touchAction == 3) {
                    activity.thirdToolPanel.setVisibility(View.GONE);
                    activity.thirdToolOverlay.setVisibility(View.GONE);
                    activity.modeThreeHint.setVisibility(View.VISIBLE);
                    activity.modeThreeHint.startAnimation(activity.hintAnimation);
                    activity.modeThreeIcon.startAnimation(activity.hintAnimation);
                    activity.modeThreeButton.setEnabled(true);
                    activity.modeThreeIcon.setEnabled(true);
                    activity.modeFourButton.setEnabled(false);
                    activity.modeFourIcon.setEnabled(false);
                }
                if (touchAction == 5) {
                    activity.startHint.setVisibility(View.GONE);
                    activity.startHint.clearAnimation();
                    activity.finalHint.startAnimation(activity.hintAnimation);
                    activity.finalHintIcon.startAnimation(activity.hintAnimation);
                    activity.finalButton.startAnimation(activity.hintAnimation);
                    activity.finalButtonIcon.startAnimation(activity.hintAnimation);
                    activity.thirdToolPanel.setVisibility(View.GONE);
                    activity.modeThreeHint.setVisibility(View.GONE);
                    activity.modeThreeButton.clearAnimation();
                }
                return;
            }
        }
    }
}
