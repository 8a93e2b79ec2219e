/*
 * Receives picker selections under a mode tag, where EDITOR is 0 and OVERLAY is 1. The selection
 * callback takes no action.
 */
package app.editor;

import colorpicker.ColorSelectedListener;

public final class ColorPickListener implements ColorSelectedListener {
    public static final ColorPickListener EDITOR = new ColorPickListener(0);
    public static final ColorPickListener OVERLAY = new ColorPickListener(1);
    public final int mode;

    public ColorPickListener(int type) {
        this.mode = type;
    }

    @Override
    public final void onColorSelected(int colorInt) {
    }
}
