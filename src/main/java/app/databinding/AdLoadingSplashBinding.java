/*
 * Binds a loading view with the same three id-mapped views as AdLoadingBinding. It holds no
 * expressions, so a pending pass only moves dirtyFlags from 1 back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sms.ringtones.wingtech.R;

public final class AdLoadingSplashBinding extends AdLoadingBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.loadingProgress, 1);
        viewIdMap.put(R.id.tv_ads_title, 2);
        viewIdMap.put(R.id.guideline95, 3);
    }

    public long dirtyFlags;

    public AdLoadingSplashBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, null, viewIdMap));
    }

    private AdLoadingSplashBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, 0);
        // Assigned after super returns. invalidateAll below replaces the -1 with 1, so
        // hasPendingBindings reports true until the first executeBindings.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) object[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read uses the binding's lock, the same one the writers in invalidateAll and
        // executeBindings hold.
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


}
