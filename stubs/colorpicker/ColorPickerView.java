// Stand-in for a colour picker library (none is served by a registry), as the editor and the text panel call it:
// a grid of colours, hue across and brightness down, density cells a side; a touch picks the colour under it.
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public final List<ColorChangedListener> colorChangedListeners = new ArrayList<>();
    public final List<ColorSelectedListener> colorSelectedListeners = new ArrayList<>();
    public int selectedColor = Color.WHITE;
    public int density = 10;
    public int colorEditTextColor = Color.BLACK;
    private final Paint paint = new Paint();

    public ColorPickerView(Context context) {
        super(context);
        setMinimumHeight(Math.round(240 * context.getResources().getDisplayMetrics().density));
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setColorEditTextColor(int color) {
        this.colorEditTextColor = color;
    }

    /** The colour of the cell at column, row. */
    public int colorAt(int column, int row) {
        float hue = 360f * column / density;
        float value = 1f - (float) row / density;
        return Color.HSVToColor(new float[] {hue, row == 0 ? 0f : 1f, row == 0 ? 1f - (float) column / density : value});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / density;
        float cellHeight = (float) getHeight() / density;
        for (int column = 0; column < density; column++) {
            for (int row = 0; row < density; row++) {
                paint.setColor(colorAt(column, row));
                canvas.drawRect(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return true;
        }
        int column = Math.max(0, Math.min(density - 1, (int) (event.getX() * density / getWidth())));
        int row = Math.max(0, Math.min(density - 1, (int) (event.getY() * density / getHeight())));
        selectedColor = (selectedColor & 0xFF000000) | (colorAt(column, row) & 0x00FFFFFF);
        for (ColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(selectedColor);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            for (ColorSelectedListener listener : colorSelectedListeners) {
                listener.onColorSelected(selectedColor);
            }
        }
        return true;
    }
}
