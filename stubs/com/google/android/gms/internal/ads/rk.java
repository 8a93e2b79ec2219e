// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the mediation config found for a slot, and the extras.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class rk {

    public final JSONObject mapping;
    public final JSONObject extras;

    public rk(JSONObject mapping, JSONObject extras) {
        this.mapping = mapping;
        this.extras = extras;
    }
}
