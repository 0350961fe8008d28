// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.utils.Utils (only dp conversion).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
