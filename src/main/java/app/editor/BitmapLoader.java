package app.editor;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Log;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.InterstitialCallback;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import config.AppConfig;
import app.selrolin.BitmapUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class BitmapLoader implements Runnable {

    public final RemoveBGActivity activity;
    public final ProgressDialog dialog;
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
                InterstitialAd interstitialAd = activity.adManager;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    activity.adManager.setFullScreenContentCallback(new InterstitialCallback(activity));
                }
                dialog.dismiss();
                return;
            }
            default: {
                RemoveBGActivity activity = this.activity;
                ProgressDialog dialog = this.dialog;
                try {
                    if (AppConfig.needForTutorial) {
                        activity.tempBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.demo_image);
                        activity.tempBitmap = BitmapUtils.resize(activity.tempBitmap, activity.viewWidth, activity.viewHeight);
                    } else {
                        activity.tempBitmap = BitmapUtils.loadScaledBitmap(RemoveBGActivity.imageUri, activity, Math.max(activity.viewWidth, activity.viewHeight));
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(activity.tempBitmap.getWidth());
                        stringBuilder.append(" ");
                        stringBuilder.append(activity.viewWidth);
                        stringBuilder.append(" Resizing Image ");
                        if (activity.tempBitmap.getWidth() <= activity.viewWidth && activity.tempBitmap.getHeight() <= activity.viewHeight) {
                            stringBuilder.append(false);
                            stringBuilder.append(" ");
                            stringBuilder.append(activity.tempBitmap.getHeight());
                            stringBuilder.append(" ");
                            stringBuilder.append(activity.viewHeight);
                            Log.i("texting", stringBuilder.toString());
                            if (activity.tempBitmap.getWidth() > activity.viewWidth || activity.tempBitmap.getHeight() > activity.viewHeight || activity.tempBitmap.getWidth() < activity.viewWidth && activity.tempBitmap.getHeight() < activity.viewHeight) {
                                activity.tempBitmap = BitmapUtils.resize(activity.tempBitmap, activity.viewWidth, activity.viewHeight);
                            }
                        }
                        stringBuilder.append(true);
                        stringBuilder.append(" ");
                        stringBuilder.append(activity.tempBitmap.getHeight());
                        stringBuilder.append(" ");
                        stringBuilder.append(activity.viewHeight);
                        Log.i("texting", stringBuilder.toString());
                        activity.tempBitmap = BitmapUtils.resize(activity.tempBitmap, activity.viewWidth, activity.viewHeight);
                    }
                    if (activity.tempBitmap == null) {
                        activity.loadFailed = true;
                    } else {
                        activity.originalBitmap = activity.tempBitmap.copy(activity.tempBitmap.getConfig(), true);
                        int padding = BitmapUtils.dpToPx(activity, 2);
                        activity.displayWidth = activity.tempBitmap.getWidth();
                        activity.displayHeight = activity.tempBitmap.getHeight();
                        // Adds a transparent border around the image
                        Bitmap bitmap = Bitmap.createBitmap(padding + activity.tempBitmap.getWidth() + padding, padding + activity.tempBitmap.getHeight() + padding, activity.tempBitmap.getConfig());
                        Canvas canvas = new Canvas(bitmap);
                        canvas.drawColor(0);
                        canvas.drawBitmap(activity.tempBitmap, padding, padding, null);
                        activity.tempBitmap = bitmap;
                        if (activity.tempBitmap.getWidth() > activity.viewWidth || activity.tempBitmap.getHeight() > activity.viewHeight) {
                            activity.tempBitmap = BitmapUtils.resize(activity.tempBitmap, activity.viewWidth, activity.viewHeight);
                        } else if (activity.tempBitmap.getWidth() < activity.viewWidth && activity.tempBitmap.getHeight() < activity.viewHeight) {
                            activity.tempBitmap = BitmapUtils.resize(activity.tempBitmap, activity.viewWidth, activity.viewHeight);
                        }
                    }
                    Thread.sleep(1000);
                }
                catch (OutOfMemoryError | Exception exception) {
                    exception.printStackTrace();
                    activity.loadFailed = true;
                    dialog.dismiss();
                }
                dialog.dismiss();
            }
        }

    }
}
