// Stand-in for Huawei ML Kit (HMS Core, which no registry serves): how an image is to be segmented.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {

    public final int analyzerType;
    public final boolean exact;

    private MLImageSegmentationSetting(int analyzerType, boolean exact) {
        this.analyzerType = analyzerType;
        this.exact = exact;
    }

    public static class Factory {

        private int analyzerType;
        private boolean exact;

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(analyzerType, exact);
        }
    }
}
