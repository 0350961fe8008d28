// Stand-in for HMS ScanKit's com.huawei.hms.hmsscankit.ScanUtil: starts a scanner activity for result (no scanner here).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * startScan starts Intent(ACTION_SCAN) for result; the answer carries the HmsScan Parcelable under the
 * extra "SCAN_RESULT".
 */
public class ScanUtil {
    public static final String ACTION_SCAN = "com.huawei.hms.scan.SCAN";

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(ACTION_SCAN), requestCode);
    }
}
