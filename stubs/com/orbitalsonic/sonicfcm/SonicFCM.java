// Stands in for the SonicFCM push helper (Firebase Cloud Messaging is not served): b(context,
// topic) subscribes the app to a push topic; the stand-in keeps the subscribed topics.
package com.orbitalsonic.sonicfcm;

import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SonicFCM {
    public static final Set<String> topics = new CopyOnWriteArraySet<>();

    public static void b(Context context, String topic) {
        topics.add(topic);
        Log.d("SonicFCM", "Subscribed to topic " + topic);
    }
}
