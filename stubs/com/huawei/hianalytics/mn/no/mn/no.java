// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// calls it: the SHA-256 digest of a value, in hex, that ids are reported as.
package com.huawei.hianalytics.mn.no.mn;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class no {

    private static final no INSTANCE = new no();

    private no() {
    }

    public static no mn() {
        return INSTANCE;
    }

    public String mn(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }
}
