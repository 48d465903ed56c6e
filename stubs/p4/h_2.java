// Stand-in for the Google Mobile Ads LoadAdError (shrunk name): r is the message.
package p4;

import com.google.android.gms.ads.LoadAdError;

public final class h_2 extends LoadAdError {
    public final String r;

    public h_2(String message) {
        this.r = message;
    }
}
