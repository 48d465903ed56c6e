package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public final class AssetRequestHandler extends RequestHandler {
    private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
    public AssetManager assetManager;
    public final Object lock = new Object();
    public final Context context;

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override // com.squareup.picasso.RequestHandler
    public final boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        // The emptiness check comes first so get(0) cannot throw on a path like "file:".
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override // com.squareup.picasso.RequestHandler
    public final RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
        // The asset manager is fetched lazily. The second null check inside the lock keeps threads
        // that raced past the first check from fetching it again.
        if (this.assetManager == null) {
            synchronized (this.lock) {
                if (this.assetManager == null) {
                    this.assetManager = this.context.getAssets();
                }
            }
        }
        Source source = Okio.source(this.assetManager.open(request.uri.toString().substring(ASSET_PREFIX_LENGTH)));
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }
}
