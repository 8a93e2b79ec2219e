/*
 * Toggles the current sticker's flipped flag and redraws the view.
 */
package sticker;

import android.view.MotionEvent;

import com.talnedor.removebg.stickerviewclass.StickerView;

/** Mirrors the current sticker left to right. */
public class FlipIconEvent implements StickerIcon.IconEvent {

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        // With no sticker picked, the icon does nothing.
        if (view.currentSticker != null) {
            view.currentSticker.flipped = !view.currentSticker.flipped;
            view.invalidate();
        }
    }
}
