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

public final class ActionClickListener2 implements View.OnClickListener {

    public final RemoveBGActivity activity;
    public final int action;

    public ActionClickListener2(RemoveBGActivity activity, int action) {
        this.action = action;
        switch (action) {
            default: {
                this.activity = activity;
                return;
            }
        }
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
                activity.maskView.finishStroke(false);
                activity.lassoInsideText.clearAnimation();
                activity.lassoOutsideText.clearAnimation();
                return;
            }
            case 2: {
                if (AppConfig.needForTutorial) {
                    activity.tutorialZoomLayout.setVisibility(View.GONE);
                    activity.tutorialZoomLayout.clearAnimation();
                    activity.tutorialDescText.setText(activity.getResources().getString(R.string.zoom_pinch));
                    activity.tutorialDescLayout.setVisibility(View.VISIBLE);
                    activity.tutorialDescLayout.startAnimation(activity.scaleAnim);
                    activity.zoomButton.clearAnimation();
                    activity.onToolSelected(R.id.zoom);
                    EffectController touchListener = new EffectController();
                    activity.imageLayout.setOnTouchListener(touchListener);
                    touchListener.touchCallback = new ZoomTouchCallback(activity);
                } else {
                    activity.onToolSelected(R.id.zoom);
                    activity.downLayout.startAnimation(activity.slideDownAnim);
                    activity.downLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(R.string.undoing) + "...", true);
                dialog.setCancelable(false);
                new Thread(new UndoDialogTask(activity, dialog)).start();
                return;
            }
            case 4: {
                // Cycles through the six checkerboard backgrounds
                int index = activity.backgroundIndex;
                if (index == 6) {
                    activity.backgroundIndex = 1;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg1, activity.viewWidth, activity.viewHeight));
                    activity.bgImage.setBackgroundResource(R.drawable.tbg2);
                    activity.previewBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg1);
                } else if (index == 1) {
                    activity.backgroundIndex = 2;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg2, activity.viewWidth, activity.viewHeight));
                    activity.bgImage.setBackgroundResource(R.drawable.tbg3);
                    activity.previewBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg2);
                } else if (index == 2) {
                    activity.backgroundIndex = 3;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg3, activity.viewWidth, activity.viewHeight));
                    activity.bgImage.setBackgroundResource(R.drawable.tbg4);
                    activity.previewBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg3);
                } else if (index == 3) {
                    activity.backgroundIndex = 4;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg4, activity.viewWidth, activity.viewHeight));
                    activity.bgImage.setBackgroundResource(R.drawable.tbg5);
                    activity.previewBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg4);
                } else if (index == 4) {
                    activity.backgroundIndex = 5;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg5, activity.viewWidth, activity.viewHeight));
                    activity.bgImage.setBackgroundResource(R.drawable.tbg);
                    activity.previewBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg5);
                } else if (index == 5) {
                    activity.backgroundIndex = 6;
                    activity.backgroundImage.setImageBitmap(null);
                    activity.backgroundImage.setImageBitmap(BitmapUtils.loadResized(activity, R.drawable.tbg, activity.viewWidth, activity.viewHeight));
                    activity.bgImage.setBackgroundResource(R.drawable.tbg1);
                    activity.previewBitmap = BitmapUtils.loadBitmap(activity, R.drawable.tbg);
                }
                return;
            }
            case 5: {
                if (activity.maskView != null) {
                    if (AppConfig.needForTutorial) {
                        Toast.makeText(activity.getApplicationContext(), "This Image Is Demo Image", Toast.LENGTH_SHORT).show();
                    } else if (activity.adManager != null) {
                        ProgressDialog dialog = new ProgressDialog(activity, R.style.ProgressDialog_Theme);
                        dialog.setCancelable(false);
                        dialog.show();
                        dialog.setContentView(R.layout.dialog_progress);
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        new Handler().postDelayed(new BitmapLoader(activity, dialog, 0), 1200L);
                    } else {
                        activity.new ExportTask().execute(new String[0]);
                    }
                } else {
                    Toast.makeText(activity.getApplicationContext(), R.string.select, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 6: {
                activity.downLayout.startAnimation(activity.slideUpAnim);
                activity.downLayout.setVisibility(View.VISIBLE);
                if (AppConfig.needForTutorial) {
                    activity.tutorialUpArrowLayout.setVisibility(View.GONE);
                    activity.tutorialAutoLayout.setVisibility(View.VISIBLE);
                    activity.tutorialUpArrowLayout.clearAnimation();
                    activity.tutorialAutoLayout.startAnimation(activity.scaleAnim);
                    activity.upLayout.setEnabled(true);
                    activity.autoButton.setEnabled(true);
                    activity.autoButton.startAnimation(activity.scaleAnim);
                }
                return;
            }
            case 7: {
                activity.analysisStep = 1;
                activity.onToolSelected(R.id.auto);
                return;
            }
            case 8: {
                activity.analysisStep = 0;
                activity.onToolSelected(R.id.manual);
                return;
            }
            default: {
                activity.analysisStep = 0;
                activity.onToolSelected(R.id.restore);
                return;
            }
        }
    }
}
