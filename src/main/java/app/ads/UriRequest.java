/*
 * Holds a listener, a Context and a Uri together as an aj value, with no behaviour beyond keeping
 * these three references.
 */
package app.ads;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.internal.ads.aj;
import com.google.android.gms.internal.ads.bj;

public final class UriRequest implements aj {
    public final bj listener;
    public final Uri uri;
    public final Context context;

    public UriRequest(bj listener, Context context, Uri uri) {
        this.listener = listener;
        this.context = context;
        this.uri = uri;
    }
}
