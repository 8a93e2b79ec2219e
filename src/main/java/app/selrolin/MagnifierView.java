/*
 * Draws a magnifier circle in the top corner while its trigger is on. The circle is filled with
 * the caller's paint, and a red outline marks the brush's size and shape. setCircTrigger only
 * stores its state, so the caller must invalidate the view for a change to show.
 */
package app.selrolin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Shows, in a corner while a tool is dragged, the mask under the finger magnified through the paint it is given. */
public class MagnifierView extends View {

    public boolean showing;
    public boolean toLeft;
    public boolean square;
    public Paint paint;
    public int brushRadius;
    /**
     * The outline is 2 dp wide; its position and size come from the trigger values on each draw.
     */
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        outline.setColor(Color.RED);
        outline.setStrokeWidth(BitmapUtils.dpToPx(context, 2));
    }

    public void setCircTrigger(boolean showing, boolean toLeft, boolean square, Paint paint, int brushRadius) {
        this.showing = showing;
        this.toLeft = toLeft;
        this.square = square;
        this.paint = paint;
        this.brushRadius = brushRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a paint has been given.
        if (!showing || paint == null) {
            return;
        }
        // 75 dp is both the radius and the offset from the edges, so the circle touches the top
        // and the chosen side.
        float centre = BitmapUtils.dpToPx(getContext(), 75);
        float x = toLeft ? centre : getWidth() - centre;
        canvas.drawCircle(x, centre, centre, paint);
        if (square) {
            // A square brush is drawn as a box of side twice brushRadius, centred in the
            // magnifier.
            canvas.drawRect(x - brushRadius, centre - brushRadius, x + brushRadius, centre + brushRadius, outline);
        } else {
            canvas.drawCircle(x, centre, brushRadius, outline);
        }
    }
}
