/*
 * Binds the drawer-based main screen. The constructor resolves its views into an eight-slot array
 * through mapBindings and passes the drawer, content frame, nested content_nav_drawer binding,
 * navigation view and toolbar to DrawerMainBinding. It keeps the loading_ad binding itself. Both
 * nested bindings are registered as contained bindings, so invalidateAll, hasPendingBindings and
 * executeBindings each act on this layout's flag first and then on both children. The layout binds
 * no expressions of its own, so dirtyFlags only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.sms.ringtones.wingtech.R;

public final class ActivityMainBinding extends DrawerMainBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Eight slots: 0 is the drawer root, 1 the content frame, 2 a linear layout, 3 and 4 the
        // two included bindings, and 5 to 7 the views in viewIdMap. Slot 1 hosts loading_ad in
        // slot 3, and slot 2 hosts content_nav_drawer in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        String[] layouts = new String[]{"loading_ad"};
        includedLayouts.setIncludes(1, layouts, new int[]{3}, new int[]{R.layout.loading_ad});
        layouts = new String[]{"content_nav_drawer"};
        includedLayouts.setIncludes(2, layouts, new int[]{4}, new int[]{R.layout.content_nav_drawer});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.nav_host_fragment_container, 6);
        viewIdMap.put(R.id.navView, 7);
    }

    public long dirtyFlags;

    public final LoadingAdBinding loadingAdBinding;

    public ActivityMainBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 8, includedLayouts, viewIdMap));
    }

    private ActivityMainBinding(androidx.databinding.DataBindingComponent component, View view, Object[] object) {
        super(component, view, (FrameLayout) object[1], (DrawerLayout) object[0], (ContentNavDrawerBinding) object[4], (NavigationView) object[7], (Toolbar) object[5]);
        this.dirtyFlags = -1L;

        // Clears the layout tags that mapBindings used to find these views, which frees their tag
        // slots.
        this.contentFrame.setTag(null);
        this.drawerLayout.setTag(null);
        ViewDataBinding included = this.contentNavDrawer;
        if(included != null) {
            setContainedBinding(included);
        }

        this.loadingAdBinding = (LoadingAdBinding) object[3];
        included = this.loadingAdBinding;
        if(included != null) {
            setContainedBinding(included);
        }

        LinearLayout layout = (LinearLayout) object[2];
        layout.setTag(null);

        // Lets DataBindingUtil.getBinding return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pass as pending; this class never tests individual bits.
            this.dirtyFlags = 2L;
        }

        this.loadingAdBinding.invalidateAll();
        this.contentNavDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.loadingAdBinding.hasPendingBindings()) {
            return true;
        } else {
            return this.contentNavDrawer.hasPendingBindings();
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        this.loadingAdBinding.executePendingBindings();
        this.contentNavDrawer.executePendingBindings();
    }
}
