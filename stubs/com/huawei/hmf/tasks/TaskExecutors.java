// Stand-in for Huawei's task type (HMS Core, which no registry serves): the executor that answers on the main thread.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    private TaskExecutors() {
    }

    public static Executor uiThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
