package provision;

import inject.LateValue;
import inject.ValueProvider;

/**
 * Holds a value that is provided once, later (concurrent.MultiTaskRunnable variant 1), and the handler
 * waiting for it. value is NOT_SET until then; handler is guarded by this object's lock.
 */
public class PendingProvider {
    public static final ValueProvider NOT_SET = new ValueProvider() {
    };

    public volatile ValueProvider value = NOT_SET;
    public LateValue.Handler handler;

    public PendingProvider(LateValue.Handler handler) {
        this.handler = handler;
    }
}
