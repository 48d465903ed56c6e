/*
 * A binder interface with two operations, each taking a wrapped object. startWork also takes two
 * strings and returns a boolean result.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WorkManagerUtil extends IInterface {
    void enqueueWork(IObjectWrapper wrapper);

    boolean startWork(IObjectWrapper wrapper, String first, String second);
}
