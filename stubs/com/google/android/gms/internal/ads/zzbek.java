// Stand-in for the Google Mobile Ads native ad options parcel: holds the options as given.
package com.google.android.gms.internal.ads;

/**
 * Keeps the ten options as given, with no parcel writing or CREATOR, unlike the SDK's parcelable
 * class.
 */
public final class zzbek {
    public final int version, imageOrientation, adChoicesPlacement, mediaAspectRatio, swipeDirection;
    public final boolean returnUrlsForImageAssets, requestMultipleImages, customMuteThisAd, tapsAllowed;
    public final Object videoOptions;

    public zzbek(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                 int swipeDirection, boolean tapsAllowed) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAd = customMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeDirection = swipeDirection;
        this.tapsAllowed = tapsAllowed;
    }
}
