/*
 * Undoes one step of the mask: it resets the view to the original bitmap, moves the history index
 * back one and replays the remaining history, then reports the new undo and redo counts to the
 * listener.
 */
package app.editor;

import android.util.Log;

import app.selrolin.MaskView;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

public final class UndoTask implements Runnable {
    public final RemoveBGActivity activity;

    @Override
    public final void run() {
        MaskView maskView = this.activity.maskView;
        maskView.isDrawing = false;
        // The mask is reset to the original bitmap first, so the replay rebuilds it only from the
        // entries that remain.
        maskView.setImageBitmap(maskView.originalBitmap);
        Log.i("testings", "Performing UNDO Curindx " + maskView.historyIndex + "  " + maskView.paths.size());
        int currentIndex = maskView.historyIndex;
        // At -1 nothing is left to undo, and the view keeps the original bitmap set above.
        if (currentIndex >= 0) {
            // Step back one history entry, redraw, then refresh the undo/redo counters
            maskView.historyIndex = currentIndex - 1;
            maskView.replayHistoryToMask();
            Log.i("testings", " Curindx " + maskView.historyIndex + "  " + maskView.paths.size());
            MaskView.UndoRedoListener listener = maskView.undoRedoListener;
            if (listener != null) {
                // Worked example: with historyIndex 2 and 4 entries in historyModes, the index
                // becomes 1, the undo count is 2 and the redo count is 4 - 2 = 2.
                int undoCount = maskView.historyIndex + 1;
                ((UndoRedoCallback) listener).updateUndoButton(true, undoCount);
                MaskView.UndoRedoListener currentListener = maskView.undoRedoListener;
                int redoCount = maskView.historyModes.size() - (maskView.historyIndex + 1);
                ((UndoRedoCallback) currentListener).updateRedoButton(true, redoCount);
            }
            int newIndex = maskView.historyIndex;
            // Undoing the first entry (index 0 to -1) first enables undo with a count of 0, then
            // disables it here with a count of 0.
            if (newIndex < 0) {
                MaskView.UndoRedoListener currentListener = maskView.undoRedoListener;
                if (currentListener != null) {
                    ((UndoRedoCallback) currentListener).updateUndoButton(false, newIndex + 1);
                }
            }
        }
    }

    public UndoTask(RemoveBGActivity removeBGActivity) {
        this.activity = removeBGActivity;
    }
}
