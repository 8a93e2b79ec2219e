// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// returns it: the ids gathered for a channel's bucket.
package com.huawei.hianalytics.mn.op.mn;

public class mn {

    public final String deviceId;
    public final String first;
    public final String second;
    public final String third;
    public final int flags;

    public mn(String deviceId, String first, String second, String third, int flags) {
        this.deviceId = deviceId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }
}
