// Stand-in for the Google Mobile Ads AdLoader and its Builder a_2 (shrunk names; b is the builder's
// delegate: z0 native-ad listener, V0 ad listener, h4 native options). A load answers at once with
// a plain test native ad (words only, no icon, nothing fetched), or fails while AdRequest.testFailure is set.
package p4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.zzbek;

import v4.a3_2;

public final class b_2 {
    private final String adUnitId;
    private final Delegate parts;

    b_2(String adUnitId, Delegate parts) {
        this.adUnitId = adUnitId;
        this.parts = parts;
    }

    public void a(c_2 request) {
        Log.d("Ads", "loading native ad " + adUnitId);
        p4.a_2 listener = parts.adListener.a;
        if (AdRequest.testFailure != null) {
            listener.b(new h_2(AdRequest.testFailure));
            return;
        }
        parts.nativeListener.a.onNativeAdLoaded(new NativeAd("Test Ad", "This is a test native ad.",
                "Open", null, null, listener::c));
        listener.d();
    }

    public static final class Delegate {
        gu nativeListener;
        a3_2 adListener;
        zzbek options;

        public void z0(gu listener) { nativeListener = listener; }

        public void V0(a3_2 listener) { adListener = listener; }

        public void h4(zzbek nativeAdOptions) { options = nativeAdOptions; }
    }

    public static final class a_2 {
        public final Delegate b = new Delegate();
        private final String adUnitId;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public b_2 a() {
            return new b_2(adUnitId, b);
        }
    }
}
