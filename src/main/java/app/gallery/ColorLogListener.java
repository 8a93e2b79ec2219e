/*
 * Shared listener that debug-logs each changed color in hex; an opaque color such as -16777216
 * prints as 0xff000000.
 */
package app.gallery;

import android.util.Log;

import colorpicker.ColorChangedListener;

public final class ColorLogListener implements ColorChangedListener {

    public static final ColorLogListener INSTANCE = new ColorLogListener();

    @Override
    public final void onColorChanged(int color) {
        Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
    }
}
