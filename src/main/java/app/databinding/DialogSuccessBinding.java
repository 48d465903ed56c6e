/*
 * Binds dialog_success and exposes the container, the message text and the done button. Four slots
 * come from the root and viewIdMap, and the private constructor casts them into the final fields.
 * invalidateAll sets the dirty flag and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for dialog_success. Slot 0 is the root; the sized container and the views the dialog reads
 * come from viewIdMap.
 */
public final class DialogSuccessBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.message, 2);
        viewIdMap.put(R.id.btn_done, 3);
    }

    public long dirtyFlags = -1L;

    public final LinearLayout container;

    public final TextView message;

    public final Button btnDone;

    public DialogSuccessBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 4 slots: root 0, container 1, message 2, btn_done 3. The count must be above the highest
        // value in viewIdMap, or mapBindings would write past the array.
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private DialogSuccessBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((FrameLayout) object[0]).setTag(null);
        this.container = (LinearLayout) object[1];
        this.message = (TextView) object[2];
        this.btnDone = (Button) object[3];

        // With this tag, DataBindingUtil.getBinding on the root returns this binding instead of
        // null.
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
            // Worked case: the flag starts at -1 and is 1 after the constructor, so this returns
            // true. After executeBindings it is 0 and this returns false.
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
