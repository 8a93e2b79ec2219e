/*
 * Creates a new StringBuilder that starts with the given string's characters.
 */
package com.huawei.hms.mlkit.util;

public class StringBuilderUtils {
    public static StringBuilder buildStringBuilder(String name) {
        // A null name throws NullPointerException.
        return new StringBuilder(name);
    }
}
