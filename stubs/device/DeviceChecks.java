// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// whether the services that ads bind to are on the device.
package device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class DeviceChecks {

    private DeviceChecks() {
    }

    /** Whether the advertising id service can be bound directly. */
    public static boolean isDirectBound(Context context) {
        Intent service = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        return !context.getPackageManager().queryIntentServices(service, 0).isEmpty();
    }

    /** Whether the Play Store, through which the service is bound indirectly, is installed. */
    public static boolean isIndirectBound(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
