/*
 * Handles a second set of editor buttons on RemoveBGActivity, chosen by an action code. These
 * cover the lasso, auto, manual and restore tools, closing a lasso stroke, zoom, redo on a
 * background thread, switching the brush shape and hiding the tools panel. Choosing a tool sets
 * the activity's drawMode and then calls selectTool with the matching view id. When
 * AppConfig.isDemo is set, tool buttons advance a tutorial: the current hint is hidden, hintText
 * gets the next instruction and the hint layout blinks. Outside the demo, the tools panel is
 * hidden with an animation.
 */
package app.editor;

import android.app.ProgressDialog;
import android.view.View;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import config.AppConfig;
import app.selrolin.MaskView;

public final class ToolbarClickListener implements View.OnClickListener {

    public final RemoveBGActivity activity;
    /**
     * Values 0 to 8 choose a case; any other value selects the lasso tool, with the same demo hint
     * handling as the other tool buttons.
     */
    public final int action;

    public ToolbarClickListener(RemoveBGActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RemoveBGActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                activity.drawMode = 2;
                activity.selectTool(R.id.lasso);
                return;
            }
            case 1: {
                // true is passed here, where RemoveBGClickListener's matching action passes false;
                // the blinking lasso texts stop either way.
                activity.maskView.finishStroke(true);
                activity.lassoInsideText.clearAnimation();
                activity.lassoOutsideText.clearAnimation();
                return;
            }
            case 2: {
                activity.selectTool(R.id.zoom);
                return;
            }
            case 3: {
                // Non-cancelable while ImportRunnable, built from the activity and dialog, posts a
                // RedoTask to the UI thread and dismisses the dialog half a second later.
                ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getString(R.string.redoing) + "...", true);
                dialog.setCancelable(false);
                new Thread(new ImportRunnable(activity, dialog)).start();
                return;
            }
            case 4: {
                // Toggles the brush between round and square
                MaskView maskView = activity.maskView;
                // With no mask view, the tap does nothing. The button shows the shape the next tap
                // switches to: a square brush shows the round icon and a round brush shows the
                // square icon.
                if (maskView != null) {
                    if (maskView.squareBrush) {
                        maskView.squareBrush = false;
                        // Both branches set redrawPending and invalidate the view, so it is drawn
                        // again with the new shape.
                        maskView.redrawPending = true;
                        maskView.invalidate();
                        activity.brushShapeButton.setBackgroundResource(R.drawable.rounded_corner_eraser_square);
                        return;
                    }
                    maskView.squareBrush = true;
                    maskView.redrawPending = true;
                    activity.brushShapeButton.setBackgroundResource(R.drawable.rounded_corner_eraser_round);
                    activity.maskView.invalidate();
                    return;
                }
                return;
            }
            case 5: {
                // Outside the demo this only hides the tools panel; in the demo the tap is
                // ignored.
                if (!AppConfig.isDemo) {
                    activity.toolsLayout.startAnimation(activity.hideAnimation);
                    activity.toolsLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                // With the demo image the tutorial hint moves on to the next step
                if (AppConfig.isDemo) {
                    activity.autoHint.setVisibility(View.GONE);
                    activity.autoHint.clearAnimation();
                    activity.hintText.setText(activity.getResources().getString(R.string.targate_drag));
                    activity.hintLayout.setVisibility(View.VISIBLE);
                    activity.hintLayout.startAnimation(activity.blinkAnimation);
                    activity.autoButton.clearAnimation();
                    // drawMode 1 matches the auto tool; the manual and restore actions set 0 and
                    // the lasso actions set 2, each before calling selectTool.
                    activity.drawMode = 1;
                    activity.selectTool(R.id.auto);
                } else {
                    activity.toolsLayout.startAnimation(activity.hideAnimation);
                    activity.toolsLayout.setVisibility(View.GONE);
                    activity.drawMode = 1;
                    activity.selectTool(R.id.auto);
                }
                return;
            }
            case 7: {
                // Each demo branch below hides its own tool hint and stops its button's blink,
                // then shows the next instruction in hintText; both branches end by choosing the
                // same tool.
                if (AppConfig.isDemo) {
                    activity.manualHint.setVisibility(View.GONE);
                    activity.manualHint.clearAnimation();
                    activity.hintText.setText(activity.getResources().getString(R.string.drag_color));
                    activity.hintLayout.setVisibility(View.VISIBLE);
                    activity.hintLayout.startAnimation(activity.blinkAnimation);
                    activity.manualButton.clearAnimation();
                    activity.drawMode = 0;
                    activity.selectTool(R.id.manual);
                } else {
                    activity.toolsLayout.startAnimation(activity.hideAnimation);
                    activity.toolsLayout.setVisibility(View.GONE);
                    activity.drawMode = 0;
                    activity.selectTool(R.id.manual);
                }
                return;
            }
            case 8: {
                if (AppConfig.isDemo) {
                    activity.restoreHint.setVisibility(View.GONE);
                    activity.restoreHint.clearAnimation();
                    activity.hintText.setText(activity.getResources().getString(R.string.drag_bw));
                    activity.hintLayout.setVisibility(View.VISIBLE);
                    activity.hintLayout.startAnimation(activity.blinkAnimation);
                    activity.restoreButton.clearAnimation();
                    activity.drawMode = 0;
                    activity.selectTool(R.id.restore);
                } else {
                    activity.toolsLayout.startAnimation(activity.hideAnimation);
                    activity.toolsLayout.setVisibility(View.GONE);
                    activity.drawMode = 0;
                    activity.selectTool(R.id.restore);
                }
                return;
            }
            default: {
                // The default action reaches the same lasso tool as action 0, but it also handles
                // the demo hint or hides the tools panel.
                if (AppConfig.isDemo) {
                    activity.lassoHint.setVisibility(View.GONE);
                    activity.lassoHint.clearAnimation();
                    activity.hintText.setText(activity.getResources().getString(R.string.draw_lasso));
                    activity.hintLayout.setVisibility(View.VISIBLE);
                    activity.hintLayout.startAnimation(activity.blinkAnimation);
                    activity.lassoButton.clearAnimation();
                    activity.drawMode = 2;
                    activity.selectTool(R.id.lasso);
                } else {
                    activity.toolsLayout.startAnimation(activity.hideAnimation);
                    activity.toolsLayout.setVisibility(View.GONE);
                    activity.drawMode = 2;
                    activity.selectTool(R.id.lasso);
                }
                return;
            }
        }
    }
}
