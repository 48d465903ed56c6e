// Stand-in for the Google Mobile Ads AdRequest (shrunk name) and its Builder a_2.
package p4;

import com.google.android.gms.ads.AdRequest;

public final class c_2 extends AdRequest {
    public c_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
