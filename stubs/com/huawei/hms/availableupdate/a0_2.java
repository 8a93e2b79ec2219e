// Stand-in for an internal of Huawei HMS Core (no registry serves it), kept under its shrunk name as
// b0_2, c0_2 and d0_2 extend it: an update dialog, which names the string of its message.
package com.huawei.hms.availableupdate;

import android.content.Context;

public abstract class a0_2 {

    public final Context context;

    public a0_2(Context context) {
        this.context = context;
    }

    /** The id of the dialog's message. */
    public abstract int h();
}
