// Stand-in for a Google Mobile Ads storage helper (shrunk name): a opens the app's preferences file
// of that name.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

public final class bg1 {
    public static SharedPreferences a(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
