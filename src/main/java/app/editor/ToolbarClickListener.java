package app.editor;

import android.app.ProgressDialog;
import android.view.View;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import config.AppConfig;
import app.selrolin.MaskView;

public final class ToolbarClickListener implements View.OnClickListener {

    public final RemoveBGActivity activity;
    public final int action;

    public ToolbarClickListener(RemoveBGActivity activity, int action) {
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
                activity.analysisStep = 2;
                activity.onToolSelected(R.id.lasso);
                return;
            }
            case 1: {
                activity.maskView.finishStroke(true);
                activity.lassoInsideText.clearAnimation();
                activity.lassoOutsideText.clearAnimation();
                return;
            }
            case 2: {
                activity.onToolSelected(R.id.zoom);
                return;
            }
            case 3: {
                ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(R.string.redoing) + "...", true);
                dialog.setCancelable(false);
                new Thread(new ImportRunnable(activity, dialog)).start();
                return;
            }
            case 4: {
                // Toggles the brush between round and square
                MaskView maskView = activity.maskView;
                if (maskView != null) {
                    if (maskView.squareBrash) {
                        maskView.squareBrash = false;
                        maskView.redraw = true;
                        maskView.invalidate();
                        activity.eraserShapeImage.setBackgroundResource(R.drawable.rounded_corner_eraser_square);
                        return;
                    }
                    maskView.squareBrash = true;
                    maskView.redraw = true;
                    activity.eraserShapeImage.setBackgroundResource(R.drawable.rounded_corner_eraser_round);
                    activity.maskView.invalidate();
                    return;
                }
                return;
            }
            case 5: {
                if (!AppConfig.needForTutorial) {
                    activity.downLayout.startAnimation(activity.slideDownAnim);
                    activity.downLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                // With the demo image the tutorial hint moves on to the next step
                if (AppConfig.needForTutorial) {
                    activity.tutorialAutoLayout.setVisibility(View.GONE);
                    activity.tutorialAutoLayout.clearAnimation();
                    activity.tutorialDescText.setText(activity.getResources().getString(R.string.targate_drag));
                    activity.tutorialDescLayout.setVisibility(View.VISIBLE);
                    activity.tutorialDescLayout.startAnimation(activity.scaleAnim);
                    activity.autoButton.clearAnimation();
                    activity.analysisStep = 1;
                    activity.onToolSelected(R.id.auto);
                } else {
                    activity.downLayout.startAnimation(activity.slideDownAnim);
                    activity.downLayout.setVisibility(View.GONE);
                    activity.analysisStep = 1;
                    activity.onToolSelected(R.id.auto);
                }
                return;
            }
            case 7: {
                if (AppConfig.needForTutorial) {
                    activity.tutorialManualLayout.setVisibility(View.GONE);
                    activity.tutorialManualLayout.clearAnimation();
                    activity.tutorialDescText.setText(activity.getResources().getString(R.string.drag_color));
                    activity.tutorialDescLayout.setVisibility(View.VISIBLE);
                    activity.tutorialDescLayout.startAnimation(activity.scaleAnim);
                    activity.manualButton.clearAnimation();
                    activity.analysisStep = 0;
                    activity.onToolSelected(R.id.manual);
                } else {
                    activity.downLayout.startAnimation(activity.slideDownAnim);
                    activity.downLayout.setVisibility(View.GONE);
                    activity.analysisStep = 0;
                    activity.onToolSelected(R.id.manual);
                }
                return;
            }
            case 8: {
                if (AppConfig.needForTutorial) {
                    activity.tutorialRestoreLayout.setVisibility(View.GONE);
                    activity.tutorialRestoreLayout.clearAnimation();
                    activity.tutorialDescText.setText(activity.getResources().getString(R.string.drag_bw));
                    activity.tutorialDescLayout.setVisibility(View.VISIBLE);
                    activity.tutorialDescLayout.startAnimation(activity.scaleAnim);
                    activity.restoreButton.clearAnimation();
                    activity.analysisStep = 0;
                    activity.onToolSelected(R.id.restore);
                } else {
                    activity.downLayout.startAnimation(activity.slideDownAnim);
                    activity.downLayout.setVisibility(View.GONE);
                    activity.analysisStep = 0;
                    activity.onToolSelected(R.id.restore);
                }
                return;
            }
            default: {
                if (AppConfig.needForTutorial) {
                    activity.tutorialLasso.setVisibility(View.GONE);
                    activity.tutorialLasso.clearAnimation();
                    activity.tutorialDescText.setText(activity.getResources().getString(R.string.draw_lasso));
                    activity.tutorialDescLayout.setVisibility(View.VISIBLE);
                    activity.tutorialDescLayout.startAnimation(activity.scaleAnim);
                    activity.lassoButton.clearAnimation();
                    activity.analysisStep = 2;
                    activity.onToolSelected(R.id.lasso);
                } else {
                    activity.downLayout.startAnimation(activity.slideDownAnim);
                    activity.downLayout.setVisibility(View.GONE);
                    activity.analysisStep = 2;
                    activity.onToolSelected(R.id.lasso);
                }
                return;
            }
        }
    }
}
