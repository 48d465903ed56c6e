package concurrent;

import kotlinx.coroutines.internal.LockFreeTaskQueue;

/**
 * kotlinx's lock-free queue, open to several consumers (addLast, removeFirstOrNull, getSize).
 */
public class LockFreeQueue<T> extends LockFreeTaskQueue<T> {
    public LockFreeQueue() {
        super(false);
    }
}
