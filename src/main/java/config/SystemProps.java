package config;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class SystemProps {
    /**
     * The int system property name, or defaultValue when unset; it must lie in minValue..maxValue.
     * Bit 4 of defaults leaves minValue at 1, bit 8 leaves maxValue at Integer.MAX_VALUE.
     */
    public static int intProperty(String name, int defaultValue, int minValue, int maxValue, int defaults) {
        return SystemPropsKt.systemProp(name, defaultValue, (defaults & 4) != 0 ? 1 : minValue,
                (defaults & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    // Throws IllegalArgumentException unless parallelism is at least 1
    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
