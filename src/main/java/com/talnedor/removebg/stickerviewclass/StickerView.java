/*
 * Holds a list of stickers drawn in list order, so the last one is on top. A touch first looks for
 * an icon at a corner of the current sticker, then for the topmost sticker under the finger.
 * Dragging moves the picked sticker, while an icon's handler gets the down, move and up events.
 * onDraw places the icons at the current sticker's corners and records whether they were shown,
 * and findIcon relies on that flag.
 */
package com.talnedor.removebg.stickerviewclass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import sticker.StickerIcon;
import sticker.StickerItem;

/** Draws its stickers; a touch picks the top one under the finger and drags it, or runs the icon touched. */
public class StickerView extends FrameLayout {
    /**
     * This value is static, so it is shared by every StickerView.
     */
    public static int opacity = 255;
    public final List<StickerItem> stickers = new ArrayList<>();
    /**
     * setIcons copies the given list, so later changes to the caller's list don't reach the view.
     */
    public List<StickerIcon> icons = new ArrayList<>();
    public StickerItem currentSticker;
    public boolean showIcons = true;
    public boolean showBorder = true;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StickerIcon touchedIcon;
    private boolean iconsDrawn;
    private float lastX;
    private float lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
    }

    public void setIcons(List<StickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    /**
     * Adds the sticker in the middle of the view, scaled down to fit it, and makes it the current one. While a layout
     * is pending, the view's new size is not known yet: the sticker is placed once that layout has given it.
     */
    public void addSticker(StickerItem sticker) {
        stickers.add(sticker);
        currentSticker = sticker;
        showBorder = true;
        // Placing the sticker needs the view's final size, so this waits for the pending layout.
        // The listener removes itself so it runs only once.
        if (getRootView().isLayoutRequested()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    place(sticker);
                }
            });
        } else {
            place(sticker);
        }
    }

    private void place(StickerItem sticker) {
        float scale = 1f;
        if (getWidth() > 0 && getHeight() > 0) {
            // The scale shrinks a sticker to fit but never enlarges it. For example, a 2000x1000
            // sticker in a 1000x800 view gets min(0.5, 0.8) = 0.5. It then sits at 1000x500 and is
            // moved down 150 px to be centred.
            scale = Math.min(1f, Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()));
        }
        // setScale replaces the matrix, so any earlier transform of this sticker is discarded.
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        invalidate();
    }

    public void removeCurrentSticker() {
        stickers.remove(currentSticker);
        currentSticker = null;
        invalidate();
    }

    public void zoomAndRotateCurrentSticker(float x, float y) {
        if (currentSticker == null) {
            return;
        }
        float[] center = currentSticker.center();
        float[] corner = currentSticker.corners();
        // Corner indexes 6 and 7 hold the fourth corner, diagonally opposite the first in the
        // border drawing below.
        float oldDx = corner[6] - center[0];
        float oldDy = corner[7] - center[1];
        float newDx = x - center[0];
        float newDy = y - center[1];
        float oldLength = (float) Math.hypot(oldDx, oldDy);
        // A zero length would make the scale infinite, so the call does nothing.
        if (oldLength == 0) {
            return;
        }
        // The new scale is the finger's distance from the centre over the corner's. A corner 100
        // px right of the centre and a finger 200 px below it give a scale of 2 and a turn of 90
        // degrees.
        float scale = (float) Math.hypot(newDx, newDy) / oldLength;
        float degrees = (float) Math.toDegrees(Math.atan2(newDy, newDx) - Math.atan2(oldDy, oldDx));
        // Both steps pivot on the centre, so the centre stays still while the corner follows the
        // finger.
        currentSticker.matrix.postScale(scale, scale, center[0], center[1]);
        currentSticker.matrix.postRotate(degrees, center[0], center[1]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem sticker : stickers) {
            sticker.draw(canvas);
        }
        // Stored so that touches only hit icons that are actually on screen.
        iconsDrawn = currentSticker != null && showBorder && showIcons;
        if (!iconsDrawn) {
            return;
        }
        float[] c = currentSticker.corners();
        // The four lines join corners 0-1, 0-2, 1-3 and 2-3 into the sticker's outline.
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        for (StickerIcon icon : icons) {
            icon.x = c[icon.corner * 2];
            icon.y = c[icon.corner * 2 + 1];
            // Each icon is centred on its corner, and its corner index must be 0 to 3.
            icon.matrix.setTranslate(icon.x - icon.getWidth() / 2f, icon.y - icon.getHeight() / 2f);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch on an icon is given precedence over any sticker beneath it.
                touchedIcon = findIcon(x, y);
                if (touchedIcon != null) {
                    if (touchedIcon.iconEvent != null) {
                        touchedIcon.iconEvent.onActionDown(this, event);
                    }
                } else {
                    // A touch on empty space sets this to null, which deselects the sticker and
                    // hides its border.
                    currentSticker = findSticker(x, y);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchedIcon != null) {
                    if (touchedIcon.iconEvent != null) {
                        touchedIcon.iconEvent.onActionMove(this, event);
                    }
                } else if (currentSticker != null) {
                    // The sticker moves by the change since the last event; only the first pointer
                    // is followed.
                    currentSticker.matrix.postTranslate(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (touchedIcon != null && touchedIcon.iconEvent != null) {
                    touchedIcon.iconEvent.onActionUp(this, event);
                }
                touchedIcon = null;
                break;
            default:
                break;
        }
        // The border shows while a sticker is picked, whatever the view's touch listener did to it.
        showBorder = currentSticker != null;
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /** The icon under the finger, of those drawn on the screen the finger touched. */
    private StickerIcon findIcon(float x, float y) {
        if (currentSticker == null || !iconsDrawn) {
            return null;
        }
        float[] c = currentSticker.corners();
        for (StickerIcon icon : icons) {
            // An icon counts as hit within half its larger side plus 8 px of its corner. Where hit
            // areas overlap, the first icon in the list wins.
            float radius = Math.max(icon.getWidth(), icon.getHeight()) / 2f + 8f;
            if (Math.hypot(x - c[icon.corner * 2], y - c[icon.corner * 2 + 1]) <= radius) {
                return icon;
            }
        }
        return null;
    }

    private StickerItem findSticker(float x, float y) {
        // Searching from the end finds the topmost sticker first.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
