/*
 * Binds the player screen together with the control_player layout it includes. includedLayouts
 * tells mapBindings to build a ControlPlayerBinding for the include inside content_layout, and the
 * constructor links that binding as a contained one. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag first and then pass on to controlMusic. The
 * controls are thus invalidated, checked and executed along with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for the player screen. Slot 0 is the root, 1 the included control_player inside the
 * content layout, and 2 and 3 come from viewIdMap.
 */
public final class FragmentPlayerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // 4 slots: root 0, the included controls 1, content_layout 2, progress_bar 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The first argument, 2, names content_layout as the parent that holds the include. The
        // include named control_player fills slot 1 with a binding for R.layout.control_player.
        includedLayouts.setIncludes(2, new String[]{"control_player"}, new int[]{1}, new int[]{R.layout.control_player});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_layout, 2);
        viewIdMap.put(R.id.progress_bar, 3);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    public final ControlPlayerBinding controlMusic;

    public FragmentPlayerBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewIdMap));
    }

    private FragmentPlayerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((FrameLayout) object[0]).setTag(null);
        this.contentLayout = (LinearLayout) object[2];
        this.progressBar = (ProgressBar) object[3];
        // Slot 1 holds the child binding built for the include, not a plain view, hence the cast
        // to ControlPlayerBinding.
        this.controlMusic = (ControlPlayerBinding) object[1];
        // Links the included binding to this parent.
        setContainedBinding(this.controlMusic);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Invalidating the child as well means a full refresh of the screen also reaches the
        // player controls.
        this.controlMusic.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this flag is nonzero or the controls still report pending work.
        return this.controlMusic.hasPendingBindings();
    }

    /**
     * No expressions are bound, so executing only clears the flags and runs the included binding.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Calls executePendingBindings rather than executeBindings on the child, so the controls
        // run only when they have something pending.
        this.controlMusic.executePendingBindings();
    }
}
