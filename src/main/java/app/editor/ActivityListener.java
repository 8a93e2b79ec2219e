/*
 * Implements EffectController.EffectCallback and keeps only a final reference to the
 * RemoveBGActivity it was built with.
 */
package app.editor;

import app.selrolin.EffectController;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

public class ActivityListener implements EffectController.EffectCallback {
    public final RemoveBGActivity activity;

    public ActivityListener(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
