/*
 * Draws text as a sticker item whose box is fixed at 250 by 100 dp, scaled by screen density, so
 * StickerItem's matrix places and scales it like any other item. The paint starts at the 48 sp
 * upper size. getTextHeightPixels measures a candidate size on a copy of that paint, so measuring
 * never changes the size the text is drawn at. Drawing uses whatever staticLayout holds and draws
 * nothing while it is null.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/** A sticker of text, laid out in its box at the largest size that fits. */
public class TextSticker extends StickerItem {
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public final Rect textRect;
    public final float maxTextSize;
    public final float minTextSize;
    public final float lineSpacingMultiplier = 1f;
    public String text;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public StaticLayout staticLayout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        textRect = new Rect(0, 0, Math.round(250 * density), Math.round(100 * density));
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 48, context.getResources().getDisplayMetrics());
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 6, context.getResources().getDisplayMetrics());
        textPaint.setTextSize(maxTextSize);
    }

    /** How tall the text is when laid out width pixels wide at that size. */
    public int getTextHeightPixels(String text, int width, float textSize) {
        // Copying keeps the typeface and other paint settings while leaving textPaint's own size
        // untouched.
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(textSize);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0f, true).getHeight();
    }

    @Override
    public int getWidth() {
        return textRect.width();
    }

    @Override
    public int getHeight() {
        return textRect.height();
    }

    @Override
    public void setOpacity(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (staticLayout == null) {
            return;
        }
        canvas.save();
        // Centres the text vertically: with a 100-pixel box and a 60-pixel layout the text starts
        // 20 pixels down, and a taller layout gives a negative shift.
        canvas.translate(0, (textRect.height() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }
}
