/*
 * Decodes incoming binder transactions for the descriptor passed to the superclass and dispatches
 * them to the WorkManagerUtil methods that subclasses implement.
 */
package app.ads;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.wc;

public abstract class WorkManagerUtilStub extends vc implements WorkManagerUtil {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override // com.google.android.gms.internal.ads.vc
    public final boolean i4(int code, Parcel parcel, Parcel reply) {
        // Code 1 maps to startWork and code 2 to enqueueWork. Any other code returns false,
        // meaning the transaction was not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            wc.b(parcel);
            enqueueWork(wrapper);
            reply.writeNoException();
        } else {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            // The two strings are read in the same order the sender wrote them, after the binder.
            String first = parcel.readString();
            String second = parcel.readString();
            wc.b(parcel);
            boolean started = startWork(wrapper, first, second);
            reply.writeNoException();
            // The result is written as 1 or 0 after the no-exception header, which is the order in
            // which the caller reads the reply.
            reply.writeInt(started ? 1 : 0);
        }
        return true;
    }
}
