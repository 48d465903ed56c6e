package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter and equality checks for the Java classes.
 */
public final class Checks {
    private Checks() {
    }

    public static void notNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
