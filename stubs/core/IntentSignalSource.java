// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the context whose intent resolution is read.
package core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public class IntentSignalSource {

    public final Context context;

    public IntentSignalSource(Context context) {
        this.context = context;
    }

    /** The default activity that views the uri, or null when none does. */
    public static ResolveInfo resolve(PackageManager packageManager, String uri) {
        return packageManager.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), PackageManager.MATCH_DEFAULT_ONLY);
    }
}
