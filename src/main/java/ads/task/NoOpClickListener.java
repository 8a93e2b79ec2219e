/*
 * Provides a dialog click listener that does nothing on any click.
 */
package ads.task;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener{
    /**
     * One shared instance is enough, since the listener holds no state.
     */
    public static final DialogInterface.OnClickListener NO_OP  = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which){

    }
}
