// Stand-in for a UMP consent SDK result holder (shrunk name): a returns the consent result.
package com.google.android.gms.internal.consent_sdk;

import r7.ConsentResult;

public final class zzi {
    private final ConsentResult result;

    public zzi(ConsentResult result) {
        this.result = result;
    }

    public ConsentResult a() {
        return result;
    }
}
