// Stand-in for a Google Mobile Ads client data parcel (type only).
package com.google.android.gms.ads.internal.client;

public final class zzw {
}
