/*
 * Binds the splash layout. The constructor maps two slots, the root by its layout tag and the
 * fragment container through viewIdMap, passes the container to SplashBaseBinding and registers
 * itself on the root. There are no bound expressions, so dirtyFlags only moves between 1 after
 * invalidateAll and 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.sms.ringtones.wingtech.R;

public final class SplashBinding extends SplashBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fcv_container_splash, 1);
    }

    public long dirtyFlags = -1L;

    public SplashBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, null, viewIdMap));
    }

    private SplashBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, (FragmentContainerView) object[1]);
        ((ConstraintLayout) object[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        boolean pending;
        // The flag is read under the same lock that invalidateAll and executeBindings hold when
        // writing it, and the result is returned after the lock is released.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }

        }

        return pending;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }


}
