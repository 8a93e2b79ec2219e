// Stand-in for an internal of Huawei HMS Core (no registry serves it), as the update dialogs read it:
// looks up the app's resources by name.
package com.huawei.hms.utils;

import android.content.Context;

public final class ResourceLoaderUtil {

    private static Context context;

    private ResourceLoaderUtil() {
    }

    public static void setContext(Context context) {
        ResourceLoaderUtil.context = context.getApplicationContext();
    }

    /** The id of the app's string of that name, 0 when there is none. */
    public static int getStringId(String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
