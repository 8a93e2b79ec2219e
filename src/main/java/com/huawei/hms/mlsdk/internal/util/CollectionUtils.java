/*
 * A null-safe emptiness check where null and empty collections both yield true.
 */
package com.huawei.hms.mlsdk.internal.util;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isNullOrEmpty(Collection<?> arr) {
        return arr == null || arr.isEmpty();
    }
}
