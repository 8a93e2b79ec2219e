package app.editor;

import android.content.DialogInterface;

/**
 * Shared no-op listener. PRIMARY and SECONDARY differ only in mode, which onClick never reads.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public static final DialogClickListener PRIMARY = new DialogClickListener(0);
    public static final DialogClickListener SECONDARY = new DialogClickListener(1);

    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither button needs extra work; the dialog closes on its own
    }
}
