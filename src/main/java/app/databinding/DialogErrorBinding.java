/*
 * Binds dialog_error and exposes its container and the got-it button. mapBindings fills a
 * three-slot array from the root and viewIdMap, and the private constructor casts the slots into
 * fields. The dirty flag tracks whether executeBindings is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for dialog_error. Slot 0 is the root; the sized container and the views the dialog reads
 * come from viewIdMap.
 */
public final class DialogErrorBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.btn_got_it, 2);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public final Button btnGotIt;

    public DialogErrorBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 3 slots: the root at 0, container at 1 and btn_got_it at 2, matching the values put into
        // viewIdMap.
        this(component, view, mapBindings(component, view, 3, null, viewIdMap));
    }

    private DialogErrorBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        // 0 observable fields, so the only rebinds are the ones invalidateAll requests.
        super(component, view, 0);
        ((FrameLayout) object[0]).setTag(null);
        this.container = (LinearLayout) object[1];
        this.btnGotIt = (Button) object[2];

        // Tagging the root with this binding lets DataBindingUtil.getBinding find it again from
        // the view alone.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of dirtyFlags locks this object, so this set and the clear in
        // executeBindings cannot interleave.
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
