// Stand-in for a colour picker library (none is served by a registry), as the editor and the text panel call it:
// the dialog's OK, which hands the chosen colour to its listener.
package colorpicker;

import android.content.DialogInterface;

public class ColorPickerOkListener implements DialogInterface.OnClickListener {
    public final ColorPickerBuilder builder;
    public final ColorSelectListener listener;

    public ColorPickerOkListener(ColorPickerBuilder builder, ColorSelectListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int color = builder.colorPickerView.selectedColor;
        listener.onClick(dialog, color, new Integer[] {color});
    }
}
