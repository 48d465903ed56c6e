/*
 * Binds dialog_exit and exposes the container plus the exit, rate and cancel buttons. mapBindings
 * fills five slots from the root and viewIdMap, and the private constructor casts each slot into
 * its field. invalidateAll sets the dirty flag, hasPendingBindings reports it and executeBindings
 * clears it.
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
 * Binding for dialog_exit. Slot 0 is the root; the sized container and the views the dialog reads
 * come from viewIdMap.
 */
public final class DialogExitBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.btn_exit, 2);
        viewIdMap.put(R.id.btn_rate, 3);
        viewIdMap.put(R.id.btn_cancel, 4);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public final Button btnExit;

    public final Button btnRate;

    public final Button btnCancel;

    public DialogExitBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Five slots: root 0, container 1, exit 2, rate 3, cancel 4. The count must be above the
        // highest value in viewIdMap, or mapBindings would index past the array.
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }

    private DialogExitBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((FrameLayout) object[0]).setTag(null);
        this.container = (LinearLayout) object[1];
        this.btnExit = (Button) object[2];
        this.btnRate = (Button) object[3];
        this.btnCancel = (Button) object[4];

        // The root carries this binding under R.id.dataBinding, so DataBindingUtil.getBinding on
        // the dialog's view returns it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind defers the work to executePendingBindings on a later frame.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Worked case: after the constructor the flag is 1, so this returns true until the
            // next executeBindings sets it to 0.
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
