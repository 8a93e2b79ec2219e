// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// finds the alias of a slot within its ad unit.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class wy {

    private wy() {
    }

    public static String b(JSONObject aliases, String slotId, String adUnit) {
        JSONObject unit = aliases == null ? null : aliases.optJSONObject(adUnit);
        return unit == null ? null : unit.optString(slotId, null);
    }
}
