package app.ads;

/**
 * Runs on the ad executor once the device is linked. Kind 0, the only kind, reports that the
 * request's debug signals go to the linked session.
 */
public final class ListenerTask implements Runnable {
    public final int kind;
    public final AdRequestInfo adRequestInfo;

    public ListenerTask(int kind, AdRequestInfo adRequestInfo) {
        this.kind = kind;
        this.adRequestInfo = adRequestInfo;
    }

    @Override
    public final void run() {
        DebugSignalManager.showMessage(adRequestInfo.context,
                "Debug signals sent for " + adRequestInfo.primaryId + ".", false, false);
    }
}
