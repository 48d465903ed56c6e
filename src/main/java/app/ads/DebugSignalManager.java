package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * Links this device for troubleshooting, per pair of request ids. startLinking links the pair,
 * confirmLink keeps the token that confirmed it, and linked is the state last read by a check.
 */
public final class DebugSignalManager {
    public final Object lock = new Object();
    public boolean linked;
    // "primaryId/secondaryId" -> link token (null until confirmed)
    private final Map<String, String> links = new HashMap<>();

    public boolean isLinked() {
        synchronized (lock) {
            return linked;
        }
    }

    public boolean checkLinked(Context context, String primaryId, String secondaryId) {
        synchronized (lock) {
            return links.containsKey(primaryId + "/" + secondaryId);
        }
    }

    public void startLinking(Context context, String primaryId, String secondaryId) {
        synchronized (lock) {
            links.put(primaryId + "/" + secondaryId, null);
        }
        showMessage(context, "Linking the device for troubleshooting.", false, true);
    }

    public void confirmLink(Context context, String secondaryId, String linkToken, String primaryId) {
        synchronized (lock) {
            links.put(primaryId + "/" + secondaryId, linkToken);
        }
    }

    /** Logs the message (as a warning when error) and, when toast, shows it on the main thread. */
    public static void showMessage(Context context, String message, boolean error, boolean toast) {
        if (error) {
            Log.w("DebugSignals", message);
        } else {
            Log.d("DebugSignals", message);
        }
        if (toast) {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }
    }
}
