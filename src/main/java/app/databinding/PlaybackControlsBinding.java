/*
 * Binds the playback control row. The constructor maps six slots, the root in slot 0 and five
 * id-mapped views in slots 1 to 5, and passes them to PlaybackControlsBaseBinding. The layout has
 * no bound expressions, so the overrides only set dirtyFlags to 1 in invalidateAll and clear it in
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sms.ringtones.wingtech.R;

public final class PlaybackControlsBinding extends PlaybackControlsBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public PlaybackControlsBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 6, null, viewIdMap));
    }

    private PlaybackControlsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        // Slots 5 and 4 fill btnNextSetting and btnPlay, slot 1 fills itemCount, slot 3 fills
        // durationText and slot 2 fills titleText, matching the ids in viewIdMap.
        super(component, view, (ImageView) object[5], (ImageView) object[4], (ConstraintLayout) object[0], (TextView) object[1], (TextView) object[3], (TextView) object[2]);

        // Only the root is found by its layout tag, so it is the only tag cleared.
        this.root.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_item_count, 1);
        viewIdMap.put(R.id.tv_title_song, 2);
        viewIdMap.put(R.id.tv_duration_song, 3);
        viewIdMap.put(R.id.btn_play, 4);
        viewIdMap.put(R.id.btn_next_setting, 5);
    }

    @Override
    public final void invalidateAll() {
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
