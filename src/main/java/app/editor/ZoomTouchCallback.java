/*
 * Acts as the zoom tool's touch callback, so it sees every event EffectController takes.
 * Single-finger events return early. Each multi-finger event stores the tutorial as done, stops
 * and hides the hint, and enables the twelve controls. Later pinches repeat the same writes.
 */
package app.editor;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

import app.selrolin.EffectController;

/** The tutorial's last step: once the picture is pinched, the tutorial is done and every button works. */
public final class ZoomTouchCallback implements EffectController.EffectCallback {
    public final RemoveBGActivity activity;

    public ZoomTouchCallback(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch(View view, MotionEvent event) {
        // Only a pinch counts, so drags and taps during this step change nothing.
        if (event.getPointerCount() < 2) {
            return;
        }
        // The same key the tutorial-skip branch of BackgroundClickListener sets to false.
        activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putBoolean("needForTutorial", false).apply();
        // The animation is cleared before hiding, so a running hint animation stops.
        activity.hintLayout.clearAnimation();
        activity.hintLayout.setVisibility(View.GONE);
        for (View button : new View[] {activity.backButton, activity.doneButton, activity.autoButton,
                activity.manualButton, activity.restoreButton, activity.lassoButton, activity.zoomButton,
                activity.autoText, activity.manualText, activity.restoreText, activity.lassoText, activity.zoomText}) {
            button.setEnabled(true);
        }
    }
}
