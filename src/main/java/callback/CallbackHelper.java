package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback of a binding: invoking it hands the click to the binding that owns it, which
 * reads its current variables at that moment.
 */
public final class CallbackHelper implements Function0<Unit> {
    public final Callback callback;

    public CallbackHelper(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        callback.onCallback();
        return Unit.INSTANCE;
    }

    public interface Callback {
        void onCallback();
    }
}
