package sticker;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.talnedor.removebg.stickerviewclass.StickerView;

/** An icon drawn at one corner of the current sticker (0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom). */
public class StickerIcon extends BitmapFilterItem {
    public final int corner;
    public IconEvent iconEvent;
    public float x;
    public float y;

    public StickerIcon(Drawable drawable, int corner) {
        super(drawable);
        this.corner = corner;
    }

    /** What an icon does when it is touched. */
    public interface IconEvent {
        default void onActionDown(StickerView view, MotionEvent event) {
        }

        default void onActionMove(StickerView view, MotionEvent event) {
        }

        default void onActionUp(StickerView view, MotionEvent event) {
        }
    }
}
