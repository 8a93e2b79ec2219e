/*
 * Forwards mask-view touch and mode callbacks to the activity's UI thread as runnables, since view
 * updates must happen on that thread.
 */
package app.editor;

import app.selrolin.MaskView;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

public class BgProgressListener implements MaskView.ActionListener {
    public final RemoveBGActivity activity;

    public BgProgressListener(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchAction(int touchAction) {
        this.activity.runOnUiThread(new UiUpdateRunnable(this, touchAction, 1));
    }

    @Override
    public void onModeChanged(int mode) {
        // Two tasks are posted for each mode change, and they run in this order, the
        // activity-bound one first.
        this.activity.runOnUiThread(new UiUpdateRunnable(this.activity, mode));
        this.activity.runOnUiThread(new UiUpdateRunnable(this, mode, 0));
    }
}
