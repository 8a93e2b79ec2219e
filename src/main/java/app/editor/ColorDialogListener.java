/*
 * Applies a color chosen in the picker dialog as the editor background and then lists the chosen
 * colors as hex text.
 */
package app.editor;

import android.content.DialogInterface;
import android.widget.RelativeLayout;

import com.talnedor.removebg.activityclass.PhotoEditorActivity;

import colorpicker.ColorSelectListener;

public class ColorDialogListener implements ColorSelectListener {
    public final PhotoEditorActivity activity;

    public ColorDialogListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int color, Integer[] colors) {
        // Stores the color in the activity before painting so that later code reading
        // lastSelection sees the same value.
        this.activity.lastSelection = color;
        this.activity.backgroundApplied = true;
        // Stretches the download layout to fill its parent.
        this.activity.downloadLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.activity.backgroundLayout.setBackgroundColor(this.activity.lastSelection);
        // With no color array, the background has already been applied, so returning here only
        // skips the listing.
        if (colors == null) {
            return;
        }
        StringBuilder result = null;
        for (Integer c : colors) {
            if (c != null) {
                if (result == null) {
                    result = new StringBuilder("Color List:");
                }
                // toHexString drops leading zeros, so 0xFF00FF00 becomes "#FF00FF00" but an
                // alpha-0 color gives fewer than eight digits.
                String hex = Integer.toHexString(c);
                result.append("\r\n#");
                result.append(hex.toUpperCase());
            }
        }
    }
}
