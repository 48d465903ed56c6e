/*
 * Base binding for the drawer screen that stores the five views a concrete binding resolves, so
 * callers reach them as fields. It has no logic beyond the assignments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerMainBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public final DrawerLayout drawerLayout;

    public final ContentNavDrawerBinding contentNavDrawer;

    public final NavigationView navView;

    public final Toolbar toolbar;

    public DrawerMainBinding(Object obj, View view, FrameLayout frameLayout, DrawerLayout drawer, ContentNavDrawerBinding contentNavDrawerBinding, NavigationView navigationView, Toolbar toolbar) {
        // The third argument reserves one local observable slot in ViewDataBinding; the other
        // bases here pass 0.
        super(obj, view, 1);
        this.contentFrame = frameLayout;
        this.drawerLayout = drawer;
        this.contentNavDrawer = contentNavDrawerBinding;
        this.navView = navigationView;
        this.toolbar = toolbar;
    }

}
