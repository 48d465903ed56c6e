package app.ads;

import android.os.IInterface;

/**
 * startWork's boolean goes back to the caller as an int, 1 or 0.
 */
public interface WorkManagerUtil extends IInterface {
    void enqueueWork(v5.WrappedObject wrapper);

    boolean startWork(v5.WrappedObject wrapper, String first, String second);
}
