// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the versions of a dynamically loaded module: the one bundled with the app (a) and the one Google Play services
// offers (b), 0 when there is none.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DynamiteModule {

    private DynamiteModule() {
    }

    public static int a(Context context, String moduleId) {
        try {
            Class<?> descriptor = Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static int b(Context context, String moduleId) {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
