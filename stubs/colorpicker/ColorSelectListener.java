// Stand-in for a colour picker library (none is served by a registry), as the editor and the text panel call it:
// handed the chosen colour when the dialog's OK is pressed.
package colorpicker;

import android.content.DialogInterface;

public interface ColorSelectListener {

    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
