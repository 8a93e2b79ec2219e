/*
 * Posts mask-view touch and mode callbacks to the activity's UI thread, using one runnable type
 * whose third argument tells the two callbacks apart.
 */
package app.editor;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

import app.selrolin.MaskView;

public class ProgressListener implements MaskView.ActionListener {
    public final RemoveBGActivity activity;

    public ProgressListener(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchAction(int touchAction) {
        // runOnUiThread runs the task at once if already on the UI thread, otherwise queues it.
        this.activity.runOnUiThread(new ProgressUpdateRunnable(this, touchAction, 0));
    }

    @Override
    public void onModeChanged(int mode) {
        this.activity.runOnUiThread(new ProgressUpdateRunnable(this, mode, 1));
    }
}
