/*
 * Binds toolbar_layout, whose root is the Toolbar itself and which exposes no other views. The
 * constructor maps one slot, registers itself on the root and marks itself dirty. The flag methods
 * then report and clear that state.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for toolbar_layout. One slot: the root toolbar.
 */
public final class ToolbarLayoutBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public ToolbarLayoutBinding(View view, androidx.databinding.DataBindingComponent component) {
        // With no includes and no id map, the single slot holds only the root Toolbar.
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ToolbarLayoutBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((Toolbar) object[0]).setTag(null);

        // Tagging the Toolbar lets DataBindingUtil.getBinding return this binding from it.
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
