/*
 * Runs one of two deferred jobs chosen by type. Type 0 configures a WebSettings instance using a
 * Context and returns Boolean.TRUE. Any other type wraps a store task, built from a
 * MeasurementStore and a string, in a new tc result. The constructor takes target, type and
 * argument in that order.
 */
package app.ads;

import android.content.Context;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.measurement.tc;

import h6.MeasurementStore;

import java.util.concurrent.Callable;

public final class SettingsCallable implements Callable {
    public final Object argument;
    public final int type;
    public final Object target;

    public SettingsCallable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int currentType = this.type;
        Object currentArgument = this.argument;
        Object currentTarget = this.target;
        switch (currentType) {
            case 0:
                WebSettings webSettings = (WebSettings) currentTarget;
                Context context = (Context) currentArgument;
                AdSettingsDefaults defaults = AdSettings.defaults;
                // The database lives under the context's database directory with a fixed file
                // name, so every call points at the same file.
                webSettings.setDatabasePath(context.getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath());
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                // Built-in zoom stays enabled while the on-screen zoom buttons are hidden, so
                // pinch zoom works without visible controls.
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // Text zoom is pinned to 100 only when this flag is true. The flag value must be a
                // non-null Boolean, or unboxing fails.
                if (((Boolean) v4.ClientConfig.INSTANCE.flags.get(hi.z0)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            default:
                return new tc(new d5.StoreTask((MeasurementStore) currentTarget, 3, (String) currentArgument));
        }
    }
}
