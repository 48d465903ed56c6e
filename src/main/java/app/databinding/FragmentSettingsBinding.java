/*
 * Binds the settings screen for one tone and exposes its title text and the set-ringtone and
 * set-notification buttons. The constructor fills four slots through viewIdMap and casts the
 * LinearLayout root and the three views. It then registers on the root and requests a first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for the settings screen of one tone. Slot 0 is the root, 1 to 3 come from viewIdMap.
 */
public final class FragmentSettingsBinding extends ViewDataBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_title, 1);
        viewIdMap.put(R.id.btn_set_ringtone, 2);
        viewIdMap.put(R.id.btn_set_notification, 3);
    }

    public long dirtyFlags = -1L;

    public final TextView textTitle;

    public final Button btnSetRingtone;

    public final Button btnSetNotification;

    public FragmentSettingsBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 4 slots: root 0, text_title 1, btn_set_ringtone 2, btn_set_notification 3.
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private FragmentSettingsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        // 0 observable fields, so nothing but invalidateAll marks this binding dirty.
        super(component, view, 0);
        ((LinearLayout) object[0]).setTag(null);
        this.textTitle = (TextView) object[1];
        this.btnSetRingtone = (Button) object[2];
        this.btnSetNotification = (Button) object[3];

        // Tagged so DataBindingUtil.getBinding on the screen's root view returns this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every read and write of dirtyFlags locks this object, so this set and the clear in
            // executeBindings cannot interleave.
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
