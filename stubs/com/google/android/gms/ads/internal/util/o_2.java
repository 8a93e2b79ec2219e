// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the SDK's utilities.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class o_2 {

    /** The query parameters of the uri, by name. */
    public static Map<String, String> o(Uri uri) {
        Map<String, String> parameters = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }

    /** Whether the context is Google Play services' own. */
    public static boolean f(Context context) {
        return "com.google.android.gms".equals(context.getPackageName());
    }
}
