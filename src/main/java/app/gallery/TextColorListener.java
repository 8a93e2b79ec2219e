/*
 * Applies a color picked in a dialog to the Preferences fragment's text: it records the color and
 * sets it on the preview text.
 */
package app.gallery;

import android.content.DialogInterface;

import colorpicker.ColorSelectListener;

public class TextColorListener implements ColorSelectListener {

    public final Preferences fragment;

    public TextColorListener(Preferences fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        // selectedColor is static, so this write is seen by every Preferences instance.
        fragment.selectedColor = selectedColor;
        fragment.textColor = selectedColor;
        // previewText must exist, so the fragment's view has to be created first.
        fragment.previewText.setTextColor(selectedColor);
        if (allColors != null) {
            StringBuilder sb = null;
            for (Integer color : allColors) {
                if (color == null) continue;
                if (sb == null) {
                    sb = new StringBuilder("Color List:");
                }
                sb.append("\r\n#");
                sb.append(Integer.toHexString(color).toUpperCase());
            }
        }
    }
}
