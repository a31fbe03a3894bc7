/* Stand-in for the host program's plug-in SDK, which loads this plug-in. */
package com.jalretro.sxpluginsdk;

import android.view.Gravity;

public class SXPluginAdsUtils {
    private static final int[] ROWS = {Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM};
    private static final int[] COLUMNS = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};

    /** Position codes 0 to 8 read a 3x3 grid row by row: 0 top left, 1 top centre, ..., 8 bottom right. */
    public static int getLayoutGravityForPositionCode(int code) {
        return ROWS[code / 3] | COLUMNS[code % 3];
    }
}
