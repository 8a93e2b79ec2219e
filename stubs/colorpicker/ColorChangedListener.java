// Stand-in for a colour picker library (none is served by a registry), as the editor and the text panel call it:
// told each colour the finger passes over.
package colorpicker;

public interface ColorChangedListener {

    void onColorChanged(int color);
}
