package com.huawei.hms.mlkit.util;

import androidx.activity.result.StringBuilderFactory;

public class StringBuilderUtils {
    public static StringBuilder buildStringBuilder(String name) {
        return StringBuilderFactory.newStringBuilder(name);
    }
}
