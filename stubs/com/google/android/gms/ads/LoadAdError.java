// Stand-in for the Google Mobile Ads LoadAdError (not served; p4.h_2 is its shrunk name, with the message).
package com.google.android.gms.ads;

public class LoadAdError {
}
