// Stand-in for a Google Mobile Ads request interface (shrunk name) that UriRequest implements.
package com.google.android.gms.internal.ads;

public interface aj {
}
