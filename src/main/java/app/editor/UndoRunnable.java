/*
 * Runs an undo on the activity's UI thread, then waits 500 ms and dismisses the progress dialog.
 */
package app.editor;

import android.app.ProgressDialog;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

public final class UndoRunnable implements Runnable {
    public final RemoveBGActivity activity;
    public final ProgressDialog dialog;

    @Override
    public final void run() {
        RemoveBGActivity removeBGActivity = this.activity;
        ProgressDialog progressDialog = this.dialog;
        try {
            // runOnUiThread runs UndoTask at once when called on the UI thread, or posts it to the
            // UI thread otherwise. Any exception from that call or from the sleep is caught, so
            // the dismiss below always runs.
            removeBGActivity.runOnUiThread(new UndoTask(removeBGActivity));
            Thread.sleep(500L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        progressDialog.dismiss();
    }

    public UndoRunnable(RemoveBGActivity removeBGActivity, ProgressDialog progressDialog) {
        this.activity = removeBGActivity;
        this.dialog = progressDialog;
    }
}
