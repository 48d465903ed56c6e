/*
 * Binds the player controls layout and hands its views to PlayerBaseBinding. The static viewIdMap
 * tells mapBindings which slot each view id fills. The private constructor casts those slots to
 * the base's view types. A dirty flag records whether a rebind is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sms.ringtones.wingtech.R;

/**
 * Binding for the player controls. Slot 0 is the root, which is the controls layout, and 1 to 6
 * come from viewIdMap. The download button fills the base's fourth button.
 */
public final class ControlPlayerBinding extends PlayerBaseBinding {

    /**
     * mapBindings looks up each view's id here and stores the view at the mapped index of the slot
     * array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.button_previous, 1);
        viewIdMap.put(R.id.button_play_pause, 2);
        viewIdMap.put(R.id.button_next, 3);
        viewIdMap.put(R.id.btn_download_ringtone, 4);
        viewIdMap.put(R.id.seek_bar, 5);
        viewIdMap.put(R.id.text_title, 6);
    }

    /**
     * Starts at -1, with every bit set, so the binding already counts as pending before the
     * constructor calls invalidateAll and narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public ControlPlayerBinding(View view, androidx.databinding.DataBindingComponent component) {
        // 7 is the slot count: the root plus the six mapped ids. The count must be above the
        // highest mapped value, 6, or mapBindings would write past the array.
        this(component, view, mapBindings(component, view, 7, null, viewIdMap));
    }

    private ControlPlayerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, (ImageView) object[1], (ImageView) object[2], (ImageView) object[3], (ImageView) object[4], (ConstraintLayout) object[0], (SeekBar) object[5], (TextView) object[6]);
        ((ConstraintLayout) object[0]).setTag(null);

        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding can later return this
        // object from the root view.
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
