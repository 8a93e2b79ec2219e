package app.editor;

import android.app.ProgressDialog;
import android.graphics.BitmapShader;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

import java.util.Objects;

public final class UndoDialogTask implements Runnable {
    public final RemoveBGActivity activity;
    public final ProgressDialog dialog;

    @Override
    public final void run() {
        RemoveBGActivity removeBGActivity = this.activity;
        ProgressDialog progressDialog = this.dialog;
        BitmapShader bitmapShader = RemoveBGActivity.backgroundShader;
        Objects.requireNonNull(removeBGActivity);
        try {
            removeBGActivity.runOnUiThread(new UndoTask(removeBGActivity));
            Thread.sleep(500L);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        progressDialog.dismiss();
    }

    public UndoDialogTask(RemoveBGActivity removeBGActivity, ProgressDialog progressDialog) {
        this.activity = removeBGActivity;
        this.dialog = progressDialog;
    }
}
