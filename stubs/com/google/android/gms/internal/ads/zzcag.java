// Stand-in for the Google Mobile Ads ad info parcel (type only).
package com.google.android.gms.internal.ads;

public final class zzcag {
}
