/*
 * Runs one of two deferred actions. Kind 0 refreshes debug-signal linking for an AdRequestInfo,
 * and any other kind calls handle on a ResponseHandler.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.e00;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public SwitchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdRequestInfo adRequestInfo = (AdRequestInfo) this.payload;
                adRequestInfo.getClass();
                DebugSignalManager debugSignalManager = u4.AdRuntime.INSTANCE.debugSignalManager;
                Context context = adRequestInfo.context;
                String primaryId = adRequestInfo.primaryId;
                String secondaryId = adRequestInfo.secondaryId;
                String linkToken = adRequestInfo.linkToken;
                // The state is captured before the refresh, so confirmLink fires only on a change
                // from unlinked to linked.
                boolean wasLinked = debugSignalManager.isLinked();
                boolean linked = debugSignalManager.checkLinked(context, primaryId, secondaryId);
                // The new state is written under the manager's lock so that other readers see a
                // consistent value.
                synchronized (debugSignalManager.lock) {
                    debugSignalManager.linked = linked;
                }
                if (debugSignalManager.isLinked()) {
                    // For example, if the device was unlinked and is now linked with a non-empty
                    // token, the link is confirmed. If it was already linked, only the message is
                    // shown.
                    if (!wasLinked && !TextUtils.isEmpty(linkToken)) {
                        debugSignalManager.confirmLink(context, secondaryId, linkToken, primaryId);
                    }
                    e00.b("Device is linked for debug signals.");
                    DebugSignalManager.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
                    return;
                }
                // Still unlinked, so the linking flow starts again.
                debugSignalManager.startLinking(context, primaryId, secondaryId);
                return;
            default:
                ((ResponseHandler) this.payload).handle();
                return;
        }
    }
}
