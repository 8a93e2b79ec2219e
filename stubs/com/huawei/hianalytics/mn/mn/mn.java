// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// reads it: the settings of a channel and its bucket. No configuration is delivered here, so each setting answers
// its default: ids are reported once there is a uuid for a named channel, the texts are empty, the switches off.
package com.huawei.hianalytics.mn.mn;

import android.text.TextUtils;

public final class mn {

    private mn() {
    }

    /** Whether ids are reported for the channel. */
    public static boolean rs(String channelID, String uuid) {
        return !TextUtils.isEmpty(channelID) && !TextUtils.isEmpty(uuid);
    }

    public static String mn(String channelID, String bucket) {
        return "";
    }

    public static String no(String channelID, String bucket) {
        return "";
    }

    public static String pq(String channelID, String bucket) {
        return "";
    }

    public static boolean tu(String channelID, String bucket) {
        return false;
    }

    public static boolean st(String channelID, String bucket) {
        return false;
    }

    public static boolean a(String channelID, String bucket) {
        return false;
    }
}
