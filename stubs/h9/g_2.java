// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (a_2): b is
// the minimum fetch interval in seconds.
package h9;

public class g_2 {
    public final long b;

    public g_2(a_2 builder) {
        this.b = builder.b;
    }

    public static class a_2 {
        public long b = com.google.firebase.remoteconfig.internal.b_2.i;
    }
}
