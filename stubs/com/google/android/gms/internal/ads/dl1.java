// Stand-in for the Google Mobile Ads bundled future's cancellation marker (shrunk name).
package com.google.android.gms.internal.ads;

public final class dl1 {
}
