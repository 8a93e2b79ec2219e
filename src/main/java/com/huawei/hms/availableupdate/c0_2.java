/*
 * Provides the "hms_download_failure" string resource id to the a0_2 base, which it builds with
 * null.
 */
package com.huawei.hms.availableupdate;

import com.huawei.hms.utils.ResourceLoaderUtil;

public class c0_2 extends a0_2 {
    public c0_2() {
        super(null);
    }

    @Override  // com.huawei.hms.availableupdate.a0_2
    public int h() {
        return ResourceLoaderUtil.getStringId("hms_download_failure");
    }
}
