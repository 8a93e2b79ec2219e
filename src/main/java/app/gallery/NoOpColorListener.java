/*
 * Shared ColorSelectedListener that ignores every selection, for callers that require a listener
 * but need no reaction.
 */
package app.gallery;

import colorpicker.ColorSelectedListener;

public final class NoOpColorListener implements ColorSelectedListener {

    public static final NoOpColorListener INSTANCE = new NoOpColorListener();

    @Override
    public final void onColorSelected(int color) {
        // doNothing
    }
}
