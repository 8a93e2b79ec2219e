/*
 * Applies seek-bar progress to the activity's current filter adjuster, then asks the overlay image
 * view to re-render so the change appears.
 */
package app.editor;

import android.widget.SeekBar;

import com.talnedor.removebg.filterclass.GPUImageFilterTools;

import com.talnedor.removebg.activityclass.PhotoEditorActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PhotoEditorActivity activity;

    public SeekBarListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // If either the adjuster holder or its inner adjuster is null, the progress value is
        // dropped but the overlay still re-renders.
        if (this.activity.filterAdjuster != null) {
            GPUImageFilterTools.FilterAdjuster.Adjuster listener = this.activity.filterAdjuster.adjuster;
            if (listener != null) {
                listener.adjust(value);
            }
        }
        this.activity.overlayImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
