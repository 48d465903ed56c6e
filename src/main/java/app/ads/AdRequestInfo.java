package app.ads;

import android.content.Context;

/**
 * One ad request as the debug-signal checks see it: the ids that name it and the token that
 * confirms a new link.
 */
public final class AdRequestInfo {
    public final Context context;
    public final String primaryId;
    public final String secondaryId;
    public final String linkToken;

    public AdRequestInfo(Context context, String primaryId, String secondaryId, String linkToken) {
        this.context = context;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.linkToken = linkToken;
    }
}
