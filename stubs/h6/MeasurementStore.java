// Stand-in for the measurement SDK's stored values (shrunk package).
package h6;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MeasurementStore {
    public final Map<String, Object> values = new ConcurrentHashMap<>();
}
