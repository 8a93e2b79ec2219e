/*
 * Holds a z7 value, an Android Context and a Uri together as an AdCallback; each field is final
 * and set once.
 */
package ads.task;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.z7;

import core.AdCallback;

public final class ContextUriHolder implements AdCallback {
    public final z7 adRequest;

    public final Context context;

    public final Uri uri;

    /**
     * Stores each argument as given, without null checks.
     */
    public ContextUriHolder(z7 adRequest, Context context, Uri uri) {
        this.adRequest = adRequest;
        this.context = context;
        this.uri = uri;
    }
}
