// Stand-in for the Google Mobile Ads client-side AdListener wrapper (shrunk name): a is the listener.
package v4;

public final class a3_2 {
    public final com.google.android.gms.ads.AdListener a;

    public a3_2(com.google.android.gms.ads.AdListener listener) {
        this.a = listener;
    }
}
