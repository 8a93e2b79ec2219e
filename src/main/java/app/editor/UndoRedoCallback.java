/*
 * Turns MaskView undo and redo state changes into button updates on the background-removal screen.
 * Each call chooses a drawable from the enabled flag and passes the activity's matching text and
 * image views to its updateView.
 */
package app.editor;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import app.selrolin.MaskView;

public class UndoRedoCallback implements MaskView.UndoRedoListener {
    public final RemoveBGActivity activity;

    public UndoRedoCallback(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }

    public void updateRedoButton(boolean enabled, int count) {
        // Enabled buttons get the amaranth redo icon and disabled ones the white icon. The count
        // is forwarded unchanged.
        int redoDrawableId = (enabled) ? R.drawable.redo_amaranth : R.drawable.redo_white;
        RemoveBGActivity removeBGActivity = this.activity;
        removeBGActivity.updateView(removeBGActivity.redoText, count, removeBGActivity.redoImage, redoDrawableId, enabled);
    }

    public void updateUndoButton(boolean enabled, int count) {
        // Same mapping for undo: amaranth when enabled, white when disabled.
        int undoDrawableId = (enabled) ? R.drawable.undo_amaranth : R.drawable.undo_white;
        RemoveBGActivity removeBGActivity = this.activity;
        removeBGActivity.updateView(removeBGActivity.undoText, count, removeBGActivity.undoImage, undoDrawableId, enabled);
    }
}
