/*
 * Binds the home list screen and exposes its RecyclerView and ProgressBar. The constructor maps
 * three slots using viewIdMap and casts the FrameLayout root and the two views. It then tags the
 * root with itself and marks the binding dirty for a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for the home list. Slot 0 is the root, 1 and 2 come from viewIdMap.
 */
public final class FragmentHomeBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.progress_bar, 2);
    }

    public long dirtyFlags = -1L;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public FragmentHomeBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 3 slots: root 0, recycler_view 1, progress_bar 2.
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }

    private FragmentHomeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((FrameLayout) object[0]).setTag(null);
        this.recyclerView = (RecyclerView) object[1];
        this.progressBar = (ProgressBar) object[2];

        // Tagged so DataBindingUtil.getBinding on the fragment's root view returns this binding.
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
                // Any nonzero value counts as pending, including the starting -1 if invalidateAll
                // had not yet run.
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
