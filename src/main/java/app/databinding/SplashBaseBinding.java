/*
 * Base binding for the splash screen that keeps the fragment container passed by its subclass and
 * reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class SplashBaseBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public SplashBaseBinding(Object obj, View view, FragmentContainerView fragmentContainerView) {
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }
}
