/*
 * Binds the language screen and exposes its RecyclerView and continue button. Unlike the dialog
 * bindings, its root is a LinearLayout. The constructor fills three slots, casts them, registers
 * itself on the root and sets the dirty flag that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for the language screen in the drawer. Slot 0 is the root, 1 and 2 come from
 * viewIdMap.
 */
public final class FragmentLanguageBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.btn_continue, 2);
    }

    public long dirtyFlags = -1L;

    public final RecyclerView recyclerView;

    public final Button btnContinue;

    public FragmentLanguageBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 3 slots: root 0, recycler_view 1, btn_continue 2. The count must be above the highest
        // value in viewIdMap, or the lookup would write past the array.
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }

    private FragmentLanguageBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((LinearLayout) object[0]).setTag(null);
        this.recyclerView = (RecyclerView) object[1];
        this.btnContinue = (Button) object[2];

        // Registered on the root under R.id.dataBinding so the binding can be found again from the
        // view.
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
                // After the constructor the flag is 1, so this reports pending until
                // executeBindings resets it to 0.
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
