// Stand-in for the Google Mobile Ads listener type a UriRequest holds (shrunk name).
package com.google.android.gms.internal.ads;

public interface bj {
}
