// Stand-in for Huawei ML Kit's log (HMS Core, which no registry serves): writes to the Android log.
package com.huawei.hms.mlkit.common.internal.client;

import android.util.Log;

public final class SmartLog {

    private SmartLog() {
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
