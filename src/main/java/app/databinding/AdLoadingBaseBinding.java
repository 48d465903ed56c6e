package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the splash screens' ad loading layouts. No view is read through it by name.
 */
public abstract class AdLoadingBaseBinding extends ViewDataBinding {

    public AdLoadingBaseBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
