// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// calls it: a channel's stored values, read as they are (mn) or read and removed (no).
package com.huawei.hianalytics.mn.no.no;

import android.content.Context;

public final class no {

    private no() {
    }

    public static String mn(Context context, String channelID, String key) {
        return com.huawei.hianalytics.mn.no.uv.mn.no(context, "hianalytics_" + channelID, key, "");
    }

    public static String no(Context context, String channelID, String key) {
        String value = mn(context, channelID, key);
        context.getSharedPreferences("hianalytics_" + channelID, Context.MODE_PRIVATE).edit().remove(key).apply();
        return value;
    }
}
