// Stands in for Firebase Remote Config's ConfigMetadataClient: frcMetadata holds the stored
// settings.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    ConfigMetadataClient(Context context) {
        this.frcMetadata = context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE);
    }
}
