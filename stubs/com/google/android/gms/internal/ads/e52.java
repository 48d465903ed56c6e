// Stand-in for the Google Mobile Ads bundled player internals (shrunk name): E delivers a message to
// its target and marks it processed, also when the target fails.
package com.google.android.gms.internal.ads;

public final class e52 {
    public static void E(a62 message) throws zzil {
        try {
            message.a.handle();
        } finally {
            message.b = true;
        }
    }
}
