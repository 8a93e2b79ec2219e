/*
 * Keeps one shared instance that holds an Android Context and passes it on to helpers in other
 * packages. Call mn(Context) first, because the methods that read mn_3 need it set. no() and
 * mn(boolean) read stored values and generate and save new ones when those values are empty. op
 * and rs pass their arguments straight on without the Context. mn(String, String) wraps a channel
 * and bucket in mn_2 so the no base class can use them.
 */
package com.huawei.hianalytics.mn.op.no;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.UUID;

public class mn {
    public static mn no_2;
    public Context mn_3;

    /**
     * Creates the instance lazily under the class lock, so threads racing on the first call all
     * get the same object.
     */
    public static mn mn() {
        synchronized (mn.class) {
            if (no_2 == null) {
                no_2 = new mn();
            }
            return no_2;
        }
    }

    public String op(String input, String key) {
        return com.huawei.hianalytics.mn.mn.op.pq(input, key);
    }

    public String rs(String input, String key) {
        return com.huawei.hianalytics.mn.mn.op.qr(input, key);
    }

    /**
     * Returns an empty pair when the check on channelID and uuid fails. Otherwise it uses the
     * stored pair, or builds one from op.st and saves both halves before returning it.
     */
    public Pair<String, String> no(String channelID, String uuid) {
        if (com.huawei.hianalytics.mn.mn.mn.rs(channelID, uuid)) {
            String storedFirst = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().e();
            String storedSecond = com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().f();
            // If either half is empty, both halves are replaced together, so a partly stored pair
            // is never returned.
            if (TextUtils.isEmpty(storedFirst) || TextUtils.isEmpty(storedSecond)) {
                Pair<String, String> pair = op.st(this.mn_3);
                com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().c((String) pair.first);
                com.huawei.hianalytics.mn.no.op.mn.mn.mn().op().d((String) pair.second);
                return pair;
            }
            return new Pair<>(storedFirst, storedSecond);
        }
        return new Pair<>("", "");
    }

    public String pq(String channelID, String key) {
        return com.huawei.hianalytics.mn.no.no.no.mn(this.mn_3, channelID, key);
    }

    public String qr(String channelID, String key) {
        return com.huawei.hianalytics.mn.no.no.no.no(this.mn_3, channelID, key);
    }

    // Returns the cached, stored or newly generated UUID; empty when disabled.
    public String mn(boolean isEnabled) {
        String uuid;
        if (isEnabled) {
            uuid = com.huawei.hianalytics.mn.mn.no.st();
            if (TextUtils.isEmpty(uuid)) {
                uuid = com.huawei.hianalytics.mn.no.uv.mn.no(this.mn_3, "global_v2", "uuid", "");
                if (TextUtils.isEmpty(uuid)) {
                    // randomUUID gives 36 characters with four hyphens, so removing the hyphens
                    // leaves 32 hex characters.
                    uuid = UUID.randomUUID().toString().replace("-", "");
                    com.huawei.hianalytics.mn.no.uv.mn.mn(this.mn_3, "global_v2", "uuid", uuid);
                }
                // The value is handed to the same class whose st() is checked first.
                com.huawei.hianalytics.mn.mn.no.mn(uuid);
            }
        } else {
            uuid = "";
        }
        return uuid;
    }

    /**
     * Only the first non-null context is kept, and later calls do not replace it.
     */
    public void mn(Context context) {
        if (this.mn_3 == null) {
            this.mn_3 = context;
        }
    }

    public com.huawei.hianalytics.mn.op.mn.mn mn(String channelID, String bucket) {
        // Builds a new mn_2 on each call and applies the held Context to it.
        return new mn_2(channelID, bucket).mn(this.mn_3);
    }

    /**
     * Each override passes the stored channelID and bucket to a static helper.
     */
    public static class mn_2 extends no {
        public String mn_3;
        public String no_2;

        public mn_2(String channelID, String bucket) {
            this.mn_3 = channelID;
            this.no_2 = bucket;
        }

        @Override
        public String mn(String value) {
            return com.huawei.hianalytics.mn.no.mn.no.mn().mn(value);
        }

        @Override
        public String mn() {
            return com.huawei.hianalytics.mn.mn.mn.no(this.mn_3, this.no_2);
        }

        @Override
        public String no() {
            return com.huawei.hianalytics.mn.mn.mn.mn(this.mn_3, this.no_2);
        }

        @Override
        public String op() {
            return com.huawei.hianalytics.mn.mn.mn.pq(this.mn_3, this.no_2);
        }

        // Combines the three checks into a bit mask (4, 2, 1).
        @Override
        public int pq() {
            // For example, if tu and a are true and st is false, the result is 4 | 1 = 5.
            int flags = 0;
            if (com.huawei.hianalytics.mn.mn.mn.tu(this.mn_3, this.no_2)) {
                flags = 0 | 4;
            }
            if (com.huawei.hianalytics.mn.mn.mn.st(this.mn_3, this.no_2)) {
                flags |= 2;
            }
            return com.huawei.hianalytics.mn.mn.mn.a(this.mn_3, this.no_2) ? flags | 1 : flags;
        }
    }
}
