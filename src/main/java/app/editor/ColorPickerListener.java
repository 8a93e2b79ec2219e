package app.editor;

import android.graphics.Bitmap;
import android.util.Log;

import app.gallery.Preferences;

import com.talnedor.removebg.activityclass.PhotoEditorActivity;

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
        switch (mode) {
            case 0:
                Bitmap sourceBitmap = PhotoEditorActivity.sourceBitmap;
                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
                return;

            default:
                int selectedColor = Preferences.selectedColor;
                Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(color));
                return;
        }
    }
}
