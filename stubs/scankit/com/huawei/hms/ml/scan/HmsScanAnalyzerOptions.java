// Stand-in for HMS ScanKit's com.huawei.hms.ml.scan.HmsScanAnalyzerOptions (no options are used).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
