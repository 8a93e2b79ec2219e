// Stand-in for an internal of Huawei HiAnalytics (no registry serves it), kept under its shrunk name as com.huawei.hianalytics.mn.op.no.mn
// reads it: the one holder of the pair of ids made for this device.
package com.huawei.hianalytics.mn.no.op.mn;

public final class mn {

    private static final mn INSTANCE = new mn();

    private final Ids ids = new Ids();

    private mn() {
    }

    public static mn mn() {
        return INSTANCE;
    }

    public Ids op() {
        return ids;
    }

    public static final class Ids {

        private String first;
        private String second;

        public synchronized void c(String value) {
            first = value;
        }

        public synchronized void d(String value) {
            second = value;
        }

        public synchronized String e() {
            return first;
        }

        public synchronized String f() {
            return second;
        }
    }
}
