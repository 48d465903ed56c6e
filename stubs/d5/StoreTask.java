// Stand-in for a measurement SDK store task (shrunk package): code 3, the one used, reads the value
// stored under the key.
package d5;

import h6.MeasurementStore;

import java.util.concurrent.Callable;

public final class StoreTask implements Callable<Object> {
    private final MeasurementStore store;
    private final String key;

    public StoreTask(MeasurementStore store, int code, String key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public Object call() {
        return store.values.get(key);
    }
}
