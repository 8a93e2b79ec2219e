// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// extends it: the ids of a channel's bucket, gathered with the device's Android id in the form ids are reported.
package com.huawei.hianalytics.mn.op.no;

import android.content.Context;
import android.provider.Settings;

public abstract class no {

    /** The value in the form it is reported. */
    public abstract String mn(String value);

    public abstract String mn();

    public abstract String no();

    public abstract String op();

    /** Which ids are to be reported, as a bit mask. */
    public abstract int pq();

    public com.huawei.hianalytics.mn.op.mn.mn mn(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new com.huawei.hianalytics.mn.op.mn.mn(mn(androidId == null ? "" : androidId), mn(), no(), op(), pq());
    }
}
