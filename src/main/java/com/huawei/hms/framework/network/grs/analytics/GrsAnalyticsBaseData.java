/*
 * Analytics base record for the GRS network component; each new instance starts with a fixed SDK
 * version entry and interface name entry.
 */
package com.huawei.hms.framework.network.grs.analytics;

import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;

/**
 * @Description 埋点相关基础数据
 */
public class GrsAnalyticsBaseData extends HianalyticsBaseData {
    public static final String TAG = "HianalyticsBaseData";

    public GrsAnalyticsBaseData() {
        // NetworkKit sdk版本号
        put("sdk_version", "4.0.20.301");
        // 埋点服务名
        put("if_name", "NetworkKit-grs");
    }
}
