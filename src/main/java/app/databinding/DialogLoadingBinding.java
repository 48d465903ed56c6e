/*
 * Binds dialog_loading, which exposes only its container. The constructor maps two slots, the root
 * and the container, casts them and registers itself on the root view. It then marks everything
 * dirty, and the flag methods report and clear that state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for dialog_loading. Slot 0 is the root; the sized container and the views the dialog reads
 * come from viewIdMap.
 */
public final class DialogLoadingBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public DialogLoadingBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 2 slots: the root plus the single entry in viewIdMap.
        this(component, view, mapBindings(component, view, 2, null, viewIdMap));
    }

    private DialogLoadingBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((FrameLayout) object[0]).setTag(null);
        this.container = (LinearLayout) object[1];

        // Registered on the root so DataBindingUtil.getBinding can recover this binding from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind only schedules executePendingBindings for a later frame, so this call
        // returns at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Any nonzero value counts as pending, the starting -1 included.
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
