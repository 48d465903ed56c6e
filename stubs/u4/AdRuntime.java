// Stand-in for the Google Mobile Ads runtime singleton (shrunk package): the debug-signal manager and
// the exception reporter, which logs each report and keeps it (nothing is sent).
package u4;

import android.util.Log;

import app.ads.DebugSignalManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();

    public final DebugSignalManager debugSignalManager = new DebugSignalManager();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();

    public static final class ExceptionReporter {
        public final List<String> reported = new CopyOnWriteArrayList<>();

        public void report(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
            reported.add(where + ": " + throwable);
        }
    }
}
