// Stand-in for the Google Mobile Ads ad error parcel (type only).
package com.google.android.gms.ads.internal.client;

public final class zze {
}
