/*
 * Removes the current sticker from its view when a touch on the icon is released.
 */
package sticker;

import android.view.MotionEvent;

import com.talnedor.removebg.stickerviewclass.StickerView;

/** Removes the current sticker. */
public class DeleteIconEvent implements StickerIcon.IconEvent {
    public final int mode;

    public DeleteIconEvent(int mode) {
        this.mode = mode;
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        // The removal runs on release rather than on press.
        view.removeCurrentSticker();
    }
}
