/*
 * Carries out one of three jobs, chosen by which constructor built it. Mode 0 shows a loaded
 * interstitial ad on MyCreationActivity and closes its dialog. Mode 1 posts a RedoTask to the UI
 * thread and closes the redo dialog half a second later. Mode 2 imports the image at a Uri: it
 * sets the first checkerboard background, stores the Uri where BitmapLoader reads it, opens a
 * non-cancelable progress dialog and hands the decode to a BitmapLoader thread. target and payload
 * are untyped, and the mode fixed by the constructor decides which casts run() applies.
 */
package app.editor;

import android.app.ProgressDialog;
import android.net.Uri;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.MyCreationActivity;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import config.AppConfig;
import app.selrolin.BitmapUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ImportRunnable implements Runnable {

    /**
     * Its runtime type always matches the mode: MyCreationActivity for 0, RemoveBGActivity for 1,
     * RemoveBGActivity.InitTask for 2.
     */
    public final Object target;
    public final Object payload;
    public final int mode;

    public ImportRunnable(MyCreationActivity target, ProgressDialog payload) {
        this.mode = 0;
        this.target = target;
        this.payload = payload;
    }

    public ImportRunnable(RemoveBGActivity target, ProgressDialog payload) {
        this.mode = 1;
        this.target = target;
        this.payload = payload;
    }

    public ImportRunnable(RemoveBGActivity.InitTask target, Uri payload) {
        this.mode = 2;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MyCreationActivity activity = (MyCreationActivity) this.target;
                ProgressDialog dialog = (ProgressDialog) this.payload;
                InterstitialAd interstitialAd = activity.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new AdCallback(activity));
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                RemoveBGActivity activity = (RemoveBGActivity) this.target;
                ProgressDialog dialog = (ProgressDialog) this.payload;
                try {
                    // RedoTask changes views, so it is posted to the UI thread while this thread
                    // only waits; ToolbarClickListener starts this mode on a new thread.
                    activity.runOnUiThread(new RedoTask(activity));
                    // Keeps the redo dialog visible for half a second before it is dismissed.
                    Thread.sleep(500);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                dialog.dismiss();
                return;
            }
            default: {
                RemoveBGActivity.InitTask importArgs = (RemoveBGActivity.InitTask) this.target;
                Uri uri = (Uri) this.payload;
                if (AppConfig.isDemo) {
                    importArgs.activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(importArgs.activity, R.drawable.tbg1, importArgs.activity.viewWidth, importArgs.activity.viewHeight));
                    importArgs.activity.backgroundBitmap = BitmapUtils.loadBitmap(importArgs.activity, R.drawable.tbg1);
                    importArgs.activity.nextBackgroundButton.setBackgroundResource(R.drawable.tbg2);
                } else {
                    importArgs.activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(importArgs.activity, R.drawable.tbg1, importArgs.activity.viewWidth, importArgs.activity.viewHeight));
                    importArgs.activity.backgroundBitmap = BitmapUtils.loadBitmap(importArgs.activity, R.drawable.tbg1);
                    importArgs.activity.nextBackgroundButton.setBackgroundResource(R.drawable.tbg2);
                }
                // Must be set before the loader starts, because the loader reads this static field
                // to find the image.
                RemoveBGActivity.imageUri = uri;
                // Cleared so a failure from an earlier import does not carry over; BitmapLoader
                // sets it again if this load fails.
                importArgs.activity.loadFailed = false;
                ProgressDialog progressDialog = ProgressDialog.show(importArgs.activity, "", importArgs.activity.getResources().getString(R.string.importing_image), true);
                progressDialog.setCancelable(false);
                // Mode 1 selects the image-load branch of BitmapLoader, which dismisses this
                // dialog when it finishes or catches an error.
                new Thread(new BitmapLoader(importArgs.activity, progressDialog, 1)).start();
                // DismissListener is notified when the loader dismisses the dialog.
                progressDialog.setOnDismissListener(new DismissListener(importArgs.activity));
            }
        }

    }

}
