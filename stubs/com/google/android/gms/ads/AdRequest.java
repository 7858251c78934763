// Stand-in for the ad service's request (no ad service is rebuilt here): only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    /** No ad is ever filled: there is no ad service behind this stand-in. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
