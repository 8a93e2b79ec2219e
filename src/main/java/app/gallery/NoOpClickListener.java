/*
 * A dialog button handler with no action; its shared INSTANCE is the cancel button of the text
 * color picker.
 */
package app.gallery;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
       // do nothing
    }
}
