// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// calls it: a new pair of ids for the device, its Android id and a random one.
package com.huawei.hianalytics.mn.op.no;

import android.content.Context;
import android.provider.Settings;
import android.util.Pair;

import java.util.UUID;

public final class op {

    private op() {
    }

    public static Pair<String, String> st(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new Pair<>(androidId == null ? "" : androidId, UUID.randomUUID().toString().replace("-", ""));
    }
}
