/*
 * Runs one of two jobs for the background-removal screen, picked by the mode given at
 * construction. Mode 0 is posted from RemoveBGClickListener through a Handler; it shows a loaded
 * interstitial ad and closes the progress dialog. Any other mode is started on a new thread by
 * ImportRunnable. It decodes the image to edit into the activity's sourceBitmap, keeps an unpadded
 * copy in originalBitmap, adds a transparent border and fits the result to the view size. A null
 * result or any caught error sets loadFailed. In the loading path, dismissing the dialog is the
 * signal that loading has ended, since ImportRunnable attaches a DismissListener to that dialog.
 */
package app.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.InterstitialCallback;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import config.AppConfig;
import app.selrolin.BitmapUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class BitmapLoader implements Runnable {

    /**
     * Receives every result of the load: sourceBitmap, originalBitmap, displayWidth, displayHeight
     * and loadFailed are written straight into it.
     */
    public final RemoveBGActivity activity;
    public final ProgressDialog dialog;
    /**
     * 0 selects the ad path; any other value, such as the 1 that ImportRunnable passes, selects
     * the image load.
     */
    public final int mode;

    public BitmapLoader(RemoveBGActivity activity, ProgressDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                RemoveBGActivity activity = this.activity;
                ProgressDialog dialog = this.dialog;
                InterstitialAd interstitialAd = activity.interstitialAd;
                // With no ad loaded, only the dialog is closed.
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    // The callback is attached to the same ad right after show(), so
                    // InterstitialCallback receives its full-screen content events.
                    activity.interstitialAd.setFullScreenContentCallback(new InterstitialCallback(activity));
                }
                dialog.dismiss();
                return;
            }
            default: {
                RemoveBGActivity activity = this.activity;
                ProgressDialog dialog = this.dialog;
                try {
                    if (AppConfig.isDemo) {
                        // Demo mode ignores imageUri and uses the bundled demo drawable, resized
                        // to the view bounds.
                        activity.sourceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.demo_image);
                        activity.sourceBitmap = BitmapUtils.resize(activity.sourceBitmap, activity.viewWidth, activity.viewHeight);
                    } else {
                        // The larger view side is passed as the bound; for a 1080x1500 view that
                        // is 1500. imageUri must already be set, which ImportRunnable does before
                        // starting this thread.
                        activity.sourceBitmap = BitmapUtils.loadScaledBitmap(RemoveBGActivity.imageUri, activity, Math.max(activity.viewWidth, activity.viewHeight));
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(activity.sourceBitmap.getWidth());
                        stringBuilder.append(" ");
                        stringBuilder.append(activity.viewWidth);
                        stringBuilder.append(" Resizing Image ");
                        // When the decoded bitmap fits inside the view, its sizes are logged and
                        // it is enlarged if it is smaller on both sides.
                        if (activity.sourceBitmap.getWidth() <= activity.viewWidth && activity.sourceBitmap.getHeight() <= activity.viewHeight) {
                            stringBuilder.append(false);
                            stringBuilder.append(" ");
                            stringBuilder.append(activity.sourceBitmap.getHeight());
                            stringBuilder.append(" ");
                            stringBuilder.append(activity.viewHeight);
                            Log.i("texting", stringBuilder.toString());
                            if (activity.sourceBitmap.getWidth() > activity.viewWidth || activity.sourceBitmap.getHeight() > activity.viewHeight || activity.sourceBitmap.getWidth() < activity.viewWidth && activity.sourceBitmap.getHeight() < activity.viewHeight) {
                                activity.sourceBitmap = BitmapUtils.resize(activity.sourceBitmap, activity.viewWidth, activity.viewHeight);
                            }
                        }
                        stringBuilder.append(true);
                        stringBuilder.append(" ");
                        stringBuilder.append(activity.sourceBitmap.getHeight());
                        stringBuilder.append(" ");
                        stringBuilder.append(activity.viewHeight);
                        Log.i("texting", stringBuilder.toString());
                        // Whatever the branch above did, the bitmap is fitted to the view bounds
                        // again here.
                        activity.sourceBitmap = BitmapUtils.resize(activity.sourceBitmap, activity.viewWidth, activity.viewHeight);
                    }
                    // A null decode is reported through loadFailed instead of an exception, so the
                    // steps below only run on a real bitmap.
                    if (activity.sourceBitmap == null) {
                        activity.loadFailed = true;
                    } else {
                        // A mutable copy is taken before the border is added, so originalBitmap
                        // keeps the unpadded pixels and size.
                        activity.originalBitmap = activity.sourceBitmap.copy(activity.sourceBitmap.getConfig(), true);
                        // Border width in pixels for 2 dp; if this returns 6, a 1000x800 bitmap
                        // becomes 1012x812.
                        int padding = BitmapUtils.dpToPx(activity, 2);
                        // The display size records the unpadded dimensions, matching
                        // originalBitmap.
                        activity.displayWidth = activity.sourceBitmap.getWidth();
                        activity.displayHeight = activity.sourceBitmap.getHeight();
                        // Adds a transparent border around the image
                        Bitmap bitmap = Bitmap.createBitmap(padding + activity.sourceBitmap.getWidth() + padding, padding + activity.sourceBitmap.getHeight() + padding, activity.sourceBitmap.getConfig());
                        Canvas canvas = new Canvas(bitmap);
                        // The new bitmap is cleared to transparent, then the image is drawn inset
                        // by the padding, leaving an equal clear margin on every side.
                        canvas.drawColor(Color.TRANSPARENT);
                        canvas.drawBitmap(activity.sourceBitmap, padding, padding, null);
                        activity.sourceBitmap = bitmap;
                        // The padded bitmap is refitted when it overflows the view on either side,
                        // or is smaller on both; one side smaller and the other equal keeps it as
                        // it is.
                        if (activity.sourceBitmap.getWidth() > activity.viewWidth || activity.sourceBitmap.getHeight() > activity.viewHeight) {
                            activity.sourceBitmap = BitmapUtils.resize(activity.sourceBitmap, activity.viewWidth, activity.viewHeight);
                        } else if (activity.sourceBitmap.getWidth() < activity.viewWidth && activity.sourceBitmap.getHeight() < activity.viewHeight) {
                            activity.sourceBitmap = BitmapUtils.resize(activity.sourceBitmap, activity.viewWidth, activity.viewHeight);
                        }
                    }
                    // Pauses one second after loading before the dialog is dismissed.
                    Thread.sleep(1000);
                }
                catch (OutOfMemoryError | Exception exception) {
                    exception.printStackTrace();
                    // Catching OutOfMemoryError as well means a bitmap too large to allocate also
                    // ends as loadFailed rather than ending the loader thread with an error.
                    activity.loadFailed = true;
                    dialog.dismiss();
                }
                // Reached after success and after a caught failure, so the dialog's dismiss
                // listener is notified in both cases.
                dialog.dismiss();
            }
        }

    }
}
