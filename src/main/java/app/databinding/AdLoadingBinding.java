/*
 * Binds an ad-loading layout that has no bound expressions. The constructor maps four view slots,
 * clears the root's lookup tag and registers itself on the root. The three overrides only keep a
 * pending flag, which invalidateAll sets to 1 and executeBindings resets to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sms.ringtones.wingtech.R;

public final class AdLoadingBinding extends AdLoadingBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    public AdLoadingBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Slot 0 is the root, and viewIdMap fills slots 1 to 3 by view id; none of them is passed
        // on or stored here.
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private AdLoadingBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        ((ConstraintLayout) object[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIdMap.put(R.id.loadingProgress, 1);
        viewIdMap.put(R.id.tv_ads_title, 2);
        viewIdMap.put(R.id.guideline95, 3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }


}
