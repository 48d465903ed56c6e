// Stands in for Firebase Remote Config's step after the defaults are put: drops the container.
package aa;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import i9.e_2;

public class d_2 implements SuccessContinuation<e_2, Void> {
    @Override
    public Task<Void> then(e_2 container) {
        return Tasks.forResult(null);
    }
}
