/*
 * Wraps a drawable as a sticker whose size is the drawable's intrinsic size. Drawing the content
 * and setting opacity are passed through to the drawable. Its bounds are set once, at
 * construction, from that size.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A sticker of a drawable: the cut-out, a picked sticker image or an icon. */
public class BitmapFilterItem extends StickerItem {
    public final Drawable drawable;

    public BitmapFilterItem(Drawable drawable) {
        this.drawable = drawable;
        // The bounds start at the origin, so the content is drawn in the sticker's own
        // coordinates.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void setOpacity(int alpha) {
        // The alpha is set on the drawable itself, so it persists across every later draw.
        drawable.setAlpha(alpha);
    }

    @Override
    public void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
