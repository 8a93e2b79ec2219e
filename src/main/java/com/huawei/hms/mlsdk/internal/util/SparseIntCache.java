/*
 * Holds int-to-int mappings in sparse arrays, and lookups lock on one static object shared by
 * every instance.
 */
package com.huawei.hms.mlsdk.internal.util;

import android.util.SparseArray;

public class SparseIntCache {

    private static final Object LOCK = new Object();

    private static int counter = 0;

    private SparseArray<Integer> keyMap = new SparseArray<>();

    private SparseArray<Integer> valueMap = new SparseArray<>();

    public int getMappedValue(int key) {
        synchronized (LOCK) {
            if (valueMap.get(key) != null) {
                return valueMap.get(key);
            }
            // A key with no stored value returns -1; for example, getMappedValue(5) on a fresh
            // cache gives -1.
            return -1;
        }
    }
}
