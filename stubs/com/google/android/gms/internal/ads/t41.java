// Stand-in for the Google Mobile Ads request-task base (shrunk name); Config is the request's setup:
// d its extras, j its client data.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzw;

public interface t41 {
    final class Config {
        public final Bundle d;
        public final zzw j;

        public Config(Bundle extras, zzw clientData) {
            this.d = extras;
            this.j = clientData;
        }
    }
}
