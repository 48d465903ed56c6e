// Stands in for Firebase Remote Config's activate step: the fetched configs become the activated
// ones when they are newer; the task's result says whether anything was activated.
package l4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import i9.e_2;

public class j_2 implements SuccessContinuation<Void, Boolean> {
    private final ab.b_2 config;

    public j_2(ab.b_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        e_2 fetched = config.g.e.b().getResult();
        e_2 activated = config.e.b().getResult();
        if (fetched == null || (activated != null && !fetched.fetchTime.after(activated.fetchTime))) {
            return Tasks.forResult(false);
        }
        config.e.d(fetched);
        return Tasks.forResult(true);
    }
}
