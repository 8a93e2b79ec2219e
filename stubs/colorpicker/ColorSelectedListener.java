// Stand-in for a colour picker library (none is served by a registry), as the editor and the text panel call it:
// told the colour where the finger is lifted.
package colorpicker;

public interface ColorSelectedListener {

    void onColorSelected(int color);
}
