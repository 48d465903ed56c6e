// Stands in for Firebase Remote Config's ConfigMetadataClient: a holds the stored settings.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences a;

    ConfigMetadataClient(Context context) {
        this.a = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }
}
