// Stand-in for the Google Mobile Ads AdRequest (not served). While a test sets testFailure, every
// load made with a request fails with that message.
package com.google.android.gms.ads;

public class AdRequest {
    public static String testFailure;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
