/*
 * Handles editor buttons on RemoveBGActivity through one shared class whose behavior is picked by
 * the action code given at construction. The actions are going back, closing a lasso stroke, and
 * switching to the zoom, auto, manual or restore tool. They also include undoing on a background
 * thread, cycling the checkerboard background, saving the result and opening the tools panel.
 * While AppConfig.isDemo is set, several actions advance a hint sequence instead of hiding the
 * tools panel. Actions work directly on the activity's fields and views.
 */
package app.editor;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import config.AppConfig;
import app.selrolin.BitmapUtils;
import app.selrolin.EffectController;

public final class RemoveBGClickListener implements View.OnClickListener {

    public final RemoveBGActivity activity;
    /**
     * Values 0 to 8 choose a case; any other value falls through to the restore tool.
     */
    public final int action;

    public RemoveBGClickListener(RemoveBGActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RemoveBGActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            case 1: {
                // false is passed here, where ToolbarClickListener's matching action passes true;
                // the blinking lasso texts are stopped either way.
                activity.maskView.finishStroke(false);
                activity.lassoInsideText.clearAnimation();
                activity.lassoOutsideText.clearAnimation();
                return;
            }
            case 2: {
                // In the demo, the zoom tap advances the tutorial: the zoom hint is replaced by
                // the pinch instruction and an EffectController takes over the image layout's
                // touches.
                if (AppConfig.isDemo) {
                    activity.zoomHint.setVisibility(View.GONE);
                    activity.zoomHint.clearAnimation();
                    activity.hintText.setText(activity.getResources().getString(R.string.zoom_pinch));
                    activity.hintLayout.setVisibility(View.VISIBLE);
                    activity.hintLayout.startAnimation(activity.blinkAnimation);
                    activity.zoomButton.clearAnimation();
                    activity.selectTool(R.id.zoom);
                    EffectController touchListener = new EffectController();
                    activity.imageLayout.setOnTouchListener(touchListener);
                    // The callback is set right after the listener is attached; both this click
                    // and touch delivery run on the UI thread, so no touch can arrive in between.
                    touchListener.touchCallback = new ZoomTouchCallback(activity);
                } else {
                    activity.selectTool(R.id.zoom);
                    activity.toolsLayout.startAnimation(activity.hideAnimation);
                    activity.toolsLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                // Non-cancelable so the user cannot act while UndoRunnable works off the UI
                // thread; the runnable is given the dialog to close.
                ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(R.string.undoing) + "...", true);
                dialog.setCancelable(false);
                new Thread(new UndoRunnable(activity, dialog)).start();
                return;
            }
            case 4: {
                // Cycles through the six checkerboard backgrounds
                int index = activity.backgroundIndex;
                // Index n moves to n+1 and 6 wraps to 1. The view shows the new background while
                // the button shows the one after it; from 2, for example, the view gets tbg3 and
                // the button tbg4. An index outside 1 to 6 changes nothing.
                if (index == 6) {
                    activity.backgroundIndex = 1;
                    // Clearing the view first drops its reference to the old background before the
                    // next one is decoded.
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg1, activity.viewWidth, activity.viewHeight));
                    activity.nextBackgroundButton.setBackgroundResource(R.drawable.tbg2);
                    // backgroundBitmap is loaded separately from the view's bitmap, through
                    // loadBitmap without the view size.
                    activity.backgroundBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg1);
                } else if (index == 1) {
                    activity.backgroundIndex = 2;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg2, activity.viewWidth, activity.viewHeight));
                    activity.nextBackgroundButton.setBackgroundResource(R.drawable.tbg3);
                    activity.backgroundBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg2);
                } else if (index == 2) {
                    activity.backgroundIndex = 3;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg3, activity.viewWidth, activity.viewHeight));
                    activity.nextBackgroundButton.setBackgroundResource(R.drawable.tbg4);
                    activity.backgroundBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg3);
                } else if (index == 3) {
                    activity.backgroundIndex = 4;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg4, activity.viewWidth, activity.viewHeight));
                    activity.nextBackgroundButton.setBackgroundResource(R.drawable.tbg5);
                    activity.backgroundBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg4);
                } else if (index == 4) {
                    activity.backgroundIndex = 5;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg5, activity.viewWidth, activity.viewHeight));
                    activity.nextBackgroundButton.setBackgroundResource(R.drawable.tbg);
                    activity.backgroundBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg5);
                } else if (index == 5) {
                    activity.backgroundIndex = 6;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg, activity.viewWidth, activity.viewHeight));
                    activity.nextBackgroundButton.setBackgroundResource(R.drawable.tbg1);
                    activity.backgroundBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg);
                }
                return;
            }
            case 5: {
                // Saving needs a mask view; without one, a short toast from R.string.select is
                // shown instead.
                if (activity.maskView != null) {
                    if (AppConfig.isDemo) {
                        Toast.makeText(activity.getApplicationContext(), "This Image Is Demo Image", Toast.LENGTH_SHORT).show();
                    } else if (activity.interstitialAd != null) {
                        ProgressDialog dialog = new ProgressDialog(activity, R.style.ProgressDialog_Theme);
                        dialog.setCancelable(false);
                        dialog.show();
                        // Set after show(), since the first show builds the dialog's default
                        // layout, which would replace any layout set earlier.
                        dialog.setContentView(R.layout.dialog_progress);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        new Handler().postDelayed(new BitmapLoader(activity, dialog, 0), 1200L);
                    } else {
                        // Without an ad, the export starts at once with no arguments.
                        activity.new ExportTask().execute(new String[0]);
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), R.string.select, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                // Shows the tools panel; in the demo, the hint moves from the tools step to the
                // auto step, and the auto button and upLayout are enabled.
                activity.toolsLayout.startAnimation(activity.showAnimation);
                activity.toolsLayout.setVisibility(View.VISIBLE);
                if (AppConfig.isDemo) {
                    activity.toolsHint.setVisibility(View.GONE);
                    activity.autoHint.setVisibility(View.VISIBLE);
                    activity.toolsHint.clearAnimation();
                    activity.autoHint.startAnimation(activity.blinkAnimation);
                    activity.upLayout.setEnabled(true);
                    activity.autoButton.setEnabled(true);
                    activity.autoButton.startAnimation(activity.blinkAnimation);
                }
                return;
            }
            case 7: {
                // drawMode 1 pairs with the auto tool, 0 with manual and restore, and 2 with the
                // lasso in ToolbarClickListener.
                activity.drawMode = 1;
                activity.selectTool(R.id.auto);
                return;
            }
            case 8: {
                activity.drawMode = 0;
                activity.selectTool(R.id.manual);
                return;
            }
            default: {
                activity.drawMode = 0;
                activity.selectTool(R.id.restore);
                return;
            }
        }
    }
}
