package app.ads;

import com.google.android.gms.internal.ads.e00;

/** The ad code's error log (the SDK's logger under the app's name). */
public final class AdLog {
    public static void error(String message, Throwable throwable) {
        e00.e(message, throwable);
    }
}
