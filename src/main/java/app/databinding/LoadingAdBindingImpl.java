/*
 * Concrete binding for the loading_ad overlay under LoadingAdBinding. It has no ids to expose, so
 * it maps one slot, clears the root's tag and registers itself on the root. It keeps the same
 * dirty flag cycle as the other bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for the loading_ad overlay. One slot: the root.
 */
public final class LoadingAdBindingImpl extends LoadingAdBinding {

    public long dirtyFlags = -1L;

    public LoadingAdBindingImpl(View view, androidx.databinding.DataBindingComponent component) {
        // Passing null for both the includes and the id map means mapBindings records only the
        // root, in the single slot.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private LoadingAdBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((ConstraintLayout) object[0]).setTag(null);

        // The root view carries this binding under R.id.dataBinding for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executePendingBindings for a later frame instead of running it
        // now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * No expressions are bound, so executing only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
