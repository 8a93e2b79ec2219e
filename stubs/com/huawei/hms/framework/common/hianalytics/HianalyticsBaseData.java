// Stand-in for an internal of Huawei HMS Core (no registry serves it), as GrsAnalyticsBaseData extends it:
// the fields of an analytics event, in the order they were put.
package com.huawei.hms.framework.common.hianalytics;

import java.util.LinkedHashMap;

public class HianalyticsBaseData {

    public final LinkedHashMap<String, String> data = new LinkedHashMap<>();

    public HianalyticsBaseData put(String key, String value) {
        data.put(key, value);
        return this;
    }
}
