// Stand-in for a Google Mobile Ads value provider (shrunk name).
package com.google.android.gms.internal.ads;

public interface sp0 {
    Object a();
}
