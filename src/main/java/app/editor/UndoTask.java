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
        maskView.setImageBitmap(maskView.baseBitmap);
        Log.i("testings", "Performing UNDO Curindx " + maskView.currentIndex + "  " + maskView.pathList.size());
        int currentIndex = maskView.currentIndex;
        if (currentIndex >= 0) {
            // Step back one history entry, redraw, then refresh the undo/redo counters
            maskView.currentIndex = currentIndex - 1;
            maskView.redraw();
            Log.i("testings", " Curindx " + maskView.currentIndex + "  " + maskView.pathList.size());
            MaskView.UndoRedoListener listener = maskView.undoRedoListener;
            if (listener != null) {
                int undoCount = maskView.currentIndex + 1;
                ((UndoRedoCallback) listener).updateUndoButton(true, undoCount);
                MaskView.UndoRedoListener currentListener = maskView.undoRedoListener;
                int redoCount = maskView.historyList.size() - (maskView.currentIndex + 1);
                ((UndoRedoCallback) currentListener).updateRedoButton(true, redoCount);
            }
            int newIndex = maskView.currentIndex;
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
