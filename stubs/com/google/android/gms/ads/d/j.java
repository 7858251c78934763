// Stand-in for the ad service's banner size helper (no ad service is rebuilt here).
package com.google.android.gms.ads.d;

import android.content.Context;

public class j {
    /** Height of a standard 50 dp banner, in pixels of this screen. */
    public static int b(Context context) {
        return Math.round(50 * context.getResources().getDisplayMetrics().density);
    }
}
