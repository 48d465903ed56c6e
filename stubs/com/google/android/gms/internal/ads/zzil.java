// Stand-in for the Google Mobile Ads bundled player's playback exception.
package com.google.android.gms.internal.ads;

public class zzil extends Exception {
    public zzil(String message) {
        super(message);
    }
}
