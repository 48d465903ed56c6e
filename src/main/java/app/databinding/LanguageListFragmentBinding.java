/*
 * Binds the language list screen. The constructor maps seven slots, passes slots 1, 5 and 6 to
 * LanguageListBinding, and keeps the included loading_ad binding from slot 2 as a contained
 * binding. The layout binds no expressions itself, so invalidation, pending checks and binding
 * passes act on this layout's flag first and then on the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sms.ringtones.wingtech.R;

public final class LanguageListFragmentBinding extends LanguageListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public final LoadingAdBinding loadingAdBinding;

    public LanguageListFragmentBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    private LanguageListFragmentBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, (FrameLayout) object[1], (TextView) object[5], (RecyclerView) object[6]);
        this.adContainer.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);

        this.loadingAdBinding = (LoadingAdBinding) object[2];
        if(this.loadingAdBinding != null) {
            setContainedBinding(this.loadingAdBinding);
        }

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        // Slot 1, the ad container, hosts the loading_ad include, which mapBindings places in slot
        // 2. Slots 3 to 6 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        String[] layouts = new String[]{"loading_ad"};
        includedLayouts.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.loading_ad});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title_text, 3);
        viewIdMap.put(R.id.tv_message_text, 4);
        viewIdMap.put(R.id.btn_continue, 5);
        viewIdMap.put(R.id.lang_recyclerview, 6);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Passes the invalidation to the include so that it rebinds together with this layout.
        this.loadingAdBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        // The include is asked only when this layout's own flag is clear.
        if(this.loadingAdBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Flushes the include's pending work within this pass instead of waiting for its own
        // scheduled rebind.
        this.loadingAdBinding.executePendingBindings();
    }

}
