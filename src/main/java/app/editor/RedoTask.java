/*
 * Steps the mask view's edit history forward by one entry on the UI thread. It resets the view to
 * originalBitmap, advances historyIndex, replays the history onto the mask and updates the undo
 * and redo buttons.
 */
package app.editor;

import android.util.Log;

import com.talnedor.removebg.activityclass.RemoveBGActivity;

import app.selrolin.MaskView;

public final class RedoTask implements Runnable {

    public final RemoveBGActivity activity;

    public RedoTask(RemoveBGActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MaskView maskView = this.activity.maskView;
        maskView.fillLasso = false;
        Log.i("testings", (maskView.historyIndex + 1 >= maskView.paths.size()) + " Curindx " + maskView.historyIndex + " " + maskView.paths.size());
        // Only redoes when a later entry exists; with 3 paths and historyIndex 1, the index
        // becomes 2 and the redo button is then disabled.
        if (maskView.historyIndex+1 < maskView.paths.size() ) {
            maskView.setImageBitmap(maskView.originalBitmap);
            maskView.historyIndex++;
            maskView.replayHistoryToMask();
            MaskView.UndoRedoListener undoRedoListener = maskView.undoRedoListener;
            if (undoRedoListener != null) {
                // The listener must be an UndoRedoCallback or the cast throws. For example, index
                // 1 with 3 history modes gives an undo count of 2 and a redo count of 1.
                int undoCount = maskView.historyIndex + 1;
                ((UndoRedoCallback) undoRedoListener).updateUndoButton(true, undoCount);
                undoRedoListener = maskView.undoRedoListener;
                int redoCount = maskView.historyModes.size() - (maskView.historyIndex + 1);
                ((UndoRedoCallback) undoRedoListener).updateRedoButton(true, redoCount);
            }

            if (maskView.historyIndex + 1 >=  maskView.paths.size()) {
                undoRedoListener = maskView.undoRedoListener;
                if (undoRedoListener != null) {
                    int redoCount =  maskView.historyModes.size() - ( maskView.historyIndex + 1);
                    ((UndoRedoCallback) undoRedoListener).updateRedoButton(false, redoCount);
                }
            }
        }
    }
}
