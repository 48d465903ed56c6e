// Stands in for Firebase Remote Config's ConfigCacheClient: holds one ConfigContainer in memory,
// d(container) puts it, b() gets it (null when none was put).
package i9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private e_2 container;

    public synchronized Task<e_2> d(e_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task<e_2> b() {
        return Tasks.forResult(container);
    }
}
