/*
 * Logs every color change from the picker as hex. EDITOR (mode 0) and OVERLAY (mode 1) log the
 * same way, since mode is never read.
 */
package app.editor;

import android.util.Log;

import colorpicker.ColorChangedListener;

public final class ColorPickerListener implements ColorChangedListener {
    public static final ColorPickerListener EDITOR = new ColorPickerListener(0);
    public static final ColorPickerListener OVERLAY = new ColorPickerListener(1);
    public final int mode;

    public ColorPickerListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onColorChanged(int color) {
        // Negative ARGB ints print as eight hex digits, for example 0xff0000ff.
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
    }
}
