// Stand-in for the Google Mobile Ads client flags (shrunk package): flag values by key, each at its
// default until changed.
package v4;

import com.google.android.gms.internal.ads.hi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();

    public final Map<Object, Object> flags = new ConcurrentHashMap<>();

    private ClientConfig() {
        flags.put(hi.z0, Boolean.TRUE);
    }
}
