package app.editor;

import android.graphics.Bitmap;

import app.gallery.Preferences;

import com.talnedor.removebg.activityclass.PhotoEditorActivity;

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
        switch (mode) {
            case 0:
                Bitmap sourceBitmap = PhotoEditorActivity.sourceBitmap;
                return;

            default:
                int selectedColor = Preferences.selectedColor;
                return;
        }
    }
}
