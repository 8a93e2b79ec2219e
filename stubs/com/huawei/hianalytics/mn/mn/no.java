// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// reads it: the uuid held in memory for this process.
package com.huawei.hianalytics.mn.mn;

public final class no {

    private static String uuid;

    private no() {
    }

    public static synchronized String st() {
        return uuid;
    }

    public static synchronized void mn(String value) {
        uuid = value;
    }
}
